/*
 * Click callback for item 3 of handleFileClick; the permission flag is read from the State on each
 * click, not captured once.
 */
package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

internal class FileCleanAction3(
    private val context: Context,
    private val viewModel: StorageViewModel,
    private val isHasPms: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleFileClick(3, context, isHasPms.value, viewModel)
    }
}
