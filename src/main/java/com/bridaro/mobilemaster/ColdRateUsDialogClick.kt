/*
 * A single shared callback that does nothing when invoked.
 */
package com.bridaro.mobilemaster

internal object ColdRateUsDialogClick : () -> Unit {
    override fun invoke() {}
}
