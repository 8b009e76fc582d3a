package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlinx.coroutines.ooo0XooooO_2

internal class AgreeDialogClick(
    private val viewModel: StorageViewModel,
    private val context: Context
) : () -> Unit {
    /**
     * Sets progress to 2 and persists isInitAgreeFirstDialog as true before logging the click.
     */
    override fun invoke() {
        viewModel.setProgress(context, 2)
        DSCUtils.saveValue(true, "isInitAgreeFirstDialog")
        ooo0XooooO_2.oo0Xoo0XoOOo("agree_malware_click")
    }
}
