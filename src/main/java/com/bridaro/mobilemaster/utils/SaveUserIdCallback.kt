package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class SaveUserIdCallback(private val userIdDeferred: CompletableDeferred<Unit>, private val callback: () -> Unit) {

    suspend operator fun CoroutineScope.invoke() {
        // await rethrows a failure from the deferred, and the callback then never runs.
        userIdDeferred.await()  // Await the completion of the deferred
        callback()  // Call the callback
    }

}
