/*
 * Ends the photo screen activity by calling finish on invoke.
 */
package com.bridaro.mobilemaster.device

class InitViewFinishAction(private val activity: PhotoImageViewActivity) : ()->Unit {
    override fun invoke() {
        activity.finish()
    }

}
