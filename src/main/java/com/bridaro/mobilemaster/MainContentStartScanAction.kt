/*
 * Callback that resets the storage view model's progress to 0 for the given context and does
 * nothing else.
 */
package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

class MainContentStartScanAction(private val viewModel: StorageViewModel, private val context: Context) : () -> Unit {

    override fun invoke() {
        viewModel.setProgress(context, 0)
    }

}
