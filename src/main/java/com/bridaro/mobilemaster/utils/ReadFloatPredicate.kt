package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

// Stores the value (or the default) and always accepts, so the first emission is taken.
internal fun Preferences.readFloatPredicate(key: String, default: Float, value: Ref.FloatRef): Boolean {
    // A missing key writes the default, so element is always set before accepting.
    value.element = get(floatPreferencesKey(key)) ?: default
    return true
}
