/*
 * Singleton no-argument function whose invoke body is empty and returns Unit.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object DisposableEffectWithLifecycleLambda2 : () -> Unit {
    override fun invoke() {}
}
