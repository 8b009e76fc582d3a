/*
 * Wraps another ClickAction and forwards each invoke to it unchanged.
 */
package com.bridaro.mobilemaster.device.doczip

import functions.ClickAction

class TextItemClick(
    private val click :ClickAction
) : ClickAction {
    override fun invoke() {     click.invoke() }
}
