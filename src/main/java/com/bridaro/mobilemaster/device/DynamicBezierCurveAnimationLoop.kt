/*
 * Runs forever as a coroutine body, once a second, to scroll a curve's y values. Each tick moves
 * every value one slot left. It writes the shared canUseMemoryChange, set by RamRingUpdateLoop,
 * into the last slot and then forces a recomposition. The loop stops only when its coroutine is
 * cancelled at a delay.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DynamicBezierCurveAnimationLoop(private val mutableListPoint: Ref.ObjectRef<MutableList<Float>>, private val recomposeScope: Ref.ObjectRef<RecomposeScope>, private val yPointsState: MutableState<MutableList<Float>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(owner: CoroutineScope) {
        delay(1000L)
        // Every second shift the points left and put the latest reading at the end
        while (true) {
            for (i in 1 until yPointsState.value.size) {
                yPointsState.value[i - 1] = yPointsState.value[i]
            }
            // For example, [a, b, c, d] becomes [b, c, d, d] after the shift, and then the last
            // slot takes the reading. The index comes from yPointsState's size, so
            // mutableListPoint.element must be at least that long and must not be empty.
            mutableListPoint.element[yPointsState.value.size - 1] = canUseMemoryChange
            // Changing the list in place does not assign MutableState.value, so Compose is not
            // notified. The explicit invalidate is what redraws the curve.
            recomposeScope.element.invalidate()
            delay(1000L)
        }
    }
}
