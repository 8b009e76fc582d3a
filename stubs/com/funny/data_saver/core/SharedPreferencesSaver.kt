// Stand-in for the data-saver library (com.funny.data_saver): the saver base, backed by the app's SharedPreferences.
package com.funny.data_saver.core

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Reads and writes one value per key in [prefs]. [senseChanges] says whether writes are also
 * announced on [externalDataChangedFlow] as (key, value) pairs.
 */
abstract class SharedPreferencesSaver(
    private val prefs: SharedPreferences,
    @JvmField val senseChanges: Boolean
) {
    private val changes = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 16)

    /** Changes written through this saver, or null when they are not sensed. */
    val externalDataChangedFlow: Flow<Pair<String, Any?>>?
        get() = if (senseChanges) changes else null

    @Suppress("UNCHECKED_CAST")
    fun <T> readData(key: String, default: T): T {
        if (!prefs.contains(key)) return default
        val all = prefs.all[key]
        return when (default) {
            is Int -> (all as? Number)?.toInt() ?: default
            is Long -> (all as? Number)?.toLong() ?: default
            is Float -> (all as? Number)?.toFloat() ?: default
            is Boolean, is String -> all ?: default
            else -> default
        } as T
    }

    fun <T> saveData(key: String, data: T) {
        val editor = prefs.edit()
        when (data) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
            is Float -> editor.putFloat(key, data)
            is Double -> editor.putFloat(key, data.toFloat())
            is Boolean -> editor.putBoolean(key, data)
            is String -> editor.putString(key, data)
            else -> throw IllegalArgumentException("Unable to save $data under $key")
        }
        editor.apply()
        if (senseChanges) changes.tryEmit(key to data)
    }
}
