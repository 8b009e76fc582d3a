/*
 * Composable wrapper whose invocation renders CircleProgressPercent, passing it no arguments.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

class CircleProgressPercentRestart {
    @Composable
    operator fun invoke() {
        CircleProgressPercent()
}
}
