/*
 * Factory for a DisposableEffect: each call returns a DataSaverDisposable sharing this key, policy
 * and Ref, so disposal reads whatever the Ref holds at that moment.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.funny.data_saver.core.SavePolicy
import kotlin.jvm.internal.Ref

internal class DataSaverEffect(
    private val key: String,
    private val savePolicy: SavePolicy,
    private val state: Ref.ObjectRef<Any?>,
) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult = DataSaverDisposable(key, savePolicy, state)
}
