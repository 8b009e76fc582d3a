/*
 * Captures six lifecycle callbacks and a lifecycle owner so that a composable lambda can call
 * DisposableEffectWithLifecycle again with the same values. Each call passes the stored fields
 * unchanged, with the owner given as owner.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner

internal class DisposableEffectWithLifecycleRestart(
    private val onCreate: () -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
    private val onDestroy: () -> Unit,
    private val lifecycleOwner: LifecycleOwner
) : @Composable () -> Unit {
    /**
     * This must run inside composition, because the call it delegates to is composable.
     */
    @Composable
    override fun invoke() {
        // Arguments go by name, so each callback reaches the parameter of the same event.
        DisposableEffectWithLifecycle(
            onCreate = onCreate,
            onStart = onStart,
            onStop = onStop,
            onResume = onResume,
            onPause = onPause,
            onDestroy = onDestroy,
            owner = lifecycleOwner
        )
    }
}
