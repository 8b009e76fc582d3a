/*
 * Runs in a coroutine to follow changes made to the stored data from outside this state. It starts
 * only when the caller asked for this and a state exists. It goes on only when the saver interface
 * also has the option turned on and offers a change flow; otherwise it returns at once.
 */
package com.bridaro.mobilemaster.device.doczip

import com.funny.data_saver.core.DataSaverInterface
import com.funny.data_saver.core.DataSaverWarnings
import com.bridaro.mobilemaster.device.ExternalDataCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class RememberDataSaverStateSuspend(
    private val senseExternalDataChange: Boolean,
    private val state: Ref.ObjectRef<Any>,
    private val saverInterface: DataSaverInterface,
    private val key: String,
    private val initialValue: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (senseExternalDataChange
            && state.element != null
        ) {
            if (!saverInterface.senseExternalDataChange) {
                DataSaverWarnings.warn("to enable senseExternalDataChange, you should set `senseExternalDataChange` to true in DataSaverInterface")
                return
            }
            // flow of externally changed data, if the saver provides one
            val flow = saverInterface.externalDataChangedFlow
            if (flow == null) return
            // Suspends while collecting, and each emission goes to an ExternalDataCollector that
            // holds the key, the shared state reference and the initial value.
            flow.collect(ExternalDataCollector(key, state, 1, initialValue))
        }
    }
}
