package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Raises [progress] by one every 30 ms until it passes 100, then runs [content].
 */
class CircleProgressDBAnimation(private val content: () -> Unit,private val progress:MutableState<Int>) {
    suspend operator fun CoroutineScope.invoke() {
        // Starting from 0 this ends at 101 after 101 steps, about 3 s. A start above 100 skips
        // straight to content.
        while (progress.value <= 100) {
            progress.value++
            delay(30)
        }

        if (progress.value>100){
            content.invoke()
        }

    }
}
