/*
 * Disposable-effect body that publishes every lifecycle event of the referenced owner into a
 * MutableState<Event?>. Effects such as the resume handlers read that state. The observer is
 * created and registered when the effect starts. The dispose handler of the returned result
 * unregisters it, which pairs each add with exactly one remove.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class MainContentPuaLifecycleEffect constructor(private val lifecycleOwner: Ref.ObjectRef<LifecycleOwner>, private val lifecycleEvent: MutableState<Event?>) : (DisposableEffectScope) -> DisposableEffectResult {

  override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
      val observer = LifecycleEventObserver(object : (LifecycleOwner, Event) -> kotlin.Unit{
          override fun invoke(p1: LifecycleOwner, p2: Event) : kotlin.Unit {
              lifecycleEvent.value = p2
          }
      })
      lifecycleOwner.element.lifecycle.addObserver(observer)
      return object : DisposableEffectResult {
          override fun dispose() {
              // This is the same observer instance that was registered above, so the lifecycle can
              // find and drop it.
              lifecycleOwner.element.lifecycle.removeObserver(observer)
          }
      }
  }

}
