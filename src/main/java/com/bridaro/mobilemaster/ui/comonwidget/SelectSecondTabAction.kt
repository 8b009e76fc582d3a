package com.bridaro.mobilemaster.ui.comonwidget

// Selects the bottom bar tab at index 1.
class SelectSecondTabAction(private val onSelectedChanged: (Int) -> Unit): () -> Unit {
    /**
     * Index 1 must match the second tab's position in the bar.
     */
    override fun invoke() {
        onSelectedChanged(1)
    }
}
