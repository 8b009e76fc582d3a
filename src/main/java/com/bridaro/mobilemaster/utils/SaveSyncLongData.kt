/*
 * Suspends until the edit writing the long under key is stored.
 */
package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.edit

suspend fun saveSyncLongData(key: String, value: Long) {
    DSCUtils.preferenceStore.edit { it.saveLongPreference(key, value) }
}
