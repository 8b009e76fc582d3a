/*
 * Adapts the generated LayoutNatAdBinding.inflate to a three-argument function type, passing
 * inflater, container and attach flag straight through and returning the new binding.
 */
package com.bridaro.mobilemaster.device.bettary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding

/**
 * Inflates the native ad layout for `AndroidViewBinding`.
 */
internal object NatAdInflater : (LayoutInflater, ViewGroup, Boolean) -> LayoutNatAdBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): LayoutNatAdBinding =
        LayoutNatAdBinding.inflate(inflater, container, attachToParent)
}
