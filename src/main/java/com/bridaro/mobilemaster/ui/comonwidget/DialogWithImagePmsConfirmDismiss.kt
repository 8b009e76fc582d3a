/*
 * Function object built from both dialog callbacks; invoking it runs onConfirmation.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class DialogWithImagePmsConfirmDismiss(
    private val onConfirmation: () -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirmation.invoke()
    }
}
