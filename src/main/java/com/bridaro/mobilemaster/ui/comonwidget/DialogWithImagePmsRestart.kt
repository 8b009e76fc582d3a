/*
 * Private wrapper that passes its arguments to DialogWithImagePms by position, in this order.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

@Composable
private fun DialogWithImagePmsRestart(
    onDismissRequest:() -> Unit,
    onConfirmation: () -> Unit,
    isShowCancel:Boolean
) {
    DialogWithImagePms(onDismissRequest,onConfirmation,isShowCancel)
}
