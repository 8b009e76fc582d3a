/*
 * Fills the nested ring block in the same reset, declare and compare pattern as the outer content.
 * A background image stretches over the block. A CircleProgress ring sits on the left, and two
 * texts are stacked over the ring's body. Progress comes from fourthPle.element.first, a plain Ref
 * that Compose does not track. The texts read MutableState, so a state change makes this content
 * recompose and pick up the new progress. RamRingUpdateLoop assigns fourthPle before the percent
 * state for that reason.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridaro.mobilemaster.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FourthPle
import kotlin.jvm.internal.Ref

class RamRingLambda30ConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: () -> Unit, private val fourthPle: Ref.ObjectRef<FourthPle<Float, String, String, String>>, private val numUserPrecentState: MutableState<String>, private val numUserStrState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        scope.apply {
            // The image is declared before the refs and has no constrainAs. It is laid out without
            // constraints, and fillMaxSize with FillBounds stretches it behind the later children.
            Image(painter = painterResource(R.mipmap.ic_ram_bg), contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            val refs = createRefs()
            refs.component1()
            val ramMb = refs.component2()
            val ramPrecent = refs.component3()
            val circleProgress = refs.component4()
            val ringModifier: Modifier = Modifier.wrapContentSize()

            // drawArc angles are in degrees, with 0 at three o'clock and clockwise positive. So
            // -225 to 45 is a 270-degree arc open at the bottom. first is truncated by toInt, so
            // 63.8 gives progress 63.
            CircleProgress(
                startAngle = -225.0.toFloat(), endAngle = 45.0.toFloat(), 
                progress = (fourthPle.element.first as Number).toFloat().toInt(), 
                modifier =  ringModifier.padding(start = 20.dp, top = 20.dp).size(105.dp).constrainAs(circleProgress, RamRing2Constrain2)
            )
            
            // The percent text is centered on the ring box. The ring box is 20dp padding plus
            // 105dp, so its centre is at 62.5dp and the ring body's centre at 72.5dp. The same
            // 20dp start padding shifts this text's content by 10dp, which lands it on 72.5dp as
            // well.
            Text(text = numUserPrecentState.value, modifier = Modifier.padding(start = 20.dp, top = 0.dp).constrainAs(ramPrecent, remember(circleProgress)
            {
                RamRing2Constrain2_2_2_1(circleProgress)
            }), color = Color(0xFF5B3DD0), fontSize = 18.sp, fontWeight = FontWeight.Bold)

            // This text sits under the percent and is centered on the ring with the same padding
            // offset. remember is keyed on both references the constraints use.
            Text(text = numUserStrState.value, modifier = Modifier.padding(start = 20.dp, top = 0.dp).constrainAs(ramMb, remember(circleProgress, ramPrecent)
            {
                RamRing2Constrain2_2_3_1(circleProgress, ramPrecent)
            }), color = Color(0xFFFF2DF0), fontSize = 9.sp)
        }
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

}
