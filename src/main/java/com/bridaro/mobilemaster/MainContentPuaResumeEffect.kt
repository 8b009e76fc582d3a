/*
 * On resume, reloads the value stored under SP_KEY_ISFOUND into isFoundPuaState.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle.Event
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

class MainContentPuaResumeEffect(private val lifecycleEvent: MutableState<Event?>, private val isFoundPuaState: MutableState<Int?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Null and every event except ON_RESUME leave the state unchanged.
        if (lifecycleEvent.value == Event.ON_RESUME) {
            // getValue receives -1 and the key; casting with as Int throws if the result is null
            // or not an Int.
            isFoundPuaState.value = DSCUtils.getValue(-1,"SP_KEY_ISFOUND") as Int
            LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
        }
    }

}
