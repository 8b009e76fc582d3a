/*
 * Stores value under an int key built from key, replacing any earlier entry.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal fun MutablePreferences.saveIntPreference(key: String, value: Int) {
    set(intPreferencesKey(key), value)
}
