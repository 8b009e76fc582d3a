/*
 * Calls onConfirmation before onDismissRequest; an exception from onConfirmation skips the
 * dismissal.
 */
package com.bridaro.mobilemaster.ui.comonwidget

private fun DialogWithTipsConfirm(
    onConfirmation: () -> Unit,
    onDismissRequest:() -> Unit
){
    onConfirmation()
    onDismissRequest()
}
