/*
 * Function object with the inflate signature that delegates to the generated
 * LayoutNatAdBinding.inflate, so it can stand in wherever such a factory is expected.
 */
package com.bridaro.mobilemaster.device.display

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

class ContentLayoutInflate: (LayoutInflater, ViewGroup?, Boolean) -> LayoutNatAdBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): LayoutNatAdBinding {
        // When attachToParent is true, the inflated root is added to viewGroup.
        return LayoutNatAdBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
