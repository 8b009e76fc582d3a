/*
 * Builds a titleless consent dialog that fills most of the screen width and wires its four views
 * to click listeners. The constructor keeps the context and the confirm callback. pendingAction is
 * left for a caller to assign after construction. onCreate, which the platform runs before the
 * dialog first shows, does all the window styling and binding.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.databinding.LayoutDialogPrivacyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The first-scan consent on layout_dialog_privacy. OK runs confirmAction, Cancel runs
 * pendingAction when one is set; the two links open the privacy policy and the user agreement.
 */
public final class PrivacyDialog extends Dialog {
    public final Context context;
    public final Function0<Unit> confirmAction;
    public Function0<Unit> pendingAction;

    public PrivacyDialog(Context context, Function0<Unit> confirmAction) {
        super(context);
        this.context = context;
        this.confirmAction = confirmAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView below, because requesting a window feature after
        // content has been added makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_white_rect_20));
            // The width is 95% of the display, truncated, so a 1080 px wide screen gives 1026 px;
            // the height follows the content.
            window.setLayout(
                    (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.6f);
        }
        LayoutDialogPrivacyBinding binding = LayoutDialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both buttons share one listener class told apart by an index, 0 for OK and 1 for Cancel,
        // and each listener holds this dialog; the two links likewise use index 0 and 1.
        binding.btnOK.setOnClickListener(new DialogActionListener(this, 0));
        binding.btnCancel.setOnClickListener(new DialogActionListener(this, 1));
        binding.tvPrivacy.setOnClickListener(new LinkClickListener(0));
        binding.tvtruslook.setOnClickListener(new LinkClickListener(1));
    }
}
