package com.bridaro.mobilemaster.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

// Stores the value (or the default) and always accepts, so the first emission is taken.
internal fun Preferences.readStringPredicate(key: String, default: String, value: Ref.ObjectRef<String>): Boolean {
    // A missing key writes the default, so element never keeps an earlier value.
    value.element = get(stringPreferencesKey(key)) ?: default
    return true
}
