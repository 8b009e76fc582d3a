/*
 * Suspends until the store emits, leaving the stored float, or default, in value.
 */
package com.bridaro.mobilemaster.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readFloatFlow(key: String, default: Float, value: Ref.FloatRef) =
    DSCUtils.preferenceStore.data.first { it.readFloatPredicate(key, default, value) }
