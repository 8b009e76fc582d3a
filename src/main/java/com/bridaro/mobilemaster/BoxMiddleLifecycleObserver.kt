/*
 * Copies each lifecycle event into a Compose MutableState, so anything reading it recomposes when
 * the lifecycle changes; the source owner is not used.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BoxMiddleLifecycleObserver(
    private val state: MutableState<Lifecycle.Event>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}
