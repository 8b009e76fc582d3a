/*
 * Implements DisposableEffectResult, the cleanup object returned from a DisposableEffect block.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.DisposableEffectResult

class DisposableEffectDisposable : DisposableEffectResult {
    override fun dispose() {
        throw NullPointerException()
    }
}
