/*
 * Calls finish on the photo screen activity when invoked.
 */
package com.bridaro.mobilemaster.device

class OnBackPressedFinishAction(private val activity: PhotoImageViewActivity) : ()->Unit {
    override fun invoke() {
        activity.finish()
    }
}
