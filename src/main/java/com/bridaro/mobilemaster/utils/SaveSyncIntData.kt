/*
 * Suspends until the edit writing the int under key is stored.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncIntData(key: String, value: Int) {
    DSCUtils.preferenceStore.edit { it.saveIntPreference(key, value) }
}
