/*
 * Polls memory figures once a second, after a one-second initial wait, and fills shared holders: a
 * float Ref, the fourthPle Ref and four MutableState strings used by the RAM ring content. It also
 * stores the reading modulo 100 in the shared canUseMemoryChange, which
 * DynamicBezierCurveAnimationLoop appends to its curve each tick. The loop never exits on its own
 * and stops only when its coroutine is cancelled during a delay. fourthPle is assigned before the
 * states, so recompositions they trigger see the new progress.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.utils.ONE_MB
import com.bridaro.mobilemaster.utils.FourthPle
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RamRingUpdateLoop(private val context: Context, private val canUseMemory: Ref.FloatRef, private val fourthPle: Ref.ObjectRef<FourthPle<Float, String, String, String>>, private val memoryUseStrState: MutableState<String>, private val memoryAvalableUseStrState: MutableState<String>, private val numUserStrState: MutableState<String>, private val numUserPrecentState: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(owner: CoroutineScope) {
        delay(1000L)
        while (true) {
            // The pair's second value is divided by ONE_MB.
            val canUse: Float = (RamAndAds.ramUsage(context).second.toFloat() / ONE_MB)
            // A non-negative reading always maps into 0 until 100. For example, 3456.25 becomes
            // 56.25.
            canUseMemoryChange = canUse % 100
            LogUtil.logError("canUseMemoryChange:" + canUseMemoryChange)
            canUseMemory.element = canUse
            fourthPle.element = RamAndAds.ramScreenFigures(context)
            memoryUseStrState.value = fourthPle.element.fourth
            memoryAvalableUseStrState.value = fourthPle.element.second
            val numUser = RamAndAds.ramFigures(context)
            // first is truncated toward zero before the percent sign, so 63.8 gives "63%". The
            // second string is fourth and third joined by a slash.
            val numUserPrecent: String = "${(numUser.first as Number).toFloat().toInt()}%"
            numUserStrState.value = "${numUser.fourth}/${numUser.third}"
            numUserPrecentState.value = numUserPrecent
            delay(1000L)
        }
    }
}
