/*
 * Centers a child horizontally on the given ring reference and vertically in the parent. The
 * percent text uses it to sit in the ring's middle.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RamRing2Constrain2_2_2_1(private val circleProgress: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(circleProgress.start)
            end.linkTo(circleProgress.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
