/*
 * Suspends until the edit writing the float under key is stored.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncFloatData(key: String, value: Float) {
    DSCUtils.preferenceStore.edit { it.saveFloatPreference(key, value) }
}
