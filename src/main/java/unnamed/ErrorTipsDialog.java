/*
 * Shows an error popup from the dialog_tips_err layout that cannot be cancelled, is centered and
 * has no title bar. Its two buttons are wired to ErrorDialogClickListener. The constructor only
 * stores the callback. onCreate, which Dialog runs when the dialog is first shown, configures the
 * window, finds the views and attaches the listeners. Cancel (kind 0) only dismisses, while ok
 * (kind 1) dismisses and then runs the stored callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorTipsDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Invoked by ErrorDialogClickListener right after the ok button dismisses the dialog, so it
     * must be non-null if ok can be clicked.
     */
    public final Function0<Unit> listener;
    public TextView okButton;
    public TextView cancelButton;


    public ErrorTipsDialog(Activity context, Function0<Unit> onDismissListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = onDismissListener;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // setContentView, so this call has to come first.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_tips_err);
        // With both touch-outside and back-key cancelling turned off, the buttons are the only way
        // to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(android.R.color.transparent)));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // The width is 80% of the screen, for example 1080 px gives 864 px. -2 is
            // WRAP_CONTENT, so the height follows the content.
            window2.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // 17 is Gravity.CENTER.
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.6f);
        }
        View findViewById = findViewById(R.id.msgTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ((TextView) findViewById2).setVisibility(8);
        View findViewById3 = findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.okButton = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.cancelButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.cancelButton = (TextView) findViewById4;
        // Kind 0 makes cancel only dismiss.
        this.cancelButton.setOnClickListener(new ErrorDialogClickListener(this, 0));
        TextView textView3 = this.okButton;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
            throw null;
        }
        // Kind 1 makes ok dismiss and then call the listener.
        textView3.setOnClickListener(new ErrorDialogClickListener(this, 1));
    }
}
