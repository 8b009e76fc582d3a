/*
 * A single shared callback for the delete dialog that does nothing when invoked.
 */
package com.bridaro.mobilemaster.utils

internal object DeleteDialogNoopAction : () -> Unit {
    override fun invoke() = Unit
}
