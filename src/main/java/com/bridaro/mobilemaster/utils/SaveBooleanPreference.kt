/*
 * Stores value under a boolean key built from key, replacing any earlier entry.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal fun MutablePreferences.saveBooleanPreference(key: String, value: Boolean) {
    set(booleanPreferencesKey(key), value)
}
