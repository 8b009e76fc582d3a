/*
 * Builds the dispose handler for the remembered state's DisposableEffect and passes it the key,
 * the save policy and the shared state reference; the scope argument is not used.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

class RememberDataSaverStateEffectLambda(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<Any>,
) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return RememberDataSaverStateEffect(key, savePolicy, state)
    }
}
