/*
 * Composable content that calls showGreeting with the fixed name "Android".
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable

internal object MainActivityLambda3 {
    @Composable
    operator fun invoke() {
        showGreeting(name = "Android"
        )
    }
}
