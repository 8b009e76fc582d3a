/*
 * Stateless single-instance function object; calling it has no effect at all.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object DisposableEffectWithLifecycleLambda3 : () -> Unit {
    override fun invoke() {}
}
