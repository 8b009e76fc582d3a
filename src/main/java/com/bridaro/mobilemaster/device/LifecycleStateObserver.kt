/*
 * Gives a LifecycleEventObserver that can be added to an owner's Lifecycle. It sorts each
 * delivered event into its own branch, so behaviour for one event can be added in one place.
 */
package com.bridaro.mobilemaster.device

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes an owner's lifecycle; each event passes without side effects.
 */
class LifecycleStateObserver : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // The else branch covers ON_ANY, the one Lifecycle.Event constant not named above.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            else -> {}
        }
    }
}
