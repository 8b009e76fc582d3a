package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

// Stores the value (or the default) and always accepts, so the first emission is taken.
internal fun Preferences.readBooleanPredicate(key: String, default: Boolean, value: Ref.BooleanRef): Boolean {
    // A missing key writes the default, so element is always set before accepting.
    value.element = get(booleanPreferencesKey(key)) ?: default
    return true
}
