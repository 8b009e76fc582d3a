/*
 * Picks filter type 3: resets all five selection flags to false, then sets $isSelect3 and writes 3
 * to the filter type holder.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.MutableState

internal class SelectFilterType3(private val `$filterTypeHolder`: DocActivity.FilterTypeHolder, private val `$isSelect`: MutableState<Boolean>, private val `$isSelect1`: MutableState<Boolean>, private val `$isSelect2`: MutableState<Boolean>, private val `$isSelect3`: MutableState<Boolean>, private val `$isSelect4`: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setIsSelect(`$isSelect`, false)
        setIsSelect1(`$isSelect1`, false)
        setIsSelect2(`$isSelect2`, false)
        setIsSelect3(`$isSelect3`, false)
        setIsSelect4(`$isSelect4`, false)


        // Must follow the reset; reversing the order would leave $isSelect3 false as well.
        setIsSelect3(`$isSelect3`, true)
        `$filterTypeHolder`.value = 3
    }

}
