/*
 * DevicesInfoLifecycleEffect registers a DevicesInfoLifecycleObserver so that lifecycleEvent
 * follows the owner's lifecycle, and it returns a DevicesInfoLifecycleDisposable that unregisters
 * the observer. devicesInfoLifecycleEffect then acts on whichever event lifecycleEvent holds when
 * it is called.
 */
package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Ref

class DevicesInfoLifecycleEffect(
    private val lifecycleOwner: Ref.ObjectRef<LifecycleOwner>,
    private val lifecycleEvent: MutableState<Lifecycle.Event>,
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = DevicesInfoLifecycleObserver(
            state = lifecycleEvent,
        )

        // Registering catches the observer up to the current state at once; a null owner reference
        // throws.
        lifecycleOwner.element!!.lifecycle.addObserver(observer)

        return DevicesInfoLifecycleDisposable(lifecycleOwner, observer)
    }
}

/**
 * Sees only the latest stored event, not every event since the last call.
 */
fun devicesInfoLifecycleEffect(
    mFileViewModel: FileManagerViewModel,
    context: Context,
    lifecycleEvent: MutableState<Lifecycle.Event>
) {
    if (lifecycleEvent.value == Lifecycle.Event.ON_DESTROY) {
        // Called on the FileManagerViewModel type itself, not on the mFileViewModel instance.
        FileManagerViewModel.cacheRefresh()
    }
    if (lifecycleEvent.value == Lifecycle.Event.ON_RESUME) {
        // Open the screen that was waiting for the storage permission.
        pendingIntent?.let {
            context.startActivity(it)
            // Cleared after starting, so a later ON_RESUME does not open the same screen a second
            // time.
            pendingIntent = null
        }
        LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
    }
}
