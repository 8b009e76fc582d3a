/*
 * Callback that does nothing; it is given to the delete animation dialog as its action.
 */
package com.bridaro.mobilemaster.device.doczip

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
