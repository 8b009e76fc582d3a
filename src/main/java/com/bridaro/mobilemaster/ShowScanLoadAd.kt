/*
 * Scan dialog OK handler: shows the loading dialog, logs the click, and requests a reward ad whose
 * result ScanDialogResultCallback handles.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.madm.interv.RewardAdManager
import com.bridaro.mobilemaster.safe.LoadAdDialog
import kotlin.jvm.internal.Ref
import config.AppConfig
import kotlinx.coroutines.EventReporter

internal class ShowScanLoadAd(
    private val loadingDialog: Ref.ObjectRef<LoadAdDialog?>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The Ref must already hold a dialog, or this throws.
        loadingDialog.element!!.show()
        EventReporter.logEvent("CLICK_SCAN_DIALOG_OK")
        // load_time is multiplied by 1000, so 5 becomes 5000L.
        RewardAdManager.instance.value.showAd(
            activity,
            AppConfig.adConfig().reward.load_time * 1000L,
            ScanDialogResultCallback(activity, loadingDialog)
        )
    }
}
