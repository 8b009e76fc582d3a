/*
 * Coroutine body that, when external-change sensing is requested, forwards the saver's external
 * change flow to an ExternalDataCollector bound to this key, state Ref and initial value. It
 * returns at once if sensing is off, the Ref is empty or the saver has no flow. It only logs a
 * warning when the saver's own sensing is disabled.
 */
package com.bridaro.mobilemaster.device.doczip

import com.funny.data_saver.core.SharedPreferencesSaver
import com.funny.data_saver.core.DataSaverLogger
import com.bridaro.mobilemaster.device.ExternalDataCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DataSaverSenseEffect(
    private val senseExternalDataChange: Boolean,
    private val state: Ref.ObjectRef<Any?>,
    private val saverInterface: SharedPreferencesSaver,
    private val key: String,
    private val initialValue: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (senseExternalDataChange) {
            if (state.element == null) return
            if (saverInterface.senseChanges) {
                val flow = saverInterface.externalDataChangedFlow
                if (flow == null) return
                // collect suspends here until the flow completes or the launching coroutine is
                // cancelled.
                flow.collect(ExternalDataCollector(key, state, 2, initialValue))
            } else {
                DataSaverLogger.instance.warn("to enable senseExternalDataChange, you should set `senseExternalDataChange` to true in DataSaverInterface")
            }
        }
    }
}
