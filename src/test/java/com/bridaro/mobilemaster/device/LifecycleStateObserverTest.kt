/*
 * Drives a bare LifecycleOwner from created through resumed to destroyed, with a
 * LifecycleStateObserver attached. The test passes if the observer takes every event without
 * throwing.
 */
package com.bridaro.mobilemaster.device

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

/** The observer follows an owner through its whole lifecycle. */
class LifecycleStateObserverTest {
    @Test
    fun anOwnerRunsFromCreateToDestroy() {
        // createUnsafe skips the main-thread check, so the test runs on plain JUnit.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(LifecycleStateObserver())
        // Each jump in state dispatches every event in between, in order.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertEquals(Lifecycle.State.DESTROYED, owner.lifecycle.currentState)
    }
}
