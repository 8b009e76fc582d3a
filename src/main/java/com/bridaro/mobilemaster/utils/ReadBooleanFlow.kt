/*
 * Suspends until the store emits, leaving the stored boolean, or default, in value.
 */
package com.bridaro.mobilemaster.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readBooleanFlow(key: String, default: Boolean, value: Ref.BooleanRef) =
    DSCUtils.preferenceStore.data.first { it.readBooleanPredicate(key, default, value) }
