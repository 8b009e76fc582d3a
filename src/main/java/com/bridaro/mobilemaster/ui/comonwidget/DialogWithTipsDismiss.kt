/*
 * Private helper that calls the dismiss callback and nothing else.
 */
package com.bridaro.mobilemaster.ui.comonwidget

private fun DialogWithTipsDismiss(
    onDismissRequest:() -> Unit
){
    onDismissRequest()
}
