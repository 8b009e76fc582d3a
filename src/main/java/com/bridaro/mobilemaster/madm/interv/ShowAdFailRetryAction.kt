/*
 * No-argument callback that calls showAd again with the stored manager, activity, overTime and
 * result action each time.
 */
package com.bridaro.mobilemaster.madm.interv

import android.app.Activity

class ShowAdFailRetryAction(
    private val manager: RewardAdManager,
    private val activity: Activity,
    private val overTime: Long,
    private val action: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        manager.showAd(activity, overTime, action)
    }

}
