/*
 * Shows a message popup from the dialog_tips layout that cannot be cancelled, is centered and is
 * 80% of the screen wide. It has a hidden title, a message, and ok and cancel buttons wired to
 * TipsDialogClickListener. onCreate stores the views in fields. updateText later posts a kind 0
 * TaskRunnable to the main thread, which writes the title, message and button texts and reveals
 * the title. showDelayed posts a TaskDispatcher to run after 100 ms. Cancel only dismisses, while
 * ok dismisses and then runs the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipsDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Run by TipsDialogClickListener right after the ok button dismisses the dialog, so it must be
     * non-null if ok can be clicked.
     */
    public final Function0<Unit> listener;
    /**
     * These view fields are assigned in onCreate and read by TaskRunnable kind 0. They stay null
     * until the dialog is first created.
     */
    public TextView messageView;
    public TextView okButton;
    public TextView cancelButton;
    public TextView titleView;

    public TipsDialog(Context context, Function0<Unit> onDismissListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = onDismissListener;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_tips);
        // With both touch-outside and back-key cancelling turned off, the buttons are the only way
        // to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(android.R.color.transparent)));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // The width is 80% of the screen, for example 720 px gives 576 px, and -2
            // (WRAP_CONTENT) lets the height follow the content. Gravity 17 centers the dialog.
            window2.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.6f);
        }
        View findViewById = findViewById(R.id.msgTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.messageView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        // 8 is View.GONE, so the title stays hidden until updateText's task sets it to visible.
        this.titleView.setVisibility(8);
        View findViewById3 = findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.okButton = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.cancelButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.cancelButton = (TextView) findViewById4;
        // Kind 0 makes cancel only dismiss, and kind 1 below makes ok dismiss and then call the
        // listener.
        this.cancelButton.setOnClickListener(new TipsDialogClickListener(this, 0));
        TextView textView3 = this.okButton;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
            throw null;
        }
        textView3.setOnClickListener(new TipsDialogClickListener(this, 1));
    }

    public final void showDelayed(Function0<Unit> callback) {
        // The Handler is bound to the main looper, so the posted work runs on the UI thread
        // whichever thread calls this method.
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is 100 milliseconds.
        handler.postDelayed(new TaskDispatcher(0, this, callback), 100L);
    }

    public final void updateText(String title, String content, String btnText) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting instead of writing the views directly lets this be called from any thread. By
        // the time the task runs, onCreate must have run. The title goes last because TaskRunnable
        // kind 0 reads it from its fourth slot.
        handler.post(new TaskRunnable(this, content, btnText, title, 0));
    }

}
