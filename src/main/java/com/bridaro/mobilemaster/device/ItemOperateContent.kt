/*
 * Callable content object that draws ItemOperate with a prepared label, icon painter and click
 * callback; callers use its operator invoke.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class ItemOperateContent(
    private val stringResource: String,
    private val painterResource: Painter,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ItemOperate(stringResource, painterResource, onClick)
    }
}
