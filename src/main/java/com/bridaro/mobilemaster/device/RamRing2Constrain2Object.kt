/*
 * Links a child's top, start and bottom to its parent, which centers it vertically at the start
 * edge. The progress ring uses it.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope

object RamRing2Constrain2 : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
