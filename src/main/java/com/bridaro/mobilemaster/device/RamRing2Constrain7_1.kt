/*
 * Places a child's end against the start of the given label and its bottom on the parent's bottom.
 * This puts the available value left of its label.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RamRing2Constrain7_1(private val availabled: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(availabled.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
