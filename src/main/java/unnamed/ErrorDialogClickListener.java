/*
 * Click handler for ErrorTipsDialog buttons whose behavior is chosen by the kind given at
 * construction. Kind 0 only dismisses the dialog; any other kind dismisses it and then runs the
 * dialog's listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorTipsDialog dialog;


    public ErrorDialogClickListener(ErrorTipsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int id = this.kind;
        final ErrorTipsDialog dialog = this.dialog;
        switch (id) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
            // Nonzero kinds, such as the 1 that ErrorTipsDialog gives its ok button, end here. The
            // listener must be non-null, because it is invoked without a check.
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.listener.invoke();
            }
        }
    }
}
