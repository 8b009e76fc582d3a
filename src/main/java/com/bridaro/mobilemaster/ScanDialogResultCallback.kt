/*
 * Takes the Boolean result that RewardAdManager.showAd reports and closes the loading dialog held
 * in the Ref shared with ShowScanLoadAd; true also schedules the scan screen.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.safe.LoadAdDialog
import com.bridaro.mobilemaster.utils.Debouncer
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Ref

internal class ScanDialogResultCallback(
    private val activity: MainActivity,
    private val loadingDialog: Ref.ObjectRef<LoadAdDialog?>
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            // Both branches do nothing once the activity is destroyed or finishing.
            if (!activity.isDestroyed && !activity.isFinishing) {
                // The scan screen is scheduled only while the dialog is still showing, so a
                // repeated true after dismissal does nothing.
                if (loadingDialog.element?.isShowing == true) {
                    loadingDialog.element?.dismiss()
                    Debouncer(300L).debounce(OpenScanAfterDelay(activity))
                    LogUtil.logErrorTagged("tagtest", "show two times")
                }
            }
        } else {
            if (!activity.isDestroyed && !activity.isFinishing) {
                if (loadingDialog.element?.isShowing == true) {
                    loadingDialog.element?.dismiss()
                }
            }
        }
    }
}
