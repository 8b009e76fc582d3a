/*
 * Click callback for item 4 of handleFileClick; the permission flag is read from the State on each
 * click, not captured once.
 */
package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

internal class FileCleanAction4(
    private val context: Context,
    private val viewModel: StorageViewModel,
    private val isHasPms: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleFileClick(4, context, isHasPms.value, viewModel)
    }
}
