/*
 * Third composable lambda object; invoking it simply renders PmsCheck.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

internal class PmsCheckContent3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PmsCheck()
    }
}
