/*
 * Handles clicks on both buttons of a StopConfirmDialog. Kind 0 (OK) dismisses the dialog and then
 * runs its confirmAction. Any other kind (cancel) only dismisses it.
 */
package com.bridaro.mobilemaster.device;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0: confirm button, otherwise cancel button
    public final int kind;

    public final StopConfirmDialog dialog;

    public DialogButtonClickListener(StopConfirmDialog stopConfirmDialog, int i) {
        this.kind = i;
        this.dialog = stopConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        StopConfirmDialog stopConfirmDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(stopConfirmDialog, "this$0");
                // The dialog is dismissed before the callback runs, so it closes even if
                // confirmAction throws.
                stopConfirmDialog.dismiss();
                stopConfirmDialog.confirmAction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(stopConfirmDialog, "this$0");
                stopConfirmDialog.dismiss();
                return;
        }
    }
}
