/*
 * Runs when the remembered state's effect leaves composition. It logs the disposal and, only under
 * the DISPOSED save policy, writes the state's value at that moment. The state is read through the
 * shared reference, so whatever is stored there at disposal is what gets saved.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.DataSaverLogger
import com.funny.data_saver.core.SavePolicies
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

class RememberDataSaverStateEffect(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<Any>,
) : DisposableEffectResult {
    override fun dispose() {
        DataSaverLogger.instance.log("rememberDataSaverState: state of key=\"$key\" onDisposed!")
        // Under any other policy, nothing is saved here.
        if (savePolicy == SavePolicies.DISPOSED) {
            state.element.run {
                // A null reference means no state was ever stored, so there is nothing to save.
                if (this != null) {
                    this as DataSaverMutableState<*>
                    // save only when the current value differs from the saved one
                    if (valueState.value != initialValue) {
                        saveValue()
                    }
                }
            }
        }
    }
}
