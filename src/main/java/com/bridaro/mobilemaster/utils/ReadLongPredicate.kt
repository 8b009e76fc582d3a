package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

// Stores the value (or the default) and always accepts, so the first emission is taken.
internal fun Preferences.readLongPredicate(key: String, default: Long, value: Ref.LongRef): Boolean {
    // A missing key falls back to default, so element is always set.
    value.element = get(longPreferencesKey(key)) ?: default
    return true
}
