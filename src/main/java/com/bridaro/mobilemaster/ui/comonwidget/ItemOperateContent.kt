/*
 * Composable wrapper that renders ItemOperate with the stored label text, painter and click
 * callback, passed unchanged in that order.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class ItemOperateContent(
    private val stringResource: String,
    private val painterResource: Painter,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ItemOperate(
            stringResource,
            painterResource, onClick
        )
    }
}
