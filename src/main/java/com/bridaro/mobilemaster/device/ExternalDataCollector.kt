package com.bridaro.mobilemaster.device

import com.funny.data_saver.core.DataSaverMutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes (key, value) changes that the data saver announces and puts a change of [key] into the
 * remembered state; a removed value (null) brings back [initialValue]. [kind] names the effect
 * that collects.
 */
class ExternalDataCollector(
    private val key: String,
    private val state: Ref.ObjectRef<*>,
    private val kind: Int,
    private val initialValue: Any?,
) : FlowCollector<Pair<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Pair<String, Any?>) {
        if (value.first != key) return
        val holder = state.element as? DataSaverMutableState<Any?> ?: return
        holder.valueState.value = value.second ?: initialValue
    }
}
