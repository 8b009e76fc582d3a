/*
 * Receives cloud-scan callbacks and feeds their results into ScanViewModel. Progress callbacks add
 * any app scoring above 5 to the caller's shared results list, bump foundCount and publish a 0–1
 * progress fraction. The finish callback posts that collected list and saves its size. Every
 * cancel, error, finish or interrupt callback sets the shared finished flag, while onScanStarted
 * leaves it alone.
 */
package app.safe.scan

import android.util.Log

import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.safe.viewmodel.ScanViewModel
import com.bridaro.mobilemaster.utils.DSCUtils
import com.lorlebex.sdk.cloudscan.CloudScanListener
import com.lorlebex.sdk.data.AppInfo

import kotlin.jvm.internal.Ref

class ScanResultListener(
    private val viewModel: ScanViewModel,
    private val foundCount: Ref.IntRef,
    private val results: Ref.ObjectRef<ArrayList<AppInfo>>,
    private val finished: Ref.BooleanRef
) : CloudScanListener() {
    override fun onScanCanceled() {
        finished.element = true
        Log.i("TAGMMA", "onScanCanceled")

    }

    /**
     * Error code 6 also posts true to scanCountSource and shows a string resource. Any other code
     * shows the raw message and code.
     */
    override fun onScanError(errCode: Int, errMessage: String) {
        finished.element = true
        Log.e("TAGMMA", "onScanError=${errCode}errMessage=${errMessage}")
        if (errCode == 6) {
            viewModel.scanCountSource.postValue(true)
            ToastHelper.showToast(ToastHelper.appContext.getString(R.string.net_err_tips_scan))
        } else {
            ToastHelper.showToast("Scan encountered an error :" + errMessage + "  " + errCode)
        }
    }

    /**
     * The results parameter is only logged. The posted and saved list is the one gathered through
     * the Ref in onScanProgress.
     */
    override fun onScanFinished(results: MutableList<AppInfo>) {
        finished.element = true
        Log.i("TAGMMA", "onScanFinished${results.size}")
        viewModel.scanResultsList.postValue(
            this.results.element
        )
        DSCUtils.saveValueSync(
            this.results.element.size,
            "SP_KEY_ISFOUND"
        )
    }

    override fun onScanInterrupt() {
        finished.element = true
        Log.i("TAGMMA", "onScanInterrupt")

    }

    override fun onScanProgress(currProgress: Int, totalProgress: Int, appInfo: AppInfo) {
        // totalProgress goes to scanStatusSource and currProgress to scanErrorSource.
        viewModel.scanStatusSource.value = totalProgress
        viewModel.scanErrorSource.value = currProgress
        appInfo.getVirusName()
        // A score of 6 counts as found, while a score of 5 does not.
        if (appInfo.getScore() > 5) {
            foundCount.element++
            viewModel.scanProgressSource.value = foundCount.element
            this.results.element.add(appInfo)
        }
        // For example, 30 of 120 gives 0.25 and 120 of 120 gives 1.0. Values at or above 1,
        // including Infinity when total is 0, are clamped to 1.0, but 0/0 gives NaN, which fails
        // the comparison and is passed through.
        val percent = currProgress.toDouble() / totalProgress
        val progressFloat = percent.toFloat()
        if (progressFloat >= 1.0f) {
            viewModel.scanResultsSource.value = 1.0f
        } else {
            viewModel.scanResultsSource.value = progressFloat
        }
        Log.e(
            "TAGMMA",
            "onScanProgress, Progress=${progressFloat}curr=$currProgress total=$totalProgress app name=${appInfo.getAppName()} packageName=${appInfo.getPackageName()} path=${appInfo.getApkPath()}"
        )
    }

    override fun onScanStarted() {
        Log.i("TAGMMA", "onScanStarted")
    }

}
