/*
 * Lays out a circular progress arc with a percentage label over it inside a ConstraintLayout
 * scope. Each invocation resets the scope and creates fresh references, so constraints are rebuilt
 * on every recomposition. The label is centred horizontally on the circle, and shows thirdPercent
 * while the arc follows the shared progress state, so the two can differ.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class CircleProgressPercentContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val thirdPercent: Double,
    private val progress: MutableState<Float>
) {
    @Composable
    operator fun invoke() {
        // Remembered so a change of the layout helpers during this pass can be reported
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier constraints so that createRefs below starts from an empty set instead of
        // adding to the last pass.
        scope.reset()
        var (helper, txtpercen, circleProgress) = scope.createRefs()
        var modifier = with(scope) {
            Modifier
                .wrapContentSize()
                .padding(start = 20.dp, top = 20.dp)
                .size(101.dp)
                .constrainAs(circleProgress) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
        }

        CircleProgress(
            startAngle = -90f,
            modifier = modifier,
            sweepAngle = 270f,
            progress = progress.value.toInt()
        )

        var modifier1 = with(scope) {
            Modifier
                .padding(start = 20.dp, top = 20.dp)
                .constrainAs(txtpercen) {
                    start.linkTo(circleProgress.start)
                    end.linkTo(circleProgress.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        }

        Text(
            fontSize = 14.sp,
            text = "${String.format("%.2f", thirdPercent)}%",
            fontWeight = FontWeight.Bold,
            color = Color(0xFF4A57FF),
            modifier = modifier1
        )

        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
