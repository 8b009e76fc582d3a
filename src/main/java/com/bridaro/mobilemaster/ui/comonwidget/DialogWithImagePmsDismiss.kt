/*
 * Function object that runs the stored dismiss-request callback when invoked.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class DialogWithImagePmsDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
