package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the arguments so DisposableEffectWithLifecycle can be called again as a composable lambda.
 */
internal class DisposableEffectWithLifecycleRestart(
    private val onCreate: () -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
    private val onDestroy: () -> Unit,
    private val lifecycleOwner: LifecycleOwner
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position; this order must match DisposableEffectWithLifecycle's
        // parameters.
        DisposableEffectWithLifecycle(
            onCreate,
            onStart,
            onStop,
            onResume,
            onPause,
            onDestroy,
            lifecycleOwner
        )
    }
}
