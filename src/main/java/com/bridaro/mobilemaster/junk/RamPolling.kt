/*
 * Polls RamAndAds.ramFigures and pushes each result into Compose state: the whole tuple, and its
 * first Float as progress.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.utils.FourthPle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class RamPolling(
    private val context : Context,
    private val progress : Ref.ObjectRef<MutableState<Float>>,
    private val memoryUsageState: MutableState<FourthPle<Float, String, String, String>>

) {
    // Refreshes the memory usage every 10 seconds
    suspend operator fun invoke() {
        while(true){
            // Waiting first leaves the states at their initial values for ten seconds; with no
            // break, the loop runs until cancelled or a call throws.
            delay(10000)
            val memoryUsage = com.bumptech.glide.integration.compose.RamAndAds.ramFigures(context)
            progress.element.value = memoryUsage.first
            memoryUsageState.value = memoryUsage
        }
    }
}
