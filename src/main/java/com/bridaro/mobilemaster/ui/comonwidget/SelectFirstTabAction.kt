package com.bridaro.mobilemaster.ui.comonwidget

// Selects the bottom bar tab at index 0.
class SelectFirstTabAction(private val onSelectedChanged: (Int) -> Unit): () -> Unit {
    /**
     * Being a () -> Unit, an instance can be passed directly as onClick.
     */
    override fun invoke() {
        onSelectedChanged(0)
    }
}
