/*
 * When the latest lifecycle event is ON_RESUME, reloads the stored SP_KEY_ISFOUND value into
 * isFoundPuaState; any other event leaves the state as it is.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil

suspend fun boxMiddleResumeCheck(
    lifecycleEvent: MutableState<Lifecycle.Event>,
    isFoundPuaState: MutableState<Int>,
) {
    if (lifecycleEvent.value ==
        Lifecycle.Event.ON_RESUME
    ) {
        // The result is cast to Int, so a stored value of another type throws ClassCastException.
        isFoundPuaState.value =
            DSCUtils.getValue(-1, "SP_KEY_ISFOUND") as Int
        LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
    }
}
