/*
 * Suspends until the store emits, leaving the stored string, or default, in value.
 */
package com.bridaro.mobilemaster.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readStringFlow(key: String, default: String, value: Ref.ObjectRef<String>) =
    DSCUtils.preferenceStore.data.first { it.readStringPredicate(key, default, value) }
