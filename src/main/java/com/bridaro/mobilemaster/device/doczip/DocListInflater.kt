/*
 * Exposes the banner item binding's inflate call as a three-argument function value that passes
 * the inflater, parent and attach flag through unchanged.
 */
package com.bridaro.mobilemaster.device.doczip

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bridaro.mobilemaster.databinding.LayoutBannerItemBinding

private object DocListInflater : (LayoutInflater, ViewGroup, Boolean) -> LayoutBannerItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): LayoutBannerItemBinding = LayoutBannerItemBinding.inflate(inflater, group, attachToParent)
}
