/*
 * A shared no-op callback: invoking it has no effect and returns Unit.
 */
package com.bridaro.mobilemaster.utils

internal object NotifyNoopAction : () -> Unit {
    override fun invoke() = Unit
}
