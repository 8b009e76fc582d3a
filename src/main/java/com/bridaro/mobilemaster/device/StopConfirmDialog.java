/*
 * A confirmation dialog that shows layout_dialog_stop with OK and cancel buttons. The caller
 * supplies the action to run on OK. onCreate first styles the window, then inflates the content
 * and gives each button a DialogButtonClickListener. OK dismisses the dialog and invokes
 * confirmAction, while cancel only dismisses it. Because the buttons are looked up in onCreate,
 * the layout must contain btnOK and btnCancel.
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

public final class StopConfirmDialog extends Dialog {

    public final Context context;

    public final Function0<Unit> confirmAction;

    public StopConfirmDialog(Context context, Function0<Unit> confirmAction) {
        super(context);
        // Rejects a null context immediately, since onCreate later loads the background drawable
        // through it.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.confirmAction = confirmAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE. It is requested before setContentView, as Android
        // requires.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // -2 is WRAP_CONTENT in both directions, so the dialog sizes to its layout.
            window2.setLayout(-2, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // 17 is Gravity.CENTER.
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // Dims the content behind the dialog to 60% darkness.
            window4.setDimAmount(0.6f);
        }
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_stop, null, false);
        setContentView(inflate);
        Button btnOK = (Button) inflate.findViewById(R.id.btnOK);
        Button btnCancel = (Button) inflate.findViewById(R.id.btnCancel);
        btnOK.setOnClickListener(new DialogButtonClickListener(this, 0));
        btnCancel.setOnClickListener(new DialogButtonClickListener(this, 1));
    }
}
