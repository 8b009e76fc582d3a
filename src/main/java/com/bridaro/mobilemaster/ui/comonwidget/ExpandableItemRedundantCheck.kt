/*
 * Passes each checked value unchanged to the wrapped callback and adds no logic.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class ExpandableItemRedundantCheck(private val invokeCheck: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        invokeCheck(checked)
    }
}
