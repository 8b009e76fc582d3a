/*
 * Places a child's end against the start of the given label and its bottom on the parent's bottom.
 * The value sits just left of that label.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RamRing2Constrain5_1(private val memoryUsed: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(memoryUsed.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
