/*
 * Reports true to result first, then dismisses the dialog, which is fetched from its supplier only
 * at that moment.
 */
package com.bridaro.mobilemaster.device

import unnamed.LottieDialog

class DeleteItemDismissLambda(
    private val result: (Boolean) -> Unit,
    private val dialog: () -> LottieDialog
) : () -> Unit {

    override fun invoke() {
            result(true)
            dialog().dismiss()
    }
}
