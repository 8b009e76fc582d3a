/*
 * Holds a title bar's LinearLayout with its icon and text view, all passed in through the
 * constructor, and getRoot returns that LinearLayout.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutTitleCommonBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ImageView icon;

    public final TextView titleText;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Each field is set exactly as passed, with no null check.
     */
    public LayoutTitleCommonBinding(LinearLayout rootLayout, ImageView icon, TextView titleText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
    }
}
