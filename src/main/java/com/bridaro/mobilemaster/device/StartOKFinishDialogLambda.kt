/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.bridaro.mobilemaster.device

object StartOKFinishDialogLambda : Function0<Unit> {
    override fun invoke() {
        // No action
    }
}
