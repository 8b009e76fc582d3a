package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource

internal class OnCreateContent(
    private val activity: MainActivity
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored, and fixed masks are passed to initViewStatus.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // 13 marks the first, third and fourth arguments as defaulted
        activity.initViewStatus(null, colorResource(R.color.colorf9f9f9, composer, 0), 0L, false, composer, 32768, 13)
    }
}
