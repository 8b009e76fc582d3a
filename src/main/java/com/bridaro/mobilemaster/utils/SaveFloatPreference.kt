/*
 * Stores value under a float key built from key, replacing any earlier entry.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal fun MutablePreferences.saveFloatPreference(key: String, value: Float) {
    set(floatPreferencesKey(key), value)
}
