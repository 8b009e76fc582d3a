// Stand-in for androidx.privacysandbox ads-adservices-java (not on the class path): completes a future's completer from a Deferred.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object CoroutineAdapterKt {
    /** Sets the completer when the Deferred finishes; returns the tag that names the future. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun oo0Xoo0Xo0XoOO(deferred: Deferred<*>, tag: Any?, completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is java.util.concurrent.CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        return tag
    }
}
