package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.RecomposeScope
import kotlin.jvm.internal.Ref

/**
 * Invalidates the recompose scope held by the given reference.
 */
class ScopeInvalidator(val scopeRef: Ref.ObjectRef<Any?>) : Runnable {
    /**
     * Throws if the reference is empty or holds anything other than a RecomposeScope.
     */
    override fun run() {
        (scopeRef.element as RecomposeScope).invalidate()
    }
}
