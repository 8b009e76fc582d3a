/*
 * Links a child's top to the parent's top and both sides to the parent's sides, which centers it
 * horizontally. The curve box uses it.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope

object RamRing2Constrain3 : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
