package com.bridaro.mobilemaster.device.bettary

import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

/**
 * Update callback of the native ad binding; does nothing.
 */
internal object NatAdBindingHandler : (LayoutNatAdBinding) -> kotlin.Unit {
    /**
     * Nothing is updated on recomposition; the layout stays as it was inflated.
     */
    override fun invoke(binding: LayoutNatAdBinding) {
    }
}
