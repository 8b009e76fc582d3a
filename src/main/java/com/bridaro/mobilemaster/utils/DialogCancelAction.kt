/*
 * Each invocation forwards unchanged to the supplied cancel listener.
 */
package com.bridaro.mobilemaster.utils

internal class DialogCancelAction(
    private val cancelListen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        cancelListen()
    }
}
