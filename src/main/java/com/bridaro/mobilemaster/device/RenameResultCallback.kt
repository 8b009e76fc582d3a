/*
 * A (Boolean) -> Unit function object that holds one PhotoImageViewActivity.
 */
package com.bridaro.mobilemaster.device

class RenameResultCallback(private val activity : PhotoImageViewActivity) : (Boolean) -> Unit {
    override fun invoke(result : Boolean) {
    }
}
