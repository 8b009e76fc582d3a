/*
 * Builds a confirmation dialog that neither back nor an outside touch can close, sized to 95% of
 * screen width and centered over a 60% dim. After inflating layout_dialog_scan it attaches a
 * DialogClickListener to each of two buttons: index 0 for OK and 1 for Cancel. The OK path runs
 * the onConfirm callback held here.
 */
package com.bridaro.mobilemaster.safe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.bridaro.mobilemaster.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanDialog extends Dialog {
    public final Context mContext;
    public final Function0<Unit> onConfirm;

    public ScanDialog(Context mContext, Function0<Unit> onConfirm) {
        super(mContext);
        this.mContext = mContext;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A window feature request has to happen before content is set, so this precedes
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window1 = getWindow();
        if (window1 != null) {
            // On a 720-pixel-wide display the width is (int)(720 * 0.95) = 684 pixels.
            window1.setLayout(
                    (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95),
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_scan, null, false);
        setContentView(view);
        View btnOk = (Button) view.findViewById(R.id.btnOK);
        View btnCancel = (Button) view.findViewById(R.id.btnCancel);
        // Each listener keeps a reference to this dialog so it can dismiss it and read onConfirm.
        btnOk.setOnClickListener(new DialogClickListener(this, 0));
        btnCancel.setOnClickListener(new DialogClickListener(this, 1));
    }
}
