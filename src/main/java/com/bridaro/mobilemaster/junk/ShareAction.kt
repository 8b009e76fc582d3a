package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.FileActions

/**
 * 分享
 */
class ShareAction(private val context: Context, private val uriList: List<Uri>) : () -> Unit {
    override fun invoke() {
        uriList.forEach {
            //分享
            // One intent per uri, so each file starts its own share, handed over in the stream
            // extra as the app's FileProvider uri. path!! throws on a uri without a path; an
            // unknown extension gives a null type.
            val intent: Intent = FileActions.shareIntent(context, it.path!!)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // The toast shows once for each uri that no app can handle.
                Toast.makeText(
                    context,
                    context.getString(R.string.there_are_no_apps_to_share),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
