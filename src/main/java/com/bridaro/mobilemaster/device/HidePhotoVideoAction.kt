/*
 * A no-argument action that hands its activity to PhotoImageViewActivity.hidePhotoVideo.
 */
package com.bridaro.mobilemaster.device

class HidePhotoVideoAction(private val activity : PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        PhotoImageViewActivity.hidePhotoVideo(activity)
    }
}
