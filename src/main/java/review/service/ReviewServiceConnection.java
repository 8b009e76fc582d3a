/*
 * Holds the state for talking to a bound review service: the context and intent used to bind, the
 * current binder interface and connection, and a set of outstanding TaskCompletionSource requests
 * guarded by lock. Entries leave that set through PendingTaskRemover when their task completes, or
 * all at once through failPendingRequests, which ServiceCleanupTask calls after unbinding.
 * getHandler supplies a Handler on a HandlerThread shared by every connection for the same service
 * class name.
 */
package review.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.consent_sdk.oooOooO;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    /**
     * Static and keyed by service class name, so all instances naming the same service share one
     * HandlerThread.
     */
    public static final HashMap handlers = new HashMap();
    public final oooOooO logger;
    public final Context context;
    public final String serviceClassName;
    public final Intent serviceIntent;
    public final WeakReference listenerRef;
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Guarded by lock; the set means adding the same source twice keeps one entry.
     */
    public final HashSet pendingRequests = new HashSet();
    public final Object lock = new Object();
    public boolean bound;
    public IInterface service;
    public ServiceConnectionImpl serviceConnection;
    public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    public ReviewServiceConnection(
            Context context,
            oooOooO logger,
            Intent serviceIntent
    ) {
        this.context = context;
        this.logger = logger;
        serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = serviceIntent;
        listenerRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap handlerMap = handlers;
        synchronized (handlerMap) {
            if (!handlerMap.containsKey(serviceClassName)) {
                // creates a handler thread. handler will otherwise be null from start value
                HandlerThread thread = new HandlerThread(serviceClassName, 10);
                thread.start();
                handlerMap.put(serviceClassName, new Handler(thread.getLooper()));
            }
            return (Handler) handlerMap.get(serviceClassName);
        }
    }
    public final void failPendingRequests() {
        synchronized (lock) {
            // trySetException leaves already-completed sources untouched, so a task that finished
            // concurrently keeps its result; each failure message is the service class name
            // followed by " : Binder has died.".
            for (Iterator iterator = pendingRequests.iterator(); iterator.hasNext(); )
                ((TaskCompletionSource) iterator.next()).trySetException(new RemoteException(String.valueOf(serviceClassName).concat(" : Binder has died.")));
            pendingRequests.clear();
        }
    }
}
