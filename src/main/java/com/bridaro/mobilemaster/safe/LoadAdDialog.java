/*
 * Shows a centered dialog with no title that cannot be cancelled, sized to 90% of screen width
 * over a 60% dim and holding the layout_load_ad view. The back key is its way out, and it calls
 * the supplied callback before dismissing.
 */
package com.bridaro.mobilemaster.safe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.bridaro.mobilemaster.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadAdDialog extends Dialog {
    public final Context mContext;
    public final Function0<Unit> onBackCancel;

    public LoadAdDialog(Context mContext, Function0<Unit> onBackCancel) {
        super(mContext);
        this.mContext = mContext;
        this.onBackCancel = onBackCancel;
    }

    /**
     * Because onCreate turns off cancelling and outside-touch dismissal, this override is what
     * lets the back key close the dialog. The callback runs first, then dismiss.
     */
    @Override
    public final void onBackPressed() {
        onBackCancel.invoke();
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window1 = getWindow();
        if (window1 != null) {
            // Width comes from the display, so a 1080-pixel-wide screen gives (int)(1080 * 0.9) =
            // 972 pixels. Height wraps the content.
            window1.setLayout(
                    (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setDimAmount(0.6F);
        }
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_load_ad, null, false));
    }
}
