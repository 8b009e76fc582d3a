// Stand-in for the data-saver library (com.funny.data_saver): a Compose state whose value is kept under a key by its saver.
package com.funny.data_saver.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

class DataSaverMutableState<T>(
    private val saver: DataSaverInterface,
    private val key: String,
    /** The value the state was created with. */
    @JvmField val initialValue: T,
    private val savePolicy: SavePolicy = SavePolicies.IMMEDIATELY
) : MutableState<T> {
    /** The state holding the current value. */
    @JvmField val valueState: MutableState<T> = mutableStateOf(saver.readData(key, initialValue))

    override var value: T
        get() = valueState.value
        set(v) = updateValue(v)

    /** Sets the value; under the immediate policy it is written at once. */
    fun updateValue(v: T) {
        valueState.value = v
        if (savePolicy == SavePolicies.IMMEDIATELY) saveValue()
    }

    /** Writes the current value under the key. */
    fun saveValue() {
        DataSaverLogger.instance.log("DataSaverMutableState: save $key = ${valueState.value}")
        saver.saveData(key, valueState.value)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, v: T) {
        value = v
    }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}
