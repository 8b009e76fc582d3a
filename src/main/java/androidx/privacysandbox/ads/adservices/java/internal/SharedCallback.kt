/*
 * Bundles many small callback bodies into one class whose constructor captures two untyped values,
 * [first] and [second], and an integer [kind]. Each callback interface method casts those two
 * values to the types it needs and either runs its own logic or forwards them, together with its
 * arguments, to a static helper. Only execute, the single-argument invoke and then look at [kind];
 * the other callbacks ignore it. The remote-config paths change fetch metadata and the state of
 * the realtime connection. The event paths write to SQLite stores.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.app.Activity
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.exoplayer2.a.b
import com.applovin.exoplayer2.a.CountDroppedEvent
import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.g.a_2
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.l.p
import com.applovin.exoplayer2.m.o
import com.applovin.impl.mediation.debugger.ui.d.d
import com.applovin.impl.privacy.a.c
import com.applovin.impl.sdk.n
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.bridaro.mobilemaster.madm.banner.BannerBindHelper
import events.Event
import events.EventListener
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import messaging.RequestDeduplicator
import persistence.SqliteEventStore
import remoteconfig.FetchHandler
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeConnection
import app.dialog.RateDialog
import synchronization.CriticalSection
import upload.EventUploader

// Shared callback object; [kind] selects which of the captured operations runs on [first] and [second].
class SharedCallback(val kind: Int, val first: Any?, val second: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, p.a<b>, p.b<b>, d.a,
    c.a, CriticalSection<Any?>, EventListener, Continuation<Any?, Any?>, MaxAdRevenueListener,
    OnCompleteListener<Any?> {

    /**
     * Records the outcome of a fetch task in its metadata. On success it stores status -1 and the
     * fetch time. On failure it marks the fetch throttled or failed by exception type. A failed
     * task whose exception is null leaves the metadata unchanged.
     */
    private fun handleFetchResult(task: Task<*>) {
        val handler = first as FetchHandler
        val fetchTime = second as Date
        if (task.isSuccessful) {
            val metadata = handler.metadata
            // The status and the time are written inside one metadata.lock block, so other code
            // that holds that lock sees both values or neither.
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    handler.metadata.updateLastFetchAsThrottled()
                } else {
                    handler.metadata.updateLastFetchAsFailed()
                }
            }
        }
    }

    // Listens on the opened realtime connection, then either schedules a reconnect or reports a non-retryable status.
    private fun handleRealtimeConnection(): Task<Void?> {
        val client = first as RealtimeConnection
        val connectionTask = second as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is turned into an IOException, so it takes the same catch
            // and finally path as a read error, with responseCode still null.
            if (!connectionTask.isSuccessful) {
                throw IOException(connectionTask.exception)
            }
            client.setConnectionRunning(true)
            connection = connectionTask.result as HttpURLConnection
            responseCode = connection.responseCode
            // Only a 200 resets the retry budget to 8 and clears the realtime backoff before
            // listening. listen() returns before the finally block closes the connection.
            if (responseCode == 200) {
                // retriesRemaining is written under the client's monitor, so it stays consistent
                // with other code that synchronizes on the client.
                synchronized(client) {
                    client.retriesRemaining = 8
                }
                client.backoffMetadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF_TIME)
                client.createStreamListener(connection).listen()
            }
        } catch (e: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            // Runs on every exit path. It closes the connection, which may still be null if the
            // task failed, and then clears the running flag before deciding whether to retry.
            RealtimeConnection.closeConnection(connection)
            client.setConnectionRunning(false)
            // A null responseCode means no status was ever read. For example, a failed connection
            // task leaves it null, so the failure is recorded and retryConnection runs.
            val retryable = responseCode == null || RealtimeConnection.isRetryableStatus(responseCode)
            if (retryable) {
                client.recordFailedConnection(Date(client.clock.currentTimeMillis()))
            }
            // The error branch runs only for a status that is neither retryable nor 200. The else
            // branch calls retryConnection both for retryable failures and after a 200 stream
            // ends.
            if (!retryable && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                // For 403 the message is read from the connection's error stream. Every other
                // status gets the formatted text with the code filled in.
                val errorMessage = if (responseCode == 403)
                    RealtimeConnection.readErrorMessage(connection!!.errorStream) else message
                client.propagateError(
                    FirebaseRemoteConfigServerException(
                        responseCode!!,
                        errorMessage,
                        FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                    )
                )
            } else {
                client.retryConnection()
            }
        }
        // The returned task always succeeds with null. Server errors reach listeners only through
        // propagateError.
        return Tasks.forResult(null)
    }

    // CallbackToFutureAdapter.Resolver
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Hands the Deferred in first, the value in second and the completer to a helper. The
        // returned object serves the adapter as the future's description.
        return CoroutineAdapterKt.oo0Xoo0Xo0XoOO(first as kotlinx.coroutines.Deferred<*>, second, completer)
    }

    /**
     * Kind 11 deletes stored events by id. Every other kind adds dropped-event counts to the
     * metrics store.
     */
    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val uploader = first as EventUploader
                val ids = second as Iterable<*>
                val store = uploader.eventStore as SqliteEventStore
                // An empty id collection returns without compiling any statement.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as EventUploader
                val counts = second as Map<*, *>
                // Each map entry is one log source and its Int count. Each entry runs in its own
                // transaction with the fixed reason INVALID_PAYLOD, and an empty map writes
                // nothing.
                for (entry in counts.entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    val metricsStore = uploader.metricsStore as SqliteEventStore
                    metricsStore.inTransaction(CountDroppedEvent(count, key, reason))
                }
                return null
            }
        }
    }

    /**
     * Kind picks both the helper to call and the type that second is cast to. Kind 3, and any
     * value not listed, falls through to the last branch and casts second as m.
     */
    override fun invoke(p0: b) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a.oo0Xoo0Xoo0XoO(first as b.a, second as an.a, p0)
            2 -> com.applovin.exoplayer2.a.a.oo0Xooo0XoO0Xo(first as b.a, second as ak, p0)
            4 -> com.applovin.exoplayer2.a.a.oo0XooOoOo(first as b.a, second as ac, p0)
            5 -> com.applovin.exoplayer2.a.a.oo0Xooo0Xo0XoO(first as b.a, second as a_2, p0)
            6 -> com.applovin.exoplayer2.a.a.oo0Xoo0XoO0Xoo(first as b.a, second as am, p0)
            7 -> com.applovin.exoplayer2.a.a.oo0Xoo0Xoo0Xoo(first as b.a, second as o, p0)
            else -> com.applovin.exoplayer2.a.a.oo0Xooo0XoOO(first as b.a, second as m, p0)
        }
    }

    /**
     * This overload ignores kind and always casts first and second the same way.
     */
    override fun invoke(p0: b, p1: com.applovin.exoplayer2.l.m) {
        com.applovin.exoplayer2.a.a.oo0XooOOOo(
            first as com.applovin.exoplayer2.a.a,
            second as an,
            p0,
            p1
        )
    }

    /**
     * Passes the captured Activity and String along with the paid ad to BannerBindHelper.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        BannerBindHelper.logBannerRevenue(first as Activity, second as String, ad)
    }

    /**
     * Ignores kind and forwards both click arguments, with the captured pair, to a helper.
     */
    override fun onClick(a1: com.applovin.impl.mediation.debugger.ui.d.a, c1: com.applovin.impl.mediation.debugger.ui.d.c) {
        com.applovin.impl.mediation.debugger.ui.f.a.oo0Xoo0Xo0XoOO(
            first as com.applovin.impl.mediation.debugger.ui.f.a,
            second as n,
            a1,
            c1
        )
    }

    /**
     * Ignores kind and forwards the flow result, with first as c and second as c.a.
     */
    override fun onFlowCompleted(a1: com.applovin.impl.privacy.a.a) {
        c.oo0Xoo0Xo0Xooo(
            first as c,
            second as c.a,
            a1
        )
    }

    /**
     * Notifies first and then second. If first throws, second never receives the event.
     */
    override fun onEvent(event: Event) {
        (first as EventListener).onEvent(event)
        (second as EventListener).onEvent(event)
    }

    // com.google.android.gms.tasks.Continuation
    override fun then(task: Task<Any?>): Any? {
        // Kind 14 removes the key from pendingRequests under the deduplicator's monitor and
        // returns the same task, so the caller still sees its original result or failure.
        when (kind) {
            14 -> {
                val deduplicator = first as RequestDeduplicator
                val key = second as String
                synchronized(deduplicator) {
                    deduplicator.pendingRequests.remove(key)
                    return task
                }
            }
            // Records the fetch outcome as a side effect and passes the task through unchanged.
            15 -> {
                handleFetchResult(task)
                return task
            }
            // Starts a fetch with 0L as the first argument, the completed task and the captured
            // custom headers. The task it returns becomes the continuation's result.
            16 -> {
                val handler = first as FetchHandler
                val customHeaders = second as Map<*, *>
                return handler.fetchIfCacheExpired(0L, task, customHeaders)
            }
            else -> return handleRealtimeConnection()
        }
    }

    /**
     * Ignores kind. When getting review info succeeds, it launches the review flow on the helper's
     * activity and attaches a done listener built with the helper and 4.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            else -> {
                val helper = first as RateDialog
                val manager = second as com.google.android.play.core.review.ReviewManager
                if (task.isSuccessful) {
                    val result = task.result as ReviewInfo
                    val flow = manager.launchReviewFlow(helper.activity, result)
                    flow.addOnCompleteListener(androidx.core.view.inputmethod.ReviewFlowDoneListener(helper, 4))
                } else {
                    // A failure logs the review error text with its code. If the exception is not
                    // a ReviewException, or anything else in this block throws, only a stack trace
                    // is printed.
                    try {
                        val e = task.exception as ReviewException
                        e.errorCode
                        ToastHelper.logError(e.message + "  code = " + e.errorCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
