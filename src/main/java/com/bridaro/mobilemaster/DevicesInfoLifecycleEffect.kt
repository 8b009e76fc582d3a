package com.bridaro.mobilemaster

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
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

        // Adding the observer replays events up to the current state, so lifecycleEvent is set
        // immediately.
        lifecycleOwner.element!!.lifecycle.addObserver(observer)

        // The result removes exactly this observer when disposed.
        return DevicesInfoLifecycleDisposable(lifecycleOwner, observer)
    }
}
