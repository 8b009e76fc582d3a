/*
 * Adapts six lifecycle callbacks into a DisposableEffect body. Invoking it registers an observer
 * on the owner's lifecycle and returns a result whose dispose removes that same observer.
 * Callbacks sit in State holders and are read only when an event arrives, so the newest callback
 * runs without registering again.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DisposableEffectLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val currentOnCreate: State<() -> Unit>,
    private val currentOnStart: State<() -> Unit>,
    private val currentOnPause: State<() -> Unit>,
    private val currentOnResume: State<() -> Unit>,
    private val currentOnStop: State<() -> Unit>,
    private val currentOnDestroy: State<() -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> currentOnCreate.value.invoke()
                Lifecycle.Event.ON_START -> currentOnStart.value.invoke()
                Lifecycle.Event.ON_PAUSE -> currentOnPause.value.invoke()
                Lifecycle.Event.ON_RESUME -> currentOnResume.value.invoke()
                Lifecycle.Event.ON_STOP -> currentOnStop.value.invoke()
                Lifecycle.Event.ON_DESTROY -> currentOnDestroy.value.invoke()
                // ON_ANY is matched only to keep the when exhaustive, and it runs no callback.
                Lifecycle.Event.ON_ANY -> {
                    /*do nothing*/
                }
            }
        }

        // On registration, the lifecycle brings the observer up to the current state, so ON_CREATE
        // and ON_START can fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            // Removes the observer instance captured above, so callbacks stop once the effect
            // leaves composition.
            override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
