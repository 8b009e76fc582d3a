package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BoxMiddleContent(
    private val activity: MainActivity,
    private val modifier: Modifier,
    private val changed: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Reruns BoxMiddle with the captured flags; or 1 makes it run instead of skipping.
        activity.BoxMiddle(modifier, composer, updateChangedFlags(changed or 1))
    }
}
