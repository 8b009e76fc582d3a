/*
 * Links only a child's top edge to its parent's top. The RAM ring container uses it to sit at the
 * layout's top.
 */
package com.bridaro.mobilemaster.device

import androidx.constraintlayout.compose.ConstrainScope

object RamRingConstrainTop : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top)
        }
    }
}
