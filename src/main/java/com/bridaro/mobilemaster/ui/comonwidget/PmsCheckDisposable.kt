package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Disposal result that unregisters the observer from the lifecycle. */
class PmsCheckDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
  /** Called when composable leaves composition to unregister the lifecycle observer. */
  public override fun dispose() {
    // Without this, the observer stays registered and keeps getting events after the composable
    // leaves composition.
    lifecycle.removeObserver(observer)
  }
}
