/*
 * Singleton ClickAction whose invoke runs an empty body, so calling it has no effect.
 */
package com.bridaro.mobilemaster.device.doczip

import functions.ClickAction

object DeleteDocDialogAction : ClickAction {
    override fun invoke() {

    }
}
