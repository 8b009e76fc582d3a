/*
 * One shared no-op function instance; invoke returns Unit without side effects.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal object DisposableEffectWithLifecycleLambda5 : () -> Unit {
    override fun invoke() {}
}
