package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.funny.data_saver.core.oo0Xoo0Xoo0Xo_2
import kotlin.jvm.internal.Ref

internal class DataSaverEffect(
    private val key: String,
    private val savePolicy: oo0Xoo0Xoo0Xo_2,
    private val state: Ref.ObjectRef<Any?>,
) {
    /**
     * Each effect run returns a fresh disposer bound to the same key, policy and state holder.
     */
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult = DataSaverDisposable(key, savePolicy, state)
}
