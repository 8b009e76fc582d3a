/*
 * Effect body for DisposableEffect: it does nothing on entry and returns a DataSaverDisposable
 * bound to the same key, save policy and shared state ref, so any deferred save runs on dispose.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.funny.data_saver.core.DataSaverMutableState
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

internal class DataSaverDisposableEffect(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<DataSaverMutableState<Any?>?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return DataSaverDisposable(key, savePolicy, state)
    }
}
