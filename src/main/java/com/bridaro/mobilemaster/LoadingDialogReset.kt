/*
 * Resets the shared reward ad manager by clearing its show callback and setting isShowAd to false.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.madm.interv.RewardAdManager

internal object LoadingDialogReset : () -> Unit {
    override fun invoke() {
        RewardAdManager.instance.value.apply {
            showCallback = null
            isShowAd = false
        }
    }
}
