/*
 * Suspends until the store emits, putting its int, or default, into value.
 */
package com.bridaro.mobilemaster.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readIntFlow(key: String, default: Int, value: Ref.IntRef) =
    DSCUtils.preferenceStore.data.first { it.readIntPredicate(key, default, value) }
