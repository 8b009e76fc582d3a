/*
 * Suspends until the store emits, leaving the stored long, or default, in value.
 */
package com.bridaro.mobilemaster.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readLongFlow(key: String, default: Long, value: Ref.LongRef) =
    DSCUtils.preferenceStore.data.first { it.readLongPredicate(key, default, value) }
