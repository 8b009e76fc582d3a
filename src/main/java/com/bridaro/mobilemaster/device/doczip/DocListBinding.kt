package com.bridaro.mobilemaster.device.doczip

import com.bridaro.mobilemaster.databinding.LayoutBannerItemBinding

// The banner binding needs no update after inflation.
private object DocListBinding : (LayoutBannerItemBinding) -> Unit {
    /**
     * Leaves every view exactly as inflated.
     */
    override fun invoke(binding: LayoutBannerItemBinding) = Unit
}
