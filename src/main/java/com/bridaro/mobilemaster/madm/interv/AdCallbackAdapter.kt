package com.bridaro.mobilemaster.madm.interv

import app.ads.callbacks.AdCallback
import functions.ClickAction

/** Hands both ends of an interstitial (closed, or no ad) on to the caller's action. */
class AdCallbackAdapter(private val action: ClickAction) : AdCallback {
    override fun onAdShown() {
        action.invoke()
    }

    override fun onAdDismissed() {
        action.invoke()
    }
}
