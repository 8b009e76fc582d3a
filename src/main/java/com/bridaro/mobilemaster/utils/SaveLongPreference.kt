/*
 * Stores value under a long key built from key, replacing any earlier entry.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal fun MutablePreferences.saveLongPreference(key: String, value: Long) {
    set(longPreferencesKey(key), value)
}
