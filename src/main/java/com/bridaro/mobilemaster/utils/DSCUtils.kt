package com.bridaro.mobilemaster.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * Singleton object for managing DataStore (Preferences DataStore) operations.
 * Provides helper functions to save, read, and retrieve values synchronously.
 */
object DSCUtils {

    // Extension property to define the name of the DataStore file
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "AndroidMMDataStore")

    // Store used by the read and save helpers below
    lateinit var preferenceStore: DataStore<Preferences>

    /**
     * Saves a value to the DataStore file synchronously.
     *
     * The kind of preference key is chosen from the type of the value.
     */
    @JvmStatic
    fun saveValue(value: Any, key: String) {
        // The branch follows the runtime type of value, so a Double or Short falls through to the
        // exception rather than being converted.
        when (value) {
            is String -> saveSyncStringData(key, value)
            is Int -> saveSyncIntData(key, value)
            is Boolean -> saveSyncBooleanData(key, value)
            is Long -> saveSyncLongData(key, value)
            is Float -> saveSyncFloatData(key, value)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * Retrieves a value from the DataStore file based on its type and key.
     *
     * Returns the stored value if found, otherwise returns the provided default value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getValue(default: T, key: String): T {
        // The default's type picks which key kind is read, so it must match the type the value was
        // saved with under this key.
        return when (default) {
            is String -> getString(key, default)
            is Int -> getInt(default, key)
            is Boolean -> getBoolean(key, default)
            is Long -> getLong(default, key)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as T
    }

    /**
     * Saves a value into the DataStore *synchronously* using `runBlocking`.
     *
     * **Use with caution:** Only call this function on a background thread (Dispatchers.IO)
     * to avoid blocking the Main thread and causing ANR (Application Not Responding).
     */
    @JvmStatic
    fun saveValueSync(value: Any, key: String) {
        // Same dispatch as saveValue; each branch blocks the caller until DataStore has applied
        // and persisted the edit.
        when (value) {
            is String -> saveSyncStringData(key, value)
            is Int -> saveSyncIntData(key, value)
            is Boolean -> saveSyncBooleanData(key, value)
            is Long -> saveSyncLongData(key, value)
            is Float -> saveSyncFloatData(key, value)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    private fun saveSyncStringData(key: String, value: String) {
        // Each save is its own edit transaction, so two consecutive saves are not applied together
        // as one change.
        runBlocking { preferenceStore.edit { it[stringPreferencesKey(key)] = value } }
    }

    private fun saveSyncIntData(key: String, value: Int) {
        runBlocking { preferenceStore.edit { it[intPreferencesKey(key)] = value } }
    }

    private fun saveSyncBooleanData(key: String, value: Boolean) {
        runBlocking { preferenceStore.edit { it[booleanPreferencesKey(key)] = value } }
    }

    private fun saveSyncLongData(key: String, value: Long) {
        runBlocking { preferenceStore.edit { it[longPreferencesKey(key)] = value } }
    }

    private fun saveSyncFloatData(key: String, value: Float) {
        runBlocking { preferenceStore.edit { it[floatPreferencesKey(key)] = value } }
    }

    /**
     * Reads the install time stored in the DataStore.
     *
     * @return The stored epoch time (milliseconds) or 0 if not set.
     */
    fun getInstallTime(): Long = getLong(0L, installTimeKey)

    /**
     * Determines whether the user should be prompted to rate the application.
     *
     * @param isFromPsBtn When true, app starts are counted and the prompt is shown only on the
     * third counted start; when false, the prompt is shown as soon as the other criteria are met.
     * @return `true` if at least 3 days have passed since the last rate time, the app has not
     * been rated yet, and either `isFromPsBtn` is false or this is the third counted start.
     * `false` otherwise.
     */
    fun shouldShowRate(isFromPsBtn: Boolean): Boolean {
        val rateTime = getLong(0L, lastRateTimeKey)
        // When no rate time is stored, rateTime is 0 and the difference spans the whole epoch, far
        // above 4320, so a fresh install passes this check.
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - rateTime)

        // 4320 minutes = 3 days.
        val isNotRecent = diffMinutes >= 4320L
        // A missing IS_HAS_RATE key counts as not rated.
        val hasNotRated = !getBoolean(hasRateKey, false)

        // The start counter below only advances once both the time and rated checks pass.
        if (!isNotRecent || !hasNotRated) return false

        return if (isFromPsBtn) {
            // Count the start and show the rate prompt only on the 3rd one.
            val currentStartTimes = getInt(0, startTimesKey)
            // Stored 2 becomes 3 and returns true; stored 3 becomes 4 and returns false, so this
            // path prompts once unless START_TIMES is reset.
            val updatedStartTimes = currentStartTimes + 1
            saveValue(updatedStartTimes, startTimesKey)

            // Show the prompt on the 3rd start (when currentStartTimes was 2).
            updatedStartTimes == 3
        } else {
            // This path never touches START_TIMES.
            true
        }
    }

    /**
     * Reads a Long value synchronously from the DataStore.
     *
     * Note: Uses `runBlocking`. Must be called from a **Background thread (Dispatchers.IO)**.
     *
     * @param defaultValue The value to return if the key is not found.
     * @param key The key associated with the data.
     * @return The stored Long value or the default value.
     */
    @JvmStatic
    fun getLong(defaultValue: Long, key: String): Long {
        // The initial 0L is always replaced; a missing key yields defaultValue through the elvis
        // operator.
        var value = 0L
        runBlocking {
            // first() takes one snapshot of the current preferences and blocks the caller until it
            // is available.
            value = preferenceStore.data.first()[longPreferencesKey(key)] ?: defaultValue
        }
        return value
    }

    /**
     * Reads a String value synchronously from the DataStore.
     *
     * Note: Uses `runBlocking`. Must be called from a **Background thread (Dispatchers.IO)**.
     *
     * @param key The key associated with the data.
     * @param defaultValue The value to return if the key is not found.
     * @return The stored String value or the default value.
     */
    fun getString(key: String, defaultValue: String): String {
        // Replaced inside runBlocking; a missing key yields defaultValue, not this empty string.
        var value = ""
        runBlocking {
            value = preferenceStore.data.first()[stringPreferencesKey(key)] ?: defaultValue
        }
        return value
    }

    /**
     * Reads a Boolean value synchronously from the DataStore.
     *
     * Note: Uses `runBlocking`. Must be called from a **Background thread (Dispatchers.IO)**.
     *
     * @param key The key associated with the data.
     * @param defaultValue The value to return if the key is not found.
     * @return The stored Boolean value or the default value.
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Replaced inside runBlocking; a missing key yields defaultValue.
        var value = false
        runBlocking {
            value = preferenceStore.data.first()[booleanPreferencesKey(key)] ?: defaultValue
        }
        return value
    }

    /**
     * Reads an Integer value synchronously from the DataStore.
     *
     * Note: Uses `runBlocking`. Must be called from a **Background thread (Dispatchers.IO)**.
     *
     * @param defaultValue The value to return if the key is not found.
     * @param key The key associated with the data.
     * @return The stored Int value or the default value.
     */
    fun getInt(defaultValue: Int, key: String): Int {
        // Replaced inside runBlocking; a missing key yields defaultValue.
        var value = 0
        runBlocking {
            value = preferenceStore.data.first()[intPreferencesKey(key)] ?: defaultValue
        }
        return value
    }

    /**
     * Reads a Float value synchronously from the DataStore.
     *
     * Note: Uses `runBlocking`. Must be called from a **Background thread (Dispatchers.IO)**.
     *
     * @param key The key associated with the data.
     * @param defaultValue The value to return if the key is not found.
     * @return The stored Float value or the default value.
     */
    fun getFloat(key: String, defaultValue: Float): Float {
        // Replaced inside runBlocking; a missing key yields defaultValue.
        var value = 0f
        runBlocking {
            value = preferenceStore.data.first()[floatPreferencesKey(key)] ?: defaultValue
        }
        return value
    }

    /**
     * These strings are the names stored in the DataStore file; renaming one makes values saved
     * under the old name unreadable through that key.
     */
    const val batteryUpdateTimeKey = "BATTERY_UPDATE_TIME"

    const val sendNotifyTimeKey = "SEND_NOTIFY_TIME"

    const val attriCampaignIdKey = "SP_KEY_ATTRI_CAMPAIGN_ID"
    const val attriCampaignNameKey = "SP_KEY_ATTRI_CAMPAIGN_NAME"

    const val attributionAdidKey = "ATTRIBUTION_ADID"
    const val tjResultKey = "SP_KEY_TJ_RESULT"

    const val lastInitDateKey = "KEY_LAST_INIT_DATE"
    const val adTypeKey = "KEY_AD_TYPE"
    const val adPlacementKey = "KEY_AD_PLACEMENT"
    const val hasUpFbReferrerKey = "KEY_IS_HAS_UP_FB_REFERRER"

    /**
     * IS_HAS_RATE, KEY_LAST_RATE_TIME and START_TIMES together drive shouldShowRate.
     */
    const val hasRateKey = "IS_HAS_RATE"
    const val installTimeKey = "KEY_INSTALL_TIME"
    const val lastShowNotifyTimeKey = "KEY_LAST_SHOW_NOTIFY_TIME"
    const val lastRateTimeKey = "KEY_LAST_RATE_TIME"
    const val startTimesKey = "START_TIMES"


    const val configRefreshTimeKey = "key_config_refresh_time"
    const val cacheRemoteConfigKey = "sp_key_cache_remote_config"
    const val openAdTimeCacheKey = "KEY_OPEN_AD_TIME_CACHE"
    const val openAdTimeCacheForLimitKey = "KEY_OPEN_AD_TIME_CACHE_FOR_LIMIT"
    const val openShowCountCacheKey = "KEY_SHOW_COUNT_CACHE_OPEN"

    const val interAdTimeCacheKey = "KEY_INTER_AD_TIME_CACHE"
    const val interAdTimeCacheForLimitKey = "KEY_INTER_AD_TIME_CACHE_FORLITMIT_INTER"
    const val interShowCountCacheKey = "KEY_SHOW_COUNT_CACHE_INTER"
    const val rewardAdTimeCacheKey = "KEY_REWD_AD_TIME_CACHE"

    const val totalAdsRevenueCacheKey = "KEY_TOTAL_ADS_REVENUE_CACHE"

    const val requestLastNotificationTimeKey = "KEY_REQUEST_LAST_NOTIFICATION_TIME"

    const val requestLastNotificationCountKey = "KEY_REQUEST_LAST_NOTIFICATION_COUNT"
}
