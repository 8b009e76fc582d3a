/*
 * Disposal result for a remembered data-saver state: when the effect leaves composition, it logs
 * the key and, under the DISPOSED save policy, persists the current value.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.DataSaverLogger
import com.funny.data_saver.core.SavePolicies
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

internal class DataSaverDisposable(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        DataSaverLogger.instance.log("rememberDataSaverState: state of key=\"$key\" onDisposed!")
        // Under any other save policy, disposal only logs.
        if (savePolicy == SavePolicies.DISPOSED) {
            // If the shared Ref holds nothing, disposal stops without saving; a non-null element
            // is assumed to be a DataSaverMutableState.
            val s: DataSaverMutableState<*> = state.element as DataSaverMutableState<*>? ?: return
            // Skips the call when the value still equals initialValue; a null holder already returned
            // above.
            if (s.valueState.value != s.initialValue) {
                s.saveValue()
            }
        }
    }
}
