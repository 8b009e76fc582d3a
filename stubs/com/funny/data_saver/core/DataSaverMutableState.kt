// Stand-in for the data-saver library (com.funny.data_saver): a Compose state whose value is kept under a key by its saver.
package com.funny.data_saver.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

class DataSaverMutableState<T>(
    private val saver: DataSaverInterface,
    private val key: String,
    /** The value the state was created with. */
    @JvmField val oo0XooO: T,
    private val savePolicy: SavePolicy = SavePolicies.IMMEDIATELY
) : MutableState<T> {
    /** The state holding the current value. */
    @JvmField val oo0XooOO: MutableState<T> = mutableStateOf(saver.readData(key, oo0XooO))

    override var value: T
        get() = oo0XooOO.value
        set(v) = oo0Xoo0Xo0XoOO(v)

    /** Sets the value; under the immediate policy it is written at once. */
    fun oo0Xoo0Xo0XoOO(v: T) {
        oo0XooOO.value = v
        if (savePolicy == SavePolicies.IMMEDIATELY) oo0Xoo0Xo0Xoo0Xo()
    }

    /** Writes the current value under the key. */
    fun oo0Xoo0Xo0Xoo0Xo() {
        DataSaverLogger.instance.log("DataSaverMutableState: save $key = ${oo0XooOO.value}")
        saver.saveData(key, oo0XooOO.value)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, v: T) {
        value = v
    }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}
