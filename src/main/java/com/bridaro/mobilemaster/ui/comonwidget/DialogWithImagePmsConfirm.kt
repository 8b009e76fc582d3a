/*
 * Function object that runs the stored confirmation callback each time it is invoked.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class DialogWithImagePmsConfirm(
    private val onConfirmation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirmation.invoke()
    }
}
