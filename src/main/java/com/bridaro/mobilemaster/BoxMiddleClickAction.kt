/*
 * Handles a tap on the middle box by passing it through the activity's clickThrottle, and runs
 * BoxMiddleStartupCheck with the same view model reference and activity only when the throttle
 * lets it through.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref

class BoxMiddleClickAction(
    private val activity: MainActivity,
    private val viewModel: Ref.ObjectRef<StorageViewModel>
) :
    () -> Unit {
    override fun invoke() {
        activity.clickThrottle.throttle {
            BoxMiddleStartupCheck(
                viewModel = viewModel,
                activity = activity
            ).invoke()
        }
    }
}
