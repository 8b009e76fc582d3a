/*
 * Bundles a label, an icon and a click handler, and its Composable Content draws them through the
 * activity's ItemOperate.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class PhotoItemOperateContent(private val activity: PhotoImageViewActivity,
                         private val stringResource:String,
                         private val painterResource: Painter,
                         private val onClick:()-> Unit)
{
    /**
     * Can only be called from another Composable.
     */
    @Composable
    fun Content(){
        activity.ItemOperate(stringResource, painterResource, onClick)
    }
}
