/*
 * Pins a child to the bottom-end corner, the same rule as RamRing2Constrain6. The available label
 * uses it with more bottom padding.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope

object RamRing2Constrain8 : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
