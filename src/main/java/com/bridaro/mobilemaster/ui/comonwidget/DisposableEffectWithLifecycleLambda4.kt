/*
 * Singleton () -> Unit whose invoke does nothing when called.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object DisposableEffectWithLifecycleLambda4 : () -> Unit {
    override fun invoke() {}
}
