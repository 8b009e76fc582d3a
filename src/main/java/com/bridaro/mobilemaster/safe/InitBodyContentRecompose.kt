/*
 * Wraps ScanMalwareActivity.InitBody as a (Composer, Int) restart callback that ignores its own
 * flags and reruns InitBody with the stored changed value, bit 0 set.
 */
package com.bridaro.mobilemaster.safe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

class InitBodyContentRecompose(private val activity: ScanMalwareActivity, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val restart: @Composable () -> Unit = { activity.InitBody() }
        // A composable lambda runs as (Composer, Int) -> Unit once compiled.
        @Suppress("UNCHECKED_CAST")
        (restart as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
