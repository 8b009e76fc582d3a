/*
 * Click callback that passes item 1 to handleFileClick, reading the permission State's value at
 * click time, so it sees the latest grant.
 */
package com.bridaro.mobilemaster

import android.content.Context
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

internal class FileCleanAction1(
    private val context: Context,
    private val viewModel: StorageViewModel,
    private val isHasPms: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleFileClick(1, context, isHasPms.value, viewModel)
    }
}
