/*
 * Click handler for TipsDialog buttons whose behavior is chosen by the kind given at construction.
 * Kind 0 (cancel) only dismisses the dialog, and any other kind (ok uses 1) dismisses it and then
 * invokes the dialog's listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TipsDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TipsDialog dialog;

    public TipsDialogClickListener(TipsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int id = this.kind;
        final TipsDialog dialog = this.dialog;
        switch (id) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
            // The listener is invoked after dismiss and without a null check, so it must be
            // non-null.
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.listener.invoke();
            }
        }
    }
}
