/*
 * Stores value under a string key built from key, replacing any earlier entry.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveStringPreference(key: String, value: String) {
    set(stringPreferencesKey(key), value)
}
