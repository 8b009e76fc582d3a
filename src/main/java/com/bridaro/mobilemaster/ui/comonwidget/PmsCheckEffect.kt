/*
 * Compose DisposableEffect body that attaches a PmsCheckLifecycleObserver to the given lifecycle
 * while the effect is active, so storage access is rechecked on each resume.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref

internal class PmsCheckEffect(
    private val lifecycle: Lifecycle,
    private val model: StorageViewModel,
    private val context: Ref.ObjectRef<Context>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PmsCheckLifecycleObserver(context, model)
        lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it, and the context and model it holds, from
        // outliving the composable.
        return scope.onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
