/*
 * One-shot layout listener that, after the first global layout pass, adds the system status bar
 * height to a view's top margin.
 */
package com.bridaro.mobilemaster.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class StatusBarInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final BaseTransViewActivity activity;

    @Override
    public final void onGlobalLayout() {
        int i;
        View statusBarView = this.view;
        // Removing itself first makes the margin grow only once; left registered, every later
        // layout pass would add the height again and request yet another layout.
        statusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams)lp;
        }
        // Views whose layout params carry no margins are left unchanged.
        if (marginLayoutParams != null) {
            // push the view below the system status bar
            i = marginLayoutParams.topMargin;
            Context context2 = statusBarView.getContext();
            // The height comes from the platform's status_bar_height dimen, so a 16 px top margin
            // with a 63 px bar becomes 79 px.
            int identifier = context2.getResources().getIdentifier("status_bar_height", "dimen", "android");
            i += context2.getResources().getDimensionPixelSize(identifier);
            marginLayoutParams.topMargin = i;
            statusBarView.requestLayout();
        }
    }

    public StatusBarInsetListener(View view, BaseTransViewActivity baseTransViewActivity) {
        this.view = view;
        this.activity = baseTransViewActivity;
    }
}
