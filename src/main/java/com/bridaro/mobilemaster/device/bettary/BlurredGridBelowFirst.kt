/*
 * Constraint block that BlurredGridContent applies to its second row: the row's top is linked to
 * lineFirst's bottom, and its start and end to the parent's edges.
 */
package com.bridaro.mobilemaster.device.bettary

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BlurredGridBelowFirst(
    val lineFirst: ConstrainedLayoutReference,
) : (androidx.constraintlayout.compose.ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(lineFirst.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
