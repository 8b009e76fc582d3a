/*
 * No-argument callback that passes false to the wrapped result action.
 */
package com.bridaro.mobilemaster.madm.interv

class ShowAdFailCancelAction(
    private val action: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        action.invoke(false)
    }

}
