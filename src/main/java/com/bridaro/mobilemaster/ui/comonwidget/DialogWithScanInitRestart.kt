/*
 * Private composable that passes both callbacks to DialogWithScanInit by position, dismiss first.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

@Composable
private fun DialogWithScanInitRestart(
    onDismissRequest:() -> Unit,
    onConfirmation: () -> Unit
) {
   DialogWithScanInit(onDismissRequest,onConfirmation)
}
