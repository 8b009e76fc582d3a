/*
 * A callback for LayoutNatAdBinding that does nothing with the binding it receives.
 */
package com.bridaro.mobilemaster.device.cpu

import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

internal object NatAdBindingBlock : (LayoutNatAdBinding) -> Unit {
    override fun invoke(binding: LayoutNatAdBinding) {}
}
