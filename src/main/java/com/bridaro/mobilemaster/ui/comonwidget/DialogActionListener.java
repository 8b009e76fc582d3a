/*
 * Handles PrivacyDialog buttons: index 0 dismisses the dialog and runs confirmAction, and any
 * other index dismisses it and then runs pendingAction if one is set.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements View.OnClickListener {
    public final int which;
    public final PrivacyDialog dialog;

    public DialogActionListener(PrivacyDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                {
                    dialog.dismiss();
                    dialog.confirmAction.invoke();
                    return;
                }
            default:
                {
                    dialog.dismiss();
                    // pendingAction may be null, in which case this button only closes the dialog.
                    // confirmAction on the other path is invoked with no such check.
                    Function0<Unit> pendingAction = dialog.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                    return;
                }
        }
    }
}
