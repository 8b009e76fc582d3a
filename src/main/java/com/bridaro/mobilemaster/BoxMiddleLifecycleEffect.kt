/*
 * Forms the body of a DisposableEffect that mirrors lifecycle events into lifecycleEvent. It
 * creates a BoxMiddleLifecycleObserver, registers it on the owner held in lifecycleOwner, and
 * returns a BoxMiddleLifecycleDisposable that removes that same observer on dispose.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class BoxMiddleLifecycleEffect(
    private val lifecycleOwner: Ref.ObjectRef<LifecycleOwner>,
    private val lifecycleEvent: MutableState<Lifecycle.Event>,
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = BoxMiddleLifecycleObserver(
            state = lifecycleEvent,
        )

        // A new observer is brought up to the owner's current state, so a resumed owner sends
        // ON_CREATE, ON_START and ON_RESUME straight away. A null element throws here.
        lifecycleOwner.element!!.lifecycle.addObserver(observer)

        return BoxMiddleLifecycleDisposable(lifecycleOwner, observer)
    }
}
