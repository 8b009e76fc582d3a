/*
 * Semantics lambda that stores the given ConstraintLayout Measurer as the designInfoProvider
 * property of the node it is applied to.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CircleProgressPercentSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(content: SemanticsPropertyReceiver) {
        content.designInfoProvider = measurer
}
}
