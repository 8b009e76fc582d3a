/*
 * Lets the RamRing screen be passed around and rendered through invoke.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable

class RamRingComposableLambda {
    @Composable
    operator fun invoke() {
        RamRing()
    }
}
