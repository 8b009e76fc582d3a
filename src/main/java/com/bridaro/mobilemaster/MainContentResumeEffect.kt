/*
 * Acts on the latest lifecycle event held in state. On ON_DESTROY it calls
 * FileManagerViewModel.cacheRefresh. On ON_RESUME it starts the top-level pendingIntent through
 * the referenced context if one is waiting, then sets it to null so later resumes do not start it
 * again.
 */
package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle.Event
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MainContentResumeEffect(private val fileViewModelRef: Ref.ObjectRef<FileManagerViewModel>, private val contextRef: Ref.ObjectRef<Context>, private val lifecycleEvent: MutableState<Event?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (lifecycleEvent.value == Event.ON_DESTROY) {
            FileManagerViewModel.cacheRefresh()
        }
        // An event value can match only one of these two checks, so at most one branch runs.
        if (lifecycleEvent.value == Event.ON_RESUME) {
            pendingIntent?.let {
                contextRef.element.startActivity(it)
                pendingIntent = null
            }
            LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
        }
    }

}
