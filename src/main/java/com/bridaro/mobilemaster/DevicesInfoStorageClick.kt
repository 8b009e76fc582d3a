/*
 * Builds the storage tap handler, which reads the permission state each time it is tapped, not
 * when the handler is built.
 */
package com.bridaro.mobilemaster

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.device.file.FileViewActivity
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlinx.coroutines.EventReporter

fun devicesInfoStorageClick(
    context: Context,
    viewModel: StorageViewModel,
    isHasPmsState: State<Boolean>,
): () -> Unit = {
    if (isHasPmsState.value) {
        // Only taps that have the permission are logged, so denied taps are never counted.
        EventReporter.logEvent("click_storage")
        context.startActivity(Intent(context, FileViewActivity::class.java))
    } else {
        // Remember the target until the permission is granted and the screen resumes.
        pendingIntent = Intent(context, FileViewActivity::class.java)
        viewModel.progressLive.postValue(true)
    }
}
