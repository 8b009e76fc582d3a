/*
 * One shared action with no arguments that does nothing when invoked.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
        // do nothing...
    }
}
