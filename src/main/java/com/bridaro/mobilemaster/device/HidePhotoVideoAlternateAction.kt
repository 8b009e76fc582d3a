/*
 * Does the same as HidePhotoVideoAction: invoking it calls PhotoImageViewActivity.hidePhotoVideo
 * with its activity.
 */
package com.bridaro.mobilemaster.device

class HidePhotoVideoAlternateAction(private val activity : PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        PhotoImageViewActivity.hidePhotoVideo(activity)
    }
}
