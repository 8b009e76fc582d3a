/*
 * An immutable, serializable four-value tuple with a comma-separated string form.
 */
package com.bridaro.mobilemaster.utils

import java.io.Serializable

data class FourthPle<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {
    /**
     * For example, FourthPle(1, "x", 2.0, null) prints (1, x, 2.0, null).
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
