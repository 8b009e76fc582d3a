/*
 * Checkbox change handler that writes the new agreement value into the shared MutableState and
 * then invalidates the given recompose scope, so that scope recomposes with the value.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope

class PrivacyPolicyCheckboxOnChange(
    isAgree: MutableState<Boolean>,
    recomposeScope: RecomposeScope
) :
    (Boolean) -> Unit {
    private val isAgree: MutableState<Boolean>
    private val recomposeScope: RecomposeScope

    init {
        this.isAgree = isAgree
        this.recomposeScope = recomposeScope
    }

    override operator fun invoke(agree: Boolean) {
        isAgree.value = agree

        recomposeScope.invalidate()
    }
}
