package com.bridaro.mobilemaster.device

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Every named lifecycle event throws a NullPointerException. Only ON_ANY reaches the empty branch.
 */
class LifecycleStateObserver : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> throw NullPointerException()
            Lifecycle.Event.ON_START -> throw NullPointerException()
            Lifecycle.Event.ON_PAUSE -> throw NullPointerException()
            Lifecycle.Event.ON_RESUME -> throw NullPointerException()
            Lifecycle.Event.ON_STOP -> throw NullPointerException()
            Lifecycle.Event.ON_DESTROY -> throw NullPointerException()
            else -> {}
        }
    }
}
