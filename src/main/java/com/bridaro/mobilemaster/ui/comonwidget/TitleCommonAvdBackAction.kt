/*
 * Function object that forwards each invocation to the clickBack callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class TitleCommonAvdBackAction(private val clickBack: () -> Unit) : () ->Unit{
    override fun invoke() {
        clickBack.invoke()
    }
}
