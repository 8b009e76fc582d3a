/*
 * Chooses what a middle-box tap does from two stored flags. Without isInitAgreeFirstDialog it sets
 * the view model's progress to 1, and without is_initdb it sets it to 2. Only with both flags set
 * does it show the scan dialog. With both false, the first check wins and progress becomes 1.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlin.jvm.internal.Ref

class BoxMiddleStartupCheck(
    private val viewModel: Ref.ObjectRef<StorageViewModel>,
    private val activity: MainActivity
) :
    () -> Unit {
    override fun invoke() {
        val firstInit = DSCUtils.getBoolean("isInitAgreeFirstDialog", false)
        val dbInit = DSCUtils.getBoolean("is_initdb", false)
        if (!firstInit) {
            viewModel.element!!.setProgress(activity, 1)
            return
        }

        if (!dbInit) {
            viewModel.element!!.setProgress(activity, 2)
            return
        }

        activity.showScanDialog()
    }
}
