/*
 * Suspends to keep a data-saver state in step with external changes. It returns at once unless
 * sensing was requested, the state ref is filled and the saver interface supports sensing.
 */
package com.bridaro.mobilemaster.device

import com.funny.data_saver.core.DataSaverInterface
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.DataSaverWarnings
import kotlin.jvm.internal.Ref

internal suspend fun syncDataSaverState(
    senseExternalDataChange: Boolean,
    state: Ref.ObjectRef<DataSaverMutableState<Any?>?>,
    saverInterface: DataSaverInterface,
    key: String,
    initialValue: Any?
) {
    if (!senseExternalDataChange) return
    if (state.element == null) return
    // Asking for sensing while the interface has it off only logs a warning.
    if (!saverInterface.senseExternalDataChange) {
        DataSaverWarnings.warn("to enable senseExternalDataChange, you should set `senseExternalDataChange` to true in DataSaverInterface")
        return
    }
    // A null flow returns without collecting; each emission goes to an ExternalDataCollector for
    // this key.
    saverInterface.externalDataChangedFlow
        ?.collect(ExternalDataCollector(key, state, 0, initialValue))
}
