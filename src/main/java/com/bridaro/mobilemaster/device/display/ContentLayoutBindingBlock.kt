/*
 * Function object that takes an inflated LayoutNatAdBinding and does nothing with it.
 */
package com.bridaro.mobilemaster.device.display

import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

class ContentLayoutBindingBlock: (LayoutNatAdBinding) -> Unit {
    override fun invoke(binding: LayoutNatAdBinding) {

    }
}
