package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.oo0Xoo0XoOO0Xo_2
import com.funny.data_saver.core.oo0Xoo0XoOOO_2
import com.funny.data_saver.core.oo0Xoo0Xoo0Xo_2
import kotlin.jvm.internal.Ref

class RememberDataSaverStateEffect(
    private val key: String,
    private val savePolicy: oo0Xoo0Xoo0Xo_2,
    private val state: Ref.ObjectRef<Any>,
) : DisposableEffectResult {
    override fun dispose() {
        oo0Xoo0XoOO0Xo_2.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xo0Xoo0Xo("rememberDataSaverState: state of key=\"$key\" onDisposed!")
        // Only this save policy writes on dispose; under any other policy dispose only logs.
        if (savePolicy == oo0Xoo0XoOOO_2.oo0Xoo0Xo0XoOO) {
            state.element.run {
                // A null state holds no value, so there is nothing to save.
                if (this != null) {
                    this as DataSaverMutableState<*>
                    // save only when the current value differs from the saved one
                    if (oo0XooOO.value != oo0XooO) {
                        oo0Xoo0Xo0Xoo0Xo()
                    }
                }
            }
        }
    }
}
