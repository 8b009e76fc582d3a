/*
 * Runs one of many deferred actions as a Runnable, chosen by an integer type fixed at construction
 * and applied to one wrapped object that run() casts to the class that type expects. Pairing the
 * type with the right object is the caller's duty, and a mismatch shows up only as a
 * ClassCastException when run() executes. Types 0 through 18 each have their own branch, and any
 * other value falls to the default, which treats the object as toast text. Instances share no
 * state except the static toast holder that the default branch writes.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.a.GuardedTask;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.y0;
import com.google.android.gms.internal.consent_sdk.ToastHelper;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.f1;
import com.google.android.gms.internal.measurement.s6;
import com.google.android.gms.internal.measurement.t6;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import flags.AnalyticsLogger;
import flags.AnalyticsState;
import flags.BackgroundTransition;
import app.flags.Dispatcher;
import flags.EventLogger;
import app.flags.FlagRegistry;
import flags.SessionTracker;
import flags.WorkerComponent;

import actions.ThreadMarker;

import config.CachedConfig;
import config.ConfigFetcher;

import observers.ObserverHandle;

public final class oo0XooO_2 implements Runnable {
    /**
     * Selects the branch in run(); it cannot change after construction, so each instance performs
     * the same action every time it runs.
     */
    public final int oo0Xoo;
    /**
     * Target of the action; its runtime class must match what the branch for oo0Xoo casts to, and
     * in the default branch it must be a String.
     */
    public final Object oo0XooO0Xo0Xo0Xo;

    /**
     * Fixes the type to 8, so run() casts the store back in the app set ID expiry branch.
     */
    public oo0XooO_2(com.google.android.gms.internal.appset.oo0Xoo0Xo0XoOO store) {
        this.oo0Xoo = 8;
        this.oo0XooO0Xo0Xo0Xo = store;
    }

    /**
     * The caller supplies both the object and the type, and nothing here checks that they agree.
     */
    public oo0XooO_2(Object o, int i) {
        this.oo0Xoo = i;
        this.oo0XooO0Xo0Xo0Xo = o;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The task type selects which deferred action runs on the wrapped object.
        switch (this.oo0Xoo) {
            case 0:
                RequestManager entry = (RequestManager) this.oo0XooO0Xo0Xo0Xo;
                entry.oo0XooO_3.oo0Xoo0XoO0Xoo(entry);
                return;
            case 1:
                refs.ReferenceCleaner cleaner = (refs.ReferenceCleaner) this.oo0XooO0Xo0Xo0Xo;
                // getClass() forces a null check on the cleaner before the loop starts.
                cleaner.getClass();
                // The loop has no exit, so this branch never returns and never falls through to
                // case 2; each reference taken from the queue goes to process in the order it is
                // removed.
                while (true) {
                    try {
                        cleaner.process((refs.TrackedReference) cleaner.queue.remove());
                    } catch (InterruptedException unused) {
                        // An interruption restores the thread's interrupt flag instead of stopping
                        // the loop.
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                MediaView mediaView = (MediaView) this.oo0XooO0Xo0Xo0Xo;
                // The old views and component API are dropped first; a new media API is then built
                // from the stored constructor params' context, attached, and initialized with
                // those same params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 3:
                // trySetException succeeds only if the source has not completed yet, so the
                // warning is logged only when the timeout decides the result; a response that
                // already arrived leaves the task untouched.
                if (((TaskCompletionSource) this.oo0XooO0Xo0Xo0Xo).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 4:
                zaaw zaawVar = (zaaw) this.oo0XooO0Xo0Xo0Xo;
                zaaw.zaf(zaawVar).cancelAvailabilityErrorNotifications(zaaw.zac(zaawVar));
                return;
            case 5:
                zabq.zaj((zabq) this.oo0XooO0Xo0Xo0Xo);
                return;
            case 6:
                zact.zac((zact) this.oo0XooO0Xo0Xo0Xo).zae(new ConnectionResult(4));
                return;
            case 7:
                com.google.android.gms.common.api.internal.oo0Xoo0Xo0Xoo0Xo client = (com.google.android.gms.common.api.internal.oo0Xoo0Xo0Xoo0Xo) this.oo0XooO0Xo0Xo0Xo;
                // The client's lock is held for the static call, and the finally block unlocks it
                // even if the call throws or the try block returns.
                client.oo0XooOo0Xo.lock();
                try {
                    com.google.android.gms.common.api.internal.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xo(client);
                    return;
                } finally {
                    client.oo0XooOo0Xo.unlock();
                }
            case 8:
                com.google.android.gms.internal.appset.oo0Xoo0Xo0XoOO appSetStore = (com.google.android.gms.internal.appset.oo0Xoo0Xo0XoOO) this.oo0XooO0Xo0Xo0Xo;
                // The default of -1 means no last-used time was ever stored; the expiry then stays
                // -1, so such an ID is never cleared here.
                long lastUsedTime = appSetStore.oo0Xoo0Xo0XoOO.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // The stored app set ID expires 390 days after its last use.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                // Example: a last use at 1,000,000 ms gives an expiry of 33,697,000,000, and
                // cleanup runs only once the clock is strictly past that value.
                if (expiryTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                    Context context = appSetStore.oo0Xoo0Xo0XoOO;
                    // Both keys are removed with separate synchronous commits, and a failed first
                    // removal is logged but does not stop the second.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        // The empty-name check only chooses between concatenation and the bare
                        // message; both produce the same prefix text.
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                zzg zzgVar = new zzg(4, "Web view timed out.");
                // getAndSet(null) reads and clears the listener in one step, so a later getAndSet
                // returns null; if the listener was already taken or never set, the timeout
                // reports nothing.
                com.google.android.gms.internal.consent_sdk.ConsentFormLoadFailureListener failureListener = (com.google.android.gms.internal.consent_sdk.ConsentFormLoadFailureListener) ((com.google.android.gms.internal.consent_sdk.ConsentFormLoad) this.oo0XooO0Xo0Xo0Xo).failureListener.getAndSet(null);
                if (failureListener != null) {
                    failureListener.onConsentFormLoadFailure(zzgVar.zza());
                    return;
                }
                return;
            case 10:
                ((com.google.android.gms.internal.consent_sdk.ConsentStep) this.oo0XooO0Xo0Xo0Xo).run();
                return;
            case 11:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.oo0XooO0Xo0Xo0Xo).onConsentInfoUpdateSuccess();
                return;
            case 12:
                BackgroundTransition transition = (BackgroundTransition) this.oo0XooO0Xo0Xo0Xo;
                f1 services = transition.services;
                long timestamp = transition.timestamp;
                ((SessionTracker) services.oo0XooO).checkOnWorkerThread();
                AnalyticsLogger logger = ((Dispatcher) ((SessionTracker) services.oo0XooO).owner).logger;
                Dispatcher.checkLogger(logger);
                logger.log.message("Application going to the background");
                AnalyticsState state = ((Dispatcher) ((SessionTracker) services.oo0XooO).owner).analytics;
                Dispatcher.checkState(state);
                // The session flag is set and then the tracker is marked backgrounded, both before
                // deciding whether to end the session.
                state.session.set(true);
                SessionTracker tracker = (SessionTracker) services.oo0XooO;
                tracker.checkOnWorkerThread();
                tracker.backgrounded = true;
                // Unless session ending is suppressed, the session is ended at transition.time,
                // not at timestamp, after a worker-thread check on the handler's component.
                if (!((Dispatcher) ((SessionTracker) services.oo0XooO).owner).flags.isSessionEndSuppressed()) {
                    y0 sessionHandler = ((SessionTracker) services.oo0XooO).flags;
                    long time = transition.time;
                    ((WorkerComponent) sessionHandler.oo0XooO).checkOnWorker();
                    ((SessionTracker) services.oo0XooO).flags.oo0Xoo0Xo0Xoo0Xo(time, false, false);
                }
                ((t6) s6.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
                // With the flag on, only the backgrounded timestamp is logged verbosely before
                // returning; otherwise an "_ab" event with an empty bundle and origin "auto" is
                // logged at that timestamp, so only one of the two outcomes happens.
                if (((Dispatcher) ((SessionTracker) services.oo0XooO).owner).flags.isEnabled(null, FlagRegistry.BACKGROUND_TIMESTAMP_LOGGING)) {
                    AnalyticsLogger timestampLogger = ((Dispatcher) ((SessionTracker) services.oo0XooO).owner).logger;
                    Dispatcher.checkLogger(timestampLogger);
                    Long l = timestamp;
                    timestampLogger.verboseLog.messageWithValue(l, "Application backgrounded at: timestamp_millis");
                    return;
                }
                EventLogger eventLogger = ((Dispatcher) ((SessionTracker) services.oo0XooO).owner).events;
                Dispatcher.checkEvents(eventLogger);
                eventLogger.logEvent(timestamp, new Bundle(), "auto", "_ab");
                return;
            case 13:
                wakelock.TimedWakeLock wakeLock = (wakelock.TimedWakeLock) this.oo0XooO0Xo0Xo0Xo;
                // Every check and release happens under the wake lock's own lock, so its held
                // state cannot change between them.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        // This runs only when a normal release leaves the lock still held; the
                        // count is reset to 1 before releaseLocked is called.
                        if (wakeLock.isHeld()) {
                            wakeLock.referenceCount = 1;
                            wakeLock.releaseLocked();
                        }
                    }
                }
                return;
            case 14:
                ((ThreadLocal) ((ThreadMarker) this.oo0XooO0Xo0Xo0Xo).threadLocal).set(Boolean.TRUE);
                return;
            case 15:
                ConfigFetcher fetcher = (ConfigFetcher) this.oo0XooO0Xo0Xo0Xo;
                // A disabled fetcher does nothing and schedules nothing.
                if (fetcher.isEnabled()) {
                    CachedConfig cachedConfig = fetcher.configStore.fetchConfig();
                    // A config whose expiry is still in the future is reused; only the next fetch
                    // is scheduled, and no installations work starts.
                    if (new Date(fetcher.clock.currentTimeMillis()).before(cachedConfig.expiry)) {
                        fetcher.scheduleFetch();
                        return;
                    }
                    com.google.firebase.installations.oo0Xoo0Xo0XoOO installations = (com.google.firebase.installations.oo0Xoo0Xo0XoOO) fetcher.installations;
                    Task firstTask = installations.oo0Xoo0XoO0Xo0Xo();
                    Task secondTask = installations.oo0Xoo0Xo();
                    // whenAllComplete finishes once both tasks finish, whether they succeed or
                    // fail, so the continuation receives both tasks to inspect each one itself.
                    Task whenAllComplete = Tasks.whenAllComplete(firstTask, secondTask);
                    GuardedTask continuation = new GuardedTask(fetcher, firstTask, 9, secondTask);
                    ScheduledExecutorService executor = fetcher.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(executor, continuation);
                    // After the continuation's task completes, the shared callback runs on the
                    // same executor with the fetcher and that task.
                    Tasks.whenAllComplete(continueWithTask).continueWith(executor, new androidx.privacysandbox.ads.adservices.java.internal.SharedCallback(17, fetcher, continueWithTask));
                    return;
                }
                return;
            case 16:
                ((callbacks.CallbackHandle) this.oo0XooO0Xo0Xo0Xo).holder.invoke();
                return;
            case 17:
                ((listeners.ListenerHandle) this.oo0XooO0Xo0Xo0Xo).listener.notifyListener();
                return;
            case 18:
                ((ObserverHandle) this.oo0XooO0Xo0Xo0Xo).observer.notifyObserver();
                return;
            // Any type outside 0 to 18 lands here; the object must be a String, shown as a short
            // toast with the app context, and the toast is stored in ToastHelper.lastToast before
            // show() runs.
            default:
                (ToastHelper.lastToast = Toast.makeText(ToastHelper.appContext, (String) this.oo0XooO0Xo0Xo0Xo, 0)).show();
                return;
        }
    }
}
