/*
 * Callable that forwards each invocation to the wrapped onItemClick callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class CleanListItemAction(
    private val onItemClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke()
    }
}
