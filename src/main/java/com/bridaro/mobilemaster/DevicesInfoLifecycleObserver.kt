/*
 * Copies every lifecycle event into a Compose MutableState so readers recompose on each change;
 * the source owner is not used.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DevicesInfoLifecycleObserver(
    private val state: MutableState<Lifecycle.Event>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}
