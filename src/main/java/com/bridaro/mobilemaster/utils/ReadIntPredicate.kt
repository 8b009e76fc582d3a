package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

// Stores the value (or the default) and always accepts, so the first emission is taken.
internal fun Preferences.readIntPredicate(key: String, default: Int, value: Ref.IntRef): Boolean {
    // A missing key falls back to default, so element is always set.
    value.element = get(intPreferencesKey(key)) ?: default
    return true
}
