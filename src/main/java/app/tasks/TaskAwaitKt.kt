/*
 * Bridges Play services Tasks into coroutines and offers a mutex factory and shared marker values.
 * awaitTask returns at once for a finished task and otherwise suspends until a completion listener
 * resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.tasks

import com.google.android.gms.internal.consent_sdk.oooOooO
import com.google.android.gms.tasks.Task
import completion.ResumeOnCompleteListener
import completion.TaskExecutors
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.MutexImpl
import sentinel.SentinelValue

@JvmField
val noOwner: oooOooO = oooOooO("NO_OWNER", 5)

@JvmField
val lockSentinel: SentinelValue = SentinelValue(2)

suspend fun Task<*>.awaitTask(): Any? {
    val libraryGeneratedStaticCheck: Any?
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        } else if (!isCanceled) {
            libraryGeneratedStaticCheck = result
        } else {
            throw CancellationException("Task $this was cancelled normally.")
        }
    } else {
        // Suspend until the task reports completion through its listener
        libraryGeneratedStaticCheck =
            suspendCancellableCoroutine {
                (this as Task<Any?>).addOnCompleteListener(
                    TaskExecutors.executor,
                    ResumeOnCompleteListener(it),
                )
            }
    }
    return libraryGeneratedStaticCheck
}

/**
 * Passing false creates the mutex in the unlocked state.
 */
fun createMutex(): MutexImpl = MutexImpl(false)
