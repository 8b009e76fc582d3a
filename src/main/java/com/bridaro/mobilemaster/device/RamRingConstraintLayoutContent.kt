/*
 * Lays out the RAM screen inside a given ConstraintLayout scope. At the top is a nested
 * ConstraintLayout with the ring and its labels, then a self-animating curve box. Two
 * value-and-label text rows sit at the bottom right. The strings are read from MutableState
 * holders, so writing those holders, as RamRingUpdateLoop does for states of the same names,
 * recomposes the texts. invoke must run inside the ConstraintLayout that owns the scope. It resets
 * the scope, declares every child with its constraints, and calls onHelpersChanged if the scope's
 * helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridaro.mobilemaster.device

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FourthPle
import kotlin.jvm.internal.Ref

class RamRingConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: () -> Unit, private val fourthPle: Ref.ObjectRef<FourthPle<Float, String, String, String>>, private val numUserPrecentState: MutableState<String>, private val numUserStrState: MutableState<String>, private val memoryUseStrState: MutableState<String>, private val memoryAvalableUseStrState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The helper hash is saved before reset so the check at the end can tell whether declaring
        // the children changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset starts the scope's declarations over, so each recomposition rebuilds the
        // constraint set from the calls below rather than adding to the previous one.
        scope.reset()
        scope.apply {
            // Each component is a distinct reference. The names below bind them to the ring
            // container, the curve box and the four bottom texts.
            val refs = createRefs()
            val memoryUse = refs.component1()
            val memoryUsed = refs.component2()
            val memoryAvalable = refs.component3()
            refs.component4()
            val availabled = refs.component5()
            val bezierCurve = refs.component6()
            val ramRing = refs.component7()
            // Height is applied before padding, so the 150.5dp block keeps 10dp inside each edge.
            // That leaves 130.5dp of height for the nested layout.
            val ringModifier: Modifier = Modifier.height(150.5.dp).fillMaxWidth().padding(10.dp).constrainAs(ramRing, RamRingConstrainTop)

            // Nested constraint layout holding the RAM ring
            val density = LocalDensity.current
            // The Measurer is created once with the density from the first composition.
            // RamRingLambda30SemanticsLambda then sets it as the nested layout's
            // designInfoProvider.
            val measurer: Measurer = remember {
                Measurer(density)
            }
            val ringScope: ConstraintLayoutScope = remember {
                ConstraintLayoutScope()
            }
            val remeasureRequester = remember {
                mutableStateOf(false)
            }
            ConstraintLayout(modifier = ringModifier.semantics(properties = RamRingLambda30SemanticsLambda(measurer))) {
                // The nested content gets its own scope (this), changed 0 and an empty helper
                // callback. It shares the fourthPle reference, so the ring reads the latest
                // figures whenever that content recomposes.
                RamRingLambda30ConstraintLayoutContent(this, 0, {}, fourthPle, numUserPrecentState, numUserStrState)()
            }

            // The curve box is pinned to the top edge and centered horizontally. Only a modifier
            // is passed, so the curve does its own updating.
            Box(modifier = Modifier.constrainAs(bezierCurve, RamRing2Constrain3)) {
                DynamicBezierCurveWithAnimation(
                    modifier = Modifier.wrapContentSize().padding(top = 20.dp).background(Color.Gray).border(1.dp, Color.Gray, RoundedCornerShape(8.dp))
                )
            }

            // remember keyed on the reference keeps one constraint object across recompositions
            // instead of creating a new one each pass. It places the used value left of its label.
            Text(text = memoryUseStrState.value, modifier = Modifier.padding(bottom = 20.dp).constrainAs(memoryUse, remember(memoryUsed) {
                RamRing2Constrain5_1(memoryUsed)
            }), color = Color(0xFFA3A3A3), fontSize = 12.sp)

            // Both labels are pinned to the bottom-end corner. The 40dp bottom padding on the
            // available row, against 20dp here, raises that row 20dp above this one.
            Text(text = stringResource(R.string.used), modifier = Modifier.padding(start = 8.dp, end = 22.dp, bottom = 20.dp).constrainAs(memoryUsed, RamRing2Constrain6), color = Color(0xFFA3A3A3), fontSize = 12.sp)

            Text(text = memoryAvalableUseStrState.value, modifier = Modifier.padding(top = 10.dp, bottom = 40.dp).constrainAs(memoryAvalable, remember(availabled) {
                RamRing2Constrain7_1(availabled)
            }), color = Color(0xFFA3A3A3), fontSize = 12.sp)

            Text(text = stringResource(R.string.available), modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 22.dp, bottom = 40.dp).constrainAs(availabled, RamRing2Constrain8), color = Color(0xFFA3A3A3), fontSize = 12.sp)
        }
        // onHelpersChanged is called only when the hash differs from the saved one. An unchanged
        // set of helpers triggers no callback.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

}
