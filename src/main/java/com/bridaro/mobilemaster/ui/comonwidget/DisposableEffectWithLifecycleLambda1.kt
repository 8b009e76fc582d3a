/*
 * Singleton no-argument function object; invoking it does nothing and returns Unit.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object DisposableEffectWithLifecycleLambda1 : () -> Unit {
    override fun invoke() {}
}
