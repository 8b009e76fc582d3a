/*
 * Suspends until the edit writing the string under key is stored.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncStringData(key: String, value: String) {
    DSCUtils.preferenceStore.edit { it.saveStringPreference(key, value) }
}
