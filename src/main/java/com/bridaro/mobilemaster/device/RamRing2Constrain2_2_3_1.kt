/*
 * Centers a child horizontally on the ring reference and places its top against the bottom of the
 * percent text. This stacks the second text line under the percent.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RamRing2Constrain2_2_3_1(private val circleProgress: ConstrainedLayoutReference, private val ramPrecent: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(circleProgress.start)
            end.linkTo(circleProgress.end)
            top.linkTo(ramPrecent.bottom)
        }
    }
}
