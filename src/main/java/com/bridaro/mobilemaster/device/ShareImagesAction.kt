/*
 * Starts a share intent for each selected item of the activity. The intent comes from
 * FileActions.shareIntent on the item's absolute path, and its MIME type is then set to a wildcard
 * according to the activity's file type. A toast is shown instead when no app resolves the intent.
 */
package com.bridaro.mobilemaster.device

import android.widget.Toast

import com.bridaro.mobilemaster.R

class ShareImagesAction(private val activity : PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedItems.forEach {
            val intent = FileActions.shareIntent(activity, it.abspath)
            if ((FileTypeMg.IMAGE == activity.typeFileTypeMg)) {
                intent.type = "image/*"
            } else {
                intent.type = "video/*"
            }
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.there_are_no_apps_to_share),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
