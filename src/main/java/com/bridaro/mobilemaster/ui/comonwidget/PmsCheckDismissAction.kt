/*
 * Handles dismissing the storage check dialog. It marks AppSM's data store as ready, hides the
 * dialog through the shared state box, clears the progress flag, and then notifies subscribers on
 * the default EventBus.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import org.greenrobot.eventbus.EventBus
import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref
import app.message.EvtMessage

internal class PmsCheckDismissAction(
    private val showingDialog: Ref.ObjectRef<MutableState<Boolean>>,
    private val model: StorageViewModel,
) : () -> Unit {
    override fun invoke() {
        AppSM.isDataStoreReady = true
        showingDialog.element.value = false
        model.progressLive.postValue(false)
        EventBus.getDefault().post(
            EvtMessage(
                code = 1554656
            )
        )
    }
}
