package com.bridaro.mobilemaster.madm.interv

import android.app.Activity
import app.ads.callbacks.AdCallback

/**
 * Ends a rewarded show: true once the ad was watched and closed, false when no ad could be shown
 * (as ShowAdFailCancelAction does).
 */
class RewardAdShowCallback(
    private val manager: RewardAdManager,
    private val activity: Activity,
    private val overTime: Long,
    private val action: (Boolean) -> Unit
) : AdCallback {
    override fun onAdShown() {
        action.invoke(true)
    }

    override fun onAdDismissed() {
        ShowAdFailCancelAction(action).invoke()
    }
}
