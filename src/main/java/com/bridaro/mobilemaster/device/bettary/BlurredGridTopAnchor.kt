package com.bridaro.mobilemaster.device.bettary

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of the first row in `BlurredGrid`: top, start and end linked
 * to the parent.
 */
internal val BlurredGridTopAnchor: ConstrainScope.() -> kotlin.Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
