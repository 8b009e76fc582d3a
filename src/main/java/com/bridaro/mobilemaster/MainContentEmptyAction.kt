/*
 * A callback object with no effect: invoking it does nothing.
 */
package com.bridaro.mobilemaster

object MainContentEmptyAction : () -> Unit {

    override fun invoke() {
    }

}
