/*
 * Holds a modifier, two colours and a callback, and when invoked as a composable hands them to
 * CircleProgressDB, passing the background colour as its percentageColor argument.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CircleProgressDBContent(
    private val modifier: Modifier,
    private val progressBgColor: Color,
    private val progressColor: Color,
    private val content: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CircleProgressDB(
            modifier=modifier,
            percentageColor=progressBgColor,
            progressColor=progressColor,
            content=content
        )
}
}
