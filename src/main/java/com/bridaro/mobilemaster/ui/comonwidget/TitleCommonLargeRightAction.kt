/*
 * Function object that forwards each invocation to the clickRight callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class TitleCommonLargeRightAction(private val clickRight: () -> Unit): () ->Unit{
    override fun invoke() {
        clickRight.invoke()
    }
}
