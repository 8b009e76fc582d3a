/*
 * Suspends until the edit writing the boolean under key is stored.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncBooleanData(key: String, value: Boolean) {
    DSCUtils.preferenceStore.edit { it.saveBooleanPreference(key, value) }
}
