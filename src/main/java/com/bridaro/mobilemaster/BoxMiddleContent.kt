/*
 * Adapts MainActivity.BoxMiddle to a plain (Composer, Int) -> Unit, so the composable can be
 * invoked again with a given Composer.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxMiddleContent(
    private val activity: MainActivity,
    private val modifier: Modifier,
    private val changed: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The changed flags are forwarded with the lowest bit set, so changed = 4 reaches the
        // composable as 5.
        val restart: @Composable () -> Unit = { activity.BoxMiddle(modifier) }
        // A composable lambda runs as (Composer, Int) -> Unit once compiled.
        @Suppress("UNCHECKED_CAST")
        (restart as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
