/*
 * Empty callback object, handed to the delete animation dialog as its action.
 */
package com.bridaro.mobilemaster.device.doczip

internal object NoOpActionAlt : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
