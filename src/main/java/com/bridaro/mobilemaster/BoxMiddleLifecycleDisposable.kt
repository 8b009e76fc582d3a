/*
 * Removes the observer that BoxMiddleLifecycleEffect registered when the effect leaves
 * composition. It uses whatever owner lifecycleOwner holds at dispose time and throws if that
 * reference is null.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class BoxMiddleLifecycleDisposable(
    private val lifecycleOwner: Ref.ObjectRef<LifecycleOwner>,
    private val observer: LifecycleEventObserver,
) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.element!!.lifecycle.removeObserver(observer)
    }
}
