package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.funny.data_saver.core.oo0Xoo0Xoo0Xo_2
import kotlin.jvm.internal.Ref

class RememberDataSaverStateEffectLambda(
    private val key: String,
    private val savePolicy: oo0Xoo0Xoo0Xo_2,
    private val state: Ref.ObjectRef<Any>,
) {
    /**
     * Each call builds a new effect result for this key; the scope is not used.
     */
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return RememberDataSaverStateEffect(key, savePolicy, state)
    }
}
