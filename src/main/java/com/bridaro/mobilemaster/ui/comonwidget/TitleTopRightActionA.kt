/*
 * Function object that forwards each invocation to the invokeRight callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class TitleTopRightActionA(private val invokeRight: () -> Unit) : () ->Unit{
    override fun invoke() {
        invokeRight.invoke()
    }
}
