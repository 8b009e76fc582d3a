/*
 * Private helper that calls the dismiss callback and does nothing else.
 */
package com.bridaro.mobilemaster.ui.comonwidget

private fun DialogWithScanInitDismiss(
    onDismissRequest:() -> Unit
){
    onDismissRequest()
}
