/*
 * Inflates the LayoutNatAdBinding layout as a function object, so it can be passed wherever a
 * factory taking an inflater, a parent and an attach flag is expected.
 */
package com.bridaro.mobilemaster.device.cpu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

internal object NatAdInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutNatAdBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): LayoutNatAdBinding {
        // Attaching happens only when attachToParent is true and a parent is given.
        return LayoutNatAdBinding.inflate(inflater, parent, attachToParent)
    }
}
