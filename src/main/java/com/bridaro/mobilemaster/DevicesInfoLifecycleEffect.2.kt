package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.utils.LogUtil

fun devicesInfoLifecycleEffect(
    mFileViewModel: FileManagerViewModel,
    context: Context,
    lifecycleEvent: MutableState<Lifecycle.Event>
) {
    // Both checks read the current event on every call, so each branch acts only while that event
    // is held; destroy refreshes the shared cache.
    if (lifecycleEvent.value == Lifecycle.Event.ON_DESTROY) {
        FileManagerViewModel.cacheRefresh()
    }
    if (lifecycleEvent.value == Lifecycle.Event.ON_RESUME) {
        // Open the screen that was waiting for the storage permission.
        pendingIntent?.let {
            context.startActivity(it)
            // Cleared after launching so a later resume never reopens the same screen.
            pendingIntent = null
        }
        LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
    }
}
