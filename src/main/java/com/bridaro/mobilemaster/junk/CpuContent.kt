package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

// Recomposes the Cpu section again.
class CpuContent {
    /**
     * Operator invoke lets callers write content() as if calling a composable.
     */
    @Composable
    operator fun invoke() {
        Cpu()
    }
}
