package com.bridaro.mobilemaster.safe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class InitBodyContentRecompose(private val activity: ScanMalwareActivity, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 of the changed flags forces this restart to recompose InitBody.
        activity.InitBody(composer, updateChangedFlags(changed or 1))
    }
}
