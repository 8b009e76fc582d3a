/*
 * Function object that forwards each invocation to the clickback callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

class TitleCommonLargeBackAction(private val clickback: () -> Unit) : () ->Unit{
    override fun invoke() {
        clickback.invoke()
    }
}
