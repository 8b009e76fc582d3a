/*
 * Calls onCancel before onDismissRequest; an exception from onCancel skips the dismissal.
 */
package com.bridaro.mobilemaster.ui.comonwidget

private fun DialogWithTipsCancel(
    onCancel: () -> Unit,
    onDismissRequest:() -> Unit
){
    onCancel()
    onDismissRequest()
}
