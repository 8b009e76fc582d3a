/*
 * Function object that forwards each invocation to the clickRight callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class TitleCommonRightAction(private val clickRight: () -> Unit) : () ->Unit{
    override fun invoke() {
        clickRight.invoke()
    }
}
