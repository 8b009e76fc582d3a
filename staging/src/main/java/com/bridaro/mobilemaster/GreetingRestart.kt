package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * defaultFlags passes unchanged, so parameters left to defaults stay defaulted, while bit 0 forces
 * recomposition.
 */
internal class GreetingRestart(
    private val name: String,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Greeting(name, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
