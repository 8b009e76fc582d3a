/*
 * Click handler for the first agree dialog: sets the storage view model's progress to 2 with the
 * captured context, saves true under isInitAgreeFirstDialog, then logs agree_malware_click.
 */
package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlinx.coroutines.EventReporter

internal class AgreeDialogClick(
    private val viewModel: StorageViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.setProgress(context, 2)
        DSCUtils.saveValue(true, "isInitAgreeFirstDialog")
        EventReporter.logEvent("agree_malware_click")
    }
}
