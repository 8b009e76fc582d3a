/*
 * Constraint block BlurredGridContent applies to its third row: top linked to lineSecond's bottom,
 * start and end to the parent's edges, so rows stack downward.
 */
package com.bridaro.mobilemaster.device.bettary

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BlurredGridBelowSecond(
    val lineSecond: ConstrainedLayoutReference,
) : (androidx.constraintlayout.compose.ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(lineSecond.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
