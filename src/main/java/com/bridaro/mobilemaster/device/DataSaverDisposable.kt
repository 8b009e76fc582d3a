/*
 * Dispose result for a data-saver state: when the effect leaves composition it logs the key and
 * may persist the state once.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.DisposableEffectResult
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.DataSaverLogger
import com.funny.data_saver.core.SavePolicies
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

internal class DataSaverDisposable(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<DataSaverMutableState<Any?>?>
) : DisposableEffectResult {
    override fun dispose() {
        DataSaverLogger.instance.log("rememberDataSaverState: state of key=\"" + key + "\" onDisposed!")
        // Saving here happens only under the DISPOSED policy, and only if the shared ref has been
        // filled.
        if (savePolicy == SavePolicies.DISPOSED && state.element != null) {
            val saved = state.element as DataSaverMutableState<Any?>
            val initialValue = saved.initialValue
            // An untouched state equal to its initial value writes nothing.
            if (saved.valueState.value != initialValue) {
                state.element!!.saveValue()
            }
        }
    }
}
