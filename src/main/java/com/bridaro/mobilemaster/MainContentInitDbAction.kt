/*
 * Click callback that stores true under "is_initdb", resets the storage progress to 0 and then
 * opens the scan dialog on the main activity.
 */
package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.utils.DSCUtils

class MainContentInitDbAction(private val viewModel: StorageViewModel, private val context: Context, private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        DSCUtils.saveValue(true,"is_initdb")
        viewModel.setProgress(context, 0)
        activity.showScanDialog()
    }

}
