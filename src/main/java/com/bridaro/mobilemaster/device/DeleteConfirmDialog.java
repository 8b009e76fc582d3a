/*
 * Builds a small confirmation dialog from layout_dialog_delete and hands its two buttons to
 * ActionClickListener. OK dismisses the dialog and then runs the supplied onConfirm callback,
 * while Cancel only dismisses. The window styling and button wiring happen in onCreate, so they
 * take effect only once the dialog is created for showing.
 */
package com.bridaro.mobilemaster.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmDialog extends Dialog {

    public final Context context;
    public final Function0<Unit> onConfirm;

    public DeleteConfirmDialog(Context context, Function0<Unit> action) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.onConfirm = action;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView,
        // which Android enforces by throwing otherwise.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // -2 is WRAP_CONTENT for both width and height, and gravity 17 below is
            // Gravity.CENTER, so the dialog sizes to its layout and sits mid-screen.
            window2.setLayout(-2, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.6f);
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_delete, null, false);
        setContentView(contentView);
        View okButton = (Button) contentView.findViewById(R.id.btnOK);
        View cancelButton = (Button) contentView.findViewById(R.id.btnCancel);

        okButton.setOnClickListener(new ActionClickListener(this, 0));

        cancelButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
