/*
 * Removes the DevicesInfoLifecycleEffect observer on dispose, from the owner that lifecycleOwner
 * holds at that moment; a null reference throws.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class DevicesInfoLifecycleDisposable(
    private val lifecycleOwner: Ref.ObjectRef<LifecycleOwner>,
    private val observer: LifecycleEventObserver,
) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.element!!.lifecycle.removeObserver(observer)
    }
}
