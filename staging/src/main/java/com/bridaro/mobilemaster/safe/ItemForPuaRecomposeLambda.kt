package com.bridaro.mobilemaster.safe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lorlebex.sdk.data.AppInfo

class ItemForPuaRecomposeLambda(
    private val activity: ScanMalwareActivity,
    private val appInfo: AppInfo?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 forces ItemForPua to recompose with the same appInfo.
        activity.ItemForPua(appInfo, composer, updateChangedFlags(changed or 1))
    }
}
