/*
 * Supplies a new AsyncLogUtil instance each time it is invoked.
 */
package com.bridaro.mobilemaster.utils

internal object AsyncLogUtilInstance: () -> AsyncLogUtil {
    override fun invoke(): AsyncLogUtil{
        return AsyncLogUtil()
    }
}
