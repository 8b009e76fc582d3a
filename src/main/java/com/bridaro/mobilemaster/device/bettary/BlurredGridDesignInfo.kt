/*
 * Semantics block that sets the node's designInfoProvider to the given Measurer; the file-level
 * suppression lets it reach these non-public constraint layout members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridaro.mobilemaster.device.bettary

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class BlurredGridDesignInfo(
    private val measurer: Measurer,
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { semantics.designInfoProvider = measurer }
}
