/*
 * Singleton factory function that builds a new InterstitialAdManager on every call.
 */
package com.bridaro.mobilemaster.madm.interv

object InterstitialAdManagerFactory : () -> InterstitialAdManager {

    override fun invoke(): InterstitialAdManager {
        return InterstitialAdManager()
    }

}
