/*
 * Bundles an operation's label, icon painter and click action so ItemOperate can be composed later
 * with them.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class ItemOperateContent(
    private val stringResource: String,
    private val painterResource: Painter,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ItemOperate(stringResource, painterResource, onClick)
    }
}
