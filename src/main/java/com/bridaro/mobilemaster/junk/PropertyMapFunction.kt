/*
 * Wraps a Kotlin mutable property reference as a java.util.function.Function: apply reads that
 * property from its argument and casts the value to String, whatever kind holds.
 */
package com.bridaro.mobilemaster.junk

import java.util.function.Function
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PropertyMapFunction(property: MutablePropertyReference1Impl, @JvmField val kind: Int) :
    Function<Any?, Any?> {
    @JvmField
    val property: (Any?) -> Any? = property

    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> return property.invoke(o) as String
            1 -> return property.invoke(o) as String
            else -> return property.invoke(o) as String
        }
    }
}
