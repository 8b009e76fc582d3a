/*
 * Each invoke is forwarded to the wrapped click lambda.
 */
package com.bridaro.mobilemaster.device

class ItemOperateClickAction (private val onClick:()-> Unit): () -> Unit {
    override fun invoke() {
        onClick()
    }
}
