/*
 * Routes a ScanDialog button press: the listener built with 0 closes the dialog and runs its
 * confirm callback, while any other value logs a cancel event and only closes it.
 */
package com.bridaro.mobilemaster.safe;

import android.view.View;

import kotlinx.coroutines.EventReporter;

public final class DialogClickListener implements View.OnClickListener {
    public final int which;
    public final ScanDialog dialog;

    public DialogClickListener(ScanDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                {
                    // Dismissal comes first, so the dialog is already closing when the confirm
                    // code runs.
                    dialog.dismiss();
                    dialog.onConfirm.invoke();
                    return;
                }
            default:
                EventReporter.logEvent("CLICK_SCAN_DIALOG_CANCEL");
                dialog.dismiss();
                return;
        }
    }
}
