/*
 * Uses the same restart pattern for ScanMalwareActivity.ItemForPua: it replays the captured
 * appInfo and changed value with bit 0 forced on and ignores the flags passed to invoke.
 */
package com.bridaro.mobilemaster.safe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.lorlebex.sdk.data.AppInfo

class ItemForPuaRecomposeLambda(
    private val activity: ScanMalwareActivity,
    private val appInfo: AppInfo?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val restart: @Composable () -> Unit = { activity.ItemForPua(appInfo) }
        // A composable lambda runs as (Composer, Int) -> Unit once compiled.
        @Suppress("UNCHECKED_CAST")
        (restart as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
