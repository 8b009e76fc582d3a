package com.bridaro.mobilemaster.device

import android.content.Intent
import android.net.Uri

class ViewImagesAction(private val activity : PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedItems.forEach {
            val intent = Intent(Intent.ACTION_VIEW)
            if ((FileTypeMg.IMAGE == activity.typeFileTypeMg)) {
                intent.setDataAndType(Uri.parse(it.paths), "image/*")
            } else {
                intent.setDataAndType(Uri.parse(it.paths), "video/*")
            }
            // One activity is started per selected item, so several selections launch several
            // viewers in turn.
            activity.startActivity(intent)
        }
    }
}
