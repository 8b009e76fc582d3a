/*
 * Singleton factory function that builds a new RewardAdManager on every call.
 */
package com.bridaro.mobilemaster.madm.interv

object RewardAdManagerFactory : () -> RewardAdManager {

    override fun invoke(): RewardAdManager {
        return RewardAdManager()
    }

}
