/*
 * Runs one of several jobs picked by the integer type given at construction. Types 1, 3 and 5 each
 * run a single visibility pass for a separate tracker stack, and types 2, 4 and 6 queue the
 * matching walk and timer runnables on that stack's handler. Every other type except 0 drives a
 * notification retry loop that reposts this same instance every 3 s. A visibility pass looks at
 * each started, unfinished ad session and checks its view and the view's parents to mark it
 * visible or hidden, with a reason. It publishes one state per hidden session and one combined
 * tree state for all visible sessions, then clears the collections it filled in the walker's
 * cache. Those cache collections and the handlers are shared through singleton instances, so a
 * pass relies on the previous pass having left them empty.
 */
package app.viewability;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import com.bumptech.glide.BackgroundHelpers;
import com.google.android.gms.internal.ads.cl0;
import com.google.android.gms.internal.ads.kj0;
import com.google.android.gms.internal.ads.qw0;
import com.google.android.gms.internal.consent_sdk.ToastHelper;
import com.google.android.gms.internal.consent_sdk.AdRevenueLogger;
import com.google.android.gms.internal.measurement.f1;
import com.iab.omid.library.bigosg.walking.c;
import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.modelbean.AdConfig;
import com.bridaro.mobilemaster.modelbean.NotifyTxtBean;
import com.bridaro.mobilemaster.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import taskqueue.AsyncTaskQueue;


import adregistry.AdSessionRegistry;
import adregistry.ObstructionRef;

import adsession.AdSession;

import processor.ViewStateProcessor;

import ads.InterstitialAdManager;

import tracking.ObstructionEntry;
import tracking.RevenueListener;

import processorset.ProcessorSet;

import trackedsession.TrackedSession;

import lifecycle.LifecycleHelper;

import bridge.DeviceLockMonitor;
import bridge.ObstructionHolder;
import bridge.SessionRegistry;

import push.notify.PushState;
import push.notify.PushNotifier;

import publisher.StatePublisher;

import publishtask.PublishTask;

import treewalk.ObstructionRecord;
import treewalk.ViewTreeWalker;

import bridgesession.BridgeAdSession;

import unitywalk.UnityTreeWalker;

import bridgeutil.BridgeScreenInfo;

import unityutil.UnityScreenInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stateless dispatcher: all data comes from singletons read inside run(), so one instance can be
 * posted again without any setup.
 */
public final class ViewTrackingTask implements Runnable {
    /**
     * Fixed at construction. Values 1 to 6 select a tracker job, 0 does nothing, and any other
     * value, including negatives, falls into the notification retry branch.
     */
    public final int type;

    public ViewTrackingTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Each case reads its own singletons, so cases share no local state.
        switch (type) {

            // Type 0 is a deliberate no-op that still counts as a valid Runnable.
            case 0:
                    break;
            case 1: {
                RevenueListener revenueListener = RevenueListener.instance;
                // Stamped before any work so that the elapsed time taken at the end of the pass
                // covers classification, state building and publish submission.
                revenueListener.startNanos = System.nanoTime();
                kj0 viewCache = revenueListener.viewCache;
                AdSessionRegistry registry = AdSessionRegistry.instance;
                // These locals alias collections owned by the cache, so the clear() calls at the
                // end empty the cache itself, not copies.
                HashSet viewsToSkip = (HashSet) viewCache.oo0XooOO0XoO;
                HashMap obstructionEntries = (HashMap) viewCache.oo0XooO;
                HashMap viewIds = (HashMap) viewCache.oo0XooO0Xo0Xo0Xo;
                HashMap hiddenViews = (HashMap) viewCache.oo0XooOO0Xo0Xo;
                // With no registry, no session is classified, the visible set stays empty, and the
                // pass ends in publishEmpty().
                if (registry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.adSessions).iterator(); iterator.hasNext();) {
                        AdSession session = (AdSession) iterator.next();
                        // The reference can yield null once the ad view is gone, and that case is
                        // reported below with the reason "noAdView".
                        View view = (View) session.viewRef.get();
                        // Sessions not yet started or already finished are skipped entirely: they
                        // are neither published nor recorded in any cache set.
                        if (session.started && !session.finished) {
                            String sessionId = session.adSessionId;
                            if (view != null) {
                                // The default reason stands when the view lacks window focus. In
                                // this tracker such sessions are published as hidden, unlike
                                // passes 3 and 5, which drop them.
                                String reason = "noWindowFocus";
                                if (view.hasWindowFocus()) {
                                    // Walk up the hierarchy until something is found that hides the view
                                    HashSet parents = new HashSet<>();
                                    View current = view;
                                    while (true) {
                                        // Reaching null means every ancestor passed the check. The
                                        // collected chain is added to the cache set and the reason
                                        // is cleared to mark the view visible.
                                        if (current == null) {
                                            viewsToSkip.addAll(parents);
                                            reason = null;
                                            break;
                                        }
                                        // The walk stops at the first view for which a reason is
                                        // returned. For example, with view, parent and root where
                                        // only parent reports a reason, the collected set holds
                                        // just the view and is discarded.
                                        reason = BackgroundHelpers.hiddenReason(current);
                                        if (reason != null) {
                                            break;
                                        }
                                        parents.add(current);
                                        ViewParent parent = current.getParent();
                                        // A parent that is not a View, such as the window root
                                        // above the top view, ends the chain just like a null
                                        // parent.
                                        current = parent instanceof View ? (View) parent : null;
                                    }
                                }
                                // A null reason means the view and all its ancestors passed, so
                                // the session joins the visible set and its obstructions are
                                // indexed.
                                if (reason == null) {
                                    ((HashSet) viewCache.oo0XooOO0Xoo).add(sessionId);
                                    // Maps the view to its session. Kept until the end of the
                                    // pass, when all the cache collections are cleared.
                                    viewIds.put(view, sessionId);
                                    // Obstructions are grouped by their view. If sessions A and B
                                    // both register the same obstruction view, one entry is
                                    // created for A and B's id is then appended to it.
                                    for (ObstructionRef obstruction : (ArrayList<ObstructionRef>) session.obstructions) {
                                        View obstructionView = (View) obstruction.viewRef.get();
                                        // Obstruction views that can no longer be resolved are
                                        // silently dropped for this pass.
                                        if (obstructionView == null) {
                                            continue;
                                        }
                                        ObstructionEntry entry = (ObstructionEntry) obstructionEntries.get(obstructionView);
                                        if (entry != null) {
                                            entry.sessionIds.add(sessionId);
                                            continue;
                                        }
                                        obstructionEntries.put(obstructionView, new ObstructionEntry(obstruction, sessionId));
                                    }
                                } else {
                                    ((HashSet) viewCache.oo0XooOO).add(sessionId);
                                    // Keyed by session id, the reverse of the visible view map, so
                                    // the hidden publish loop below can find the view from the id.
                                    hiddenViews.put(sessionId, view);
                                    ((HashMap) viewCache.oo0XooOOO0Xo).put(sessionId, reason);
                                }
                            } else {
                                ((HashSet) viewCache.oo0XooOO).add(sessionId);
                                ((HashMap) viewCache.oo0XooOOO0Xo).put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp shared by every state submitted in this pass, so hidden and
                // visible results carry the same time.
                long nanoTime = System.nanoTime();
                f1 processors = revenueListener.processors;
                // The root processor creates a fresh top-level JSON object for each state via
                // a(null).
                com.google.gson.internal.ActivityStack rootProcessor = (com.google.gson.internal.ActivityStack) processors.oo0XooO;
                int hiddenCount = ((HashSet) viewCache.oo0XooOO).size();
                StatePublisher publisher = revenueListener.publisher;
                // Each hidden session is published on its own, with its own root state and a
                // one-element id set.
                if (hiddenCount > 0) {
                    for (String sessionId : (HashSet<String>) viewCache.oo0XooOO) {
                        // A new root object per hidden session keeps one session's child view out
                        // of another's state.
                        JSONObject state = rootProcessor.a(null);
                        View view = (View) hiddenViews.get(sessionId);
                        ViewStateProcessor viewProcessor = (ViewStateProcessor) processors.oo0XooO0Xo0Xo0Xo;
                        String notVisibleReason = (String) ((HashMap) viewCache.oo0XooOOO0Xo).get(sessionId);
                        if (notVisibleReason != null) {
                            // For "noAdView" sessions no view was stored, so the lookup above
                            // returns null and null is passed here.
                            JSONObject childState = viewProcessor.a(view);
                            WindowManager windowManager = InterstitialAdManager.windowManager;
                            // Each put has its own try, so a failure setting the session id still
                            // lets the reason and the child array be attached.
                            try {
                                childState.put("adSessionId", sessionId);
                            } catch (JSONException e) {
                                AdRevenueLogger.logError("Error with setting ad session id", e);
                            }
                            try {
                                childState.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException e) {
                                AdRevenueLogger.logError("Error with setting not visible reason", e);
                            }
                            try {
                                // The childViews array is created lazily on the root state the
                                // first time a child is added.
                                JSONArray childViews = state.optJSONArray("childViews");
                                if (childViews == null) {
                                    childViews = new JSONArray();
                                    state.put("childViews", childViews);
                                }
                                childViews.put(childState);
                            } catch (JSONException e) {}
                        }
                        // Screen information is added to the root after the child view is
                        // attached.
                        InterstitialAdManager.addScreenInfo(state);
                        // A single-id set ties this publish task to exactly this hidden session.
                        HashSet sessionIds = new HashSet<>();
                        sessionIds.add(sessionId);
                        ((AsyncTaskQueue) publisher.taskQueue)
                                .submit(new PublishTask(publisher, sessionIds, state, nanoTime, 0));
                    }
                }
                // All visible sessions share one tree walk from the root and one published state.
                if (((HashSet) viewCache.oo0XooOO0Xoo).size() > 0) {
                    JSONObject state = rootProcessor.a(null);
                    // The walk runs before the clear() calls further down. The cache collections
                    // still hold this pass's view, obstruction and ancestor entries at this point.
                    revenueListener.walkView(null, rootProcessor, state, c.PARENT_VIEW);
                    InterstitialAdManager.addScreenInfo(state);
                    HashSet visibleIds = (HashSet) viewCache.oo0XooOO0Xoo;
                    ((AsyncTaskQueue) publisher.taskQueue)
                            .submit(new PublishTask(publisher, visibleIds, state, nanoTime, 1));
                } else {
                    // With nothing visible, the publisher's empty publish is used instead of a
                    // walk.
                    publisher.publishEmpty();
                }
                // The per-pass collections are emptied so the next pass starts with no stale
                // views, sessions or reasons.
                viewIds.clear();
                obstructionEntries.clear();
                hiddenViews.clear();
                viewsToSkip.clear();
                ((HashSet) viewCache.oo0XooOO0Xoo).clear();
                ((HashSet) viewCache.oo0XooOO).clear();
                ((HashMap) viewCache.oo0XooOOO0Xo).clear();
                // The cache flag is reset together with the collections at the end of every pass,
                // whatever the outcome.
                viewCache.oo0Xoo = false;
                // Measured against the start stamp, so the value includes all publish submissions
                // above.
                long elapsed = System.nanoTime() - revenueListener.startNanos;
                ArrayList listeners = revenueListener.listeners;
                if (listeners.size() > 0) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        Objects.requireNonNull(iterator.next());
                        TimeUnit.NANOSECONDS.toMillis(elapsed);
                        throw null;
                    }
                }
                break;
            }
            case 2: {
                // The handler is null until this tracker is started, and then nothing is queued.
                Handler handler = RevenueListener.handler;
                if (handler != null) {
                    // A walk is queued immediately and the timer runnable 200 ms later, both on
                    // the same handler thread.
                    handler.post(RevenueListener.walkRunnable);
                    RevenueListener.handler.postDelayed(RevenueListener.timerRunnable, 200L);
                }
                break;
            }
            case 3: {
                ViewTreeWalker walker = ViewTreeWalker.instance;
                // Pending entries from the previous pass are dropped before classification begins.
                walker.pending.clear();
                for (BridgeAdSession session : (Collection<BridgeAdSession>) SessionRegistry.instance.getSessions()) {
                }
                // Start stamp for the elapsed time computed after publishing.
                walker.startNanos = System.nanoTime();
                cl0 viewCache = walker.viewCache;
                SessionRegistry registry = SessionRegistry.instance;
                // Aliases to the cache's collections, emptied in place at the end of the pass.
                HashSet viewsToSkip = (HashSet) viewCache.oo0XooOO0XoO;
                HashMap obstructionRecords = (HashMap) viewCache.oo0XooO;
                HashMap viewIds = (HashMap) viewCache.oo0Xoo;
                HashMap hiddenViews = (HashMap) viewCache.oo0XooOO0Xo0Xo;
                HashSet visibleIds = (HashSet) viewCache.oo0XooOO0Xoo;
                if (registry != null) {
                    for (BridgeAdSession session : (Collection<BridgeAdSession>) registry.getSessions()) {
                        View view = (View) session.viewRef.get();
                        if (session.started && !session.finished) {
                            String sessionId = session.adSessionId;
                            if (view != null) {
                                // Activity.isInPictureInPictureMode exists only from API 24, so on
                                // older devices the flag stays false.
                                boolean inPictureInPicture = false;
                                if (Build.VERSION.SDK_INT >= 24) {
                                    Context context = view.getContext();
                                    // Unwraps ContextWrapper layers until an Activity or a
                                    // non-wrapper is reached. For example, a theme wrapper around
                                    // an Activity is unwrapped once.
                                    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                                        context = ((ContextWrapper) context).getBaseContext();
                                    }
                                    Activity activity = context instanceof Activity ? (Activity) context : null;
                                    if (activity != null) {
                                        inPictureInPicture = activity.isInPictureInPictureMode();
                                    }
                                }
                                // Picture-in-picture sessions are remembered in a separate set,
                                // which is cleared at the end of the pass.
                                if (inPictureInPicture) {
                                    ((HashSet) viewCache.oo0XooOOO).add(sessionId);
                                }
                                String reason = null;
                                // A detached view is reported as hidden with "notAttached", and no
                                // ancestor walk is done.
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                } else {
                                    // The focus map tracks views that lack window focus. Gaining
                                    // focus removes the entry, and the first pass without focus
                                    // stores FALSE.
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    Map focusMap = (Map) viewCache.oo0XooOOOo;
                                    Boolean focusFlag;
                                    if (hasWindowFocus) {
                                        focusMap.remove(view);
                                        focusFlag = Boolean.FALSE;
                                    } else if (focusMap.containsKey(view)) {
                                        focusFlag = (Boolean) focusMap.get(view);
                                    } else {
                                        focusFlag = Boolean.FALSE;
                                        // In this method only FALSE is ever stored, so a TRUE flag
                                        // can come only from other code writing this map.
                                        focusMap.put(view, focusFlag);
                                    }
                                    // The ancestor walk runs when the flag is FALSE, or always
                                    // while in picture-in-picture. A TRUE flag outside
                                    // picture-in-picture yields "noWindowFocus".
                                    if (!focusFlag || inPictureInPicture) {
                                        // Walk up the hierarchy until something is found that hides the view
                                        HashSet parents = new HashSet<>();
                                        View current = view;
                                        while (current != null) {
                                            // This tracker uses a different hidden-reason helper
                                            // from pass 1, so the two can disagree about the same
                                            // view.
                                            reason = ToastHelper.hiddenReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            parents.add(current);
                                            ViewParent parent = current.getParent();
                                            current = parent instanceof View ? (View) parent : null;
                                        }
                                        // Ancestors are kept only when the whole chain passed. A
                                        // chain cut short by a reason adds nothing to the skip
                                        // set.
                                        if (reason == null) {
                                            viewsToSkip.addAll(parents);
                                        }
                                    } else {
                                        reason = "noWindowFocus";
                                    }
                                }
                                if (reason == null) {
                                    // Visible sessions accumulate here, and after the loop they
                                    // are published together in one state.
                                    visibleIds.add(sessionId);
                                    viewIds.put(view, sessionId);
                                    // Same grouping as pass 1: one record per obstruction view,
                                    // with the ids of every session that registered it.
                                    for (ObstructionHolder obstruction : (ArrayList<ObstructionHolder>) session.obstructionRegistry.obstructions) {
                                        View obstructionView = (View) obstruction.viewRef.get();
                                        if (obstructionView == null) {
                                            continue;
                                        }
                                        ObstructionRecord record = (ObstructionRecord) obstructionRecords.get(obstructionView);
                                        if (record != null) {
                                            record.sessionIds.add(sessionId);
                                            continue;
                                        }
                                        obstructionRecords.put(obstructionView, new ObstructionRecord(obstruction, sessionId));
                                    }
                                } else if (reason != "noWindowFocus") {
                                    // Views that only lost window focus are not reported
                                    ((HashSet) viewCache.oo0XooOO).add(sessionId);
                                    // Only hidden reasons other than "noWindowFocus" reach this
                                    // point, so such views are published individually.
                                    hiddenViews.put(sessionId, view);
                                    ((HashMap) viewCache.oo0XooOOO0Xo).put(sessionId, reason);
                                }
                            } else {
                                ((HashSet) viewCache.oo0XooOO).add(sessionId);
                                ((HashMap) viewCache.oo0XooOOO0Xo).put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                // Shared timestamp for every state published in this pass.
                long nanoTime = System.nanoTime();
                ProcessorSet processors = walker.processors;
                com.google.gson.internal.ActivityStack rootProcessor = processors.rootProcessor;
                int hiddenCount = ((HashSet) viewCache.oo0XooOO).size();
                f1 publisher = walker.publisher;
                if (hiddenCount > 0) {
                    for (String sessionId : (HashSet<String>) viewCache.oo0XooOO) {
                        // A fresh root state for each hidden session, so children never mix across
                        // sessions.
                        JSONObject state = rootProcessor.a(null);
                        View view = (View) hiddenViews.get(sessionId);
                        String notVisibleReason = (String) ((HashMap) viewCache.oo0XooOOO0Xo).get(sessionId);
                        if (notVisibleReason != null) {
                            // For "noAdView" sessions the stored view is absent, so the lookup
                            // gives null here.
                            JSONObject childState = processors.viewProcessor.a(view);
                            WindowManager windowManager = BridgeScreenInfo.windowManager;
                            // The puts are guarded separately, so one failing key does not block
                            // the other.
                            try {
                                childState.put("adSessionId", sessionId);
                            } catch (JSONException e) {
                                AdRevenueLogger.logWarning("Error with setting ad session id", e);
                            }
                            try {
                                childState.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException e) {
                                AdRevenueLogger.logWarning("Error with setting not visible reason", e);
                            }
                            try {
                                JSONArray childViews = state.optJSONArray("childViews");
                                if (childViews == null) {
                                    childViews = new JSONArray();
                                    state.put("childViews", childViews);
                                }
                                childViews.put(childState);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Screen information is added after the child view, as in the other
                        // passes.
                        BridgeScreenInfo.addScreenInfo(state);
                        HashSet sessionIds = new HashSet<>();
                        sessionIds.add(sessionId);
                        // Published immediately through the publisher with a one-element id set
                        // and the shared timestamp.
                        publisher.oo0Xoo0Xo0Xoo0Xo(state, sessionIds, nanoTime);
                    }
                }
                // One combined tree walk covers every visible session found above.
                if (visibleIds.size() > 0) {
                    JSONObject state = rootProcessor.a(null);
                    // The walk reads the root processor and fills the state before screen
                    // information is added.
                    walker.walkView(null, rootProcessor, state,
                            com.iab.omid.library.mmadbridge.walking.c.PARENT_VIEW, false);
                    BridgeScreenInfo.addScreenInfo(state);
                    publisher.oo0Xoo0XoO(state, visibleIds, nanoTime);
                } else {
                    // When no session is visible, the publisher's no-argument call is used
                    // instead.
                    publisher.oo0Xoo0XoO0Xo0Xo();
                }
                // The cache collections are emptied so the next pass begins clean.
                viewIds.clear();
                obstructionRecords.clear();
                hiddenViews.clear();
                viewsToSkip.clear();
                visibleIds.clear();
                ((HashSet) viewCache.oo0XooOO).clear();
                ((HashMap) viewCache.oo0XooOOO0Xo).clear();
                // The cache flag is reset alongside the collections.
                viewCache.oo0XooO0Xo0Xo0Xo = false;
                ((HashSet) viewCache.oo0XooOOO).clear();
                // Elapsed time from the start stamp to this point.
                long elapsed = System.nanoTime() - walker.startNanos;
                ArrayList listeners = walker.listeners;
                if (listeners.size() > 0) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        Objects.requireNonNull(iterator.next());
                        TimeUnit.NANOSECONDS.toMillis(elapsed);
                        throw null;
                    }
                }
                // The lock state is refreshed after every pass. If the context reference yields
                // null, the check is skipped.
                DeviceLockMonitor lockMonitor = DeviceLockMonitor.instance;
                Context lockContext = (Context) lockMonitor.contextRef.get();
                if (lockContext != null) {
                    // "keyguard" is the system service name for KeyguardManager. isDeviceLocked()
                    // reports whether the device currently requires unlocking.
                    boolean isDeviceLocked = ((KeyguardManager) lockContext.getSystemService("keyguard")).isDeviceLocked();
                    // The monitor is notified with its current state and the new lock value before
                    // deviceLocked is overwritten, so the notification is sent before the stored
                    // flag changes.
                    lockMonitor.notifyLockState(lockMonitor.currentState, isDeviceLocked);
                    lockMonitor.deviceLocked = isDeviceLocked;
                }
                break;
            }
            case 4: {
                // Same scheduling as type 2, but for this second tracker's handler and runnables.
                Handler handler = ViewTreeWalker.handler;
                if (handler != null) {
                    // The walk is queued now and the timer runnable 200 ms later.
                    handler.post(ViewTreeWalker.walkRunnable);
                    ViewTreeWalker.handler.postDelayed(ViewTreeWalker.timerRunnable, 200L);
                }
                break;
            }
            case 5: {
                UnityTreeWalker walker = UnityTreeWalker.instance;
                // Pending entries are cleared before the pass, as in type 3.
                walker.pending.clear();
                for (TrackedSession session : (Collection<TrackedSession>) LifecycleHelper.instance.getSessions()) {
                }
                // Start stamp for the elapsed time taken at the end.
                walker.startNanos = System.nanoTime();
                qw0 viewCache = walker.viewCache;
                LifecycleHelper lifecycleHelper = LifecycleHelper.instance;
                // Aliases into this tracker's cache, emptied in place after publishing.
                HashSet viewsToSkip = (HashSet) viewCache.oo0XooOO0Xo0Xo;
                HashMap viewIds = (HashMap) viewCache.oo0Xoo;
                HashMap reasons = (HashMap) viewCache.oo0XooOO;
                HashMap hiddenViews = (HashMap) viewCache.oo0XooO;
                HashSet visibleIds = (HashSet) viewCache.oo0XooOO0XoO;
                HashSet hiddenIds = (HashSet) viewCache.oo0XooOO0Xoo;
                if (lifecycleHelper != null) {
                    for (TrackedSession session : (Collection<TrackedSession>) lifecycleHelper.getSessions()) {
                        View view = (View) session.viewRef.get();
                        if (session.started && !session.finished) {
                            String sessionId = session.adSessionId;
                            if (view != null) {
                                String reason = null;
                                // A detached view skips all focus and ancestor checks and gets
                                // "notAttached".
                                if (view.isAttachedToWindow()) {
                                    boolean hasWindowFocus = view.hasWindowFocus();
                                    // The focus map works as in type 3: a focused view is removed,
                                    // and an unfocused view is stored as FALSE on first sight.
                                    Map focusMap = (Map) viewCache.oo0XooOOO0Xo;
                                    Boolean focusFlag;
                                    if (hasWindowFocus) {
                                        focusMap.remove(view);
                                        focusFlag = Boolean.FALSE;
                                    } else if (focusMap.containsKey(view)) {
                                        focusFlag = (Boolean) focusMap.get(view);
                                    } else {
                                        focusFlag = Boolean.FALSE;
                                        focusMap.put(view, focusFlag);
                                    }
                                    // This tracker has no picture-in-picture override, so a TRUE
                                    // flag always means "noWindowFocus".
                                    if (focusFlag) {
                                        reason = "noWindowFocus";
                                    } else {
                                        // Walk up the hierarchy until something is found that hides the view
                                        HashSet parents = new HashSet<>();
                                        View current = view;
                                        // Stops at the first view for which the helper returns a
                                        // reason. Ancestors are kept only when none does.
                                        while (current != null) {
                                            reason = ToastHelper.hiddenReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            parents.add(current);
                                            ViewParent parent = current.getParent();
                                            current = parent instanceof View ? (View) parent : null;
                                        }
                                        if (reason == null) {
                                            viewsToSkip.addAll(parents);
                                        }
                                    }
                                } else {
                                    reason = "notAttached";
                                }
                                // Visible sessions record their view and are published together
                                // after the loop.
                                if (reason == null) {
                                    visibleIds.add(sessionId);
                                    viewIds.put(view, sessionId);
                                    Iterator iterator = session.obstructions.iterator();
                                    if (iterator.hasNext()) {
                                        Objects.requireNonNull(iterator.next());
                                        throw null;
                                    }
                                } else if (reason != "noWindowFocus") {
                                    // Views that only lost window focus are not reported
                                    hiddenIds.add(sessionId);
                                    // Only reasons other than "noWindowFocus" are recorded, so
                                    // unfocused views are dropped from this pass.
                                    hiddenViews.put(sessionId, view);
                                    reasons.put(sessionId, reason);
                                }
                            } else {
                                // A missing view is reported as hidden with "noAdView" and no
                                // stored view.
                                hiddenIds.add(sessionId);
                                reasons.put(sessionId, "noAdView");
                            }
                        }
                    }
                }
                // Shared timestamp for all states published in this pass.
                long nanoTime = System.nanoTime();
                ProcessorSet processors = walker.processors;
                com.google.gson.internal.ActivityStack rootProcessor = processors.rootProcessor;
                f1 publisher = walker.publisher;
                // Each hidden session is published separately with its own root state.
                if (hiddenIds.size() > 0) {
                    for (String sessionId : (HashSet<String>) hiddenIds) {
                        JSONObject state = rootProcessor.a(null);
                        View view = (View) hiddenViews.get(sessionId);
                        String notVisibleReason = (String) reasons.get(sessionId);
                        if (notVisibleReason != null) {
                            // The child view state is built from the hidden view, which is null
                            // for "noAdView" sessions.
                            JSONObject childState = processors.viewProcessor.a(view);
                            WindowManager windowManager = UnityScreenInfo.windowManager;
                            try {
                                childState.put("adSessionId", sessionId);
                            } catch (JSONException e) {
                                BackgroundHelpers.logError("Error with setting ad session id", e);
                            }
                            try {
                                childState.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException e) {
                                BackgroundHelpers.logError("Error with setting not visible reason", e);
                            }
                            // The childViews array is created on the first child added to this
                            // root.
                            try {
                                JSONArray childViews = state.optJSONArray("childViews");
                                if (childViews == null) {
                                    childViews = new JSONArray();
                                    state.put("childViews", childViews);
                                }
                                childViews.put(childState);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Screen information goes onto the root after the child view.
                        UnityScreenInfo.addScreenInfo(state);
                        HashSet sessionIds = new HashSet<>();
                        sessionIds.add(sessionId);
                        // Published immediately with a one-element id set.
                        publisher.oo0Xoo0Xo0Xoo0Xo(state, sessionIds, nanoTime);
                    }
                }
                // All visible sessions share one walk and one published state.
                if (visibleIds.size() > 0) {
                    JSONObject state = rootProcessor.a(null);
                    walker.walkView(null, rootProcessor, state,
                            com.iab.omid.library.unity3d.walking.c.PARENT_VIEW, false);
                    UnityScreenInfo.addScreenInfo(state);
                    publisher.oo0Xoo0XoO(state, visibleIds, nanoTime);
                } else {
                    // When nothing is visible, the publisher's empty call is made instead.
                    publisher.oo0Xoo0XoO0Xo0Xo();
                }
                // Every cache collection used in this pass is emptied so the next pass starts
                // clean.
                viewIds.clear();
                ((HashMap) viewCache.oo0XooO0Xo0Xo0Xo).clear();
                hiddenViews.clear();
                viewsToSkip.clear();
                visibleIds.clear();
                hiddenIds.clear();
                reasons.clear();
                // The cache flag is reset along with the collections.
                viewCache.oo0XooOOO = false;
                // Elapsed time since the start stamp.
                long elapsed = System.nanoTime() - walker.startNanos;
                ArrayList listeners = walker.listeners;
                if (listeners.size() > 0) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        Objects.requireNonNull(iterator.next());
                        TimeUnit.NANOSECONDS.toMillis(elapsed);
                        throw null;
                    }
                }
                break;
            }
            case 6: {
                // Same pattern as types 2 and 4 for the third tracker: nothing is queued while its
                // handler is null.
                Handler handler = UnityTreeWalker.handler;
                if (handler != null) {
                    // The walk is queued now and the timer runnable 200 ms later.
                    handler.post(UnityTreeWalker.walkRunnable);
                    UnityTreeWalker.handler.postDelayed(UnityTreeWalker.timerRunnable, 200L);
                }
                break;
            }
            default:
                // With no config or no show time, the run ends without reposting, which stops the
                // retry cycle.
                AdConfig adConfig = PushState.getAdConfig();
                Integer showTime = adConfig != null ? adConfig.getShowTime() : null;
                if (showTime == null) {
                    break;
                }
                Intrinsics.checkNotNull(showTime);
                // A configured value of 0 or less shows the current notification and reposts every
                // 3 s, for as long as the config keeps returning such a value. For example, 0
                // gives shows at 0 s, 3 s, 6 s and onward.
                if (showTime.intValue() <= 0) {
                    ToastHelper.logError("retry show notify");
                    NotifyTxtBean notifyTxtBean = PushState.currentBean;
                    if (notifyTxtBean != null) {
                        // A null current bean skips the show, but the repost below still happens.
                        PushNotifier.postNotification(AppSM.instance, notifyTxtBean);
                    }
                    // The same instance is reposted, so its type is unchanged and the next run
                    // re-enters this default branch.
                    PushState.handler.postDelayed(this, 3000L);
                    break;
                } else {
                    // The config is read a second time to choose between the stop and
                    // counted-retry branches.
                    Integer showTime2 = adConfig != null ? adConfig.getShowTime() : null;
                    Intrinsics.checkNotNull(showTime2);
                    // A configured value of exactly 1 ends the run here with no show and no
                    // repost.
                    if (showTime2.intValue() <= 1) {
                        break;
                    } else {
                        // When showTime is above 1, showTime bounds the retries. With showTime
                        // 3, the notification shows at 0 s, 3 s and 6 s, leaving the count at 0.
                        // The run at 9 s then stops the cycle.
                        int i = PushState.showTime;
                        // The configured value only selects this branch. The remaining count comes
                        // from PushState.showTime, a separate field.
                        if (i > 0) {
                            ToastHelper.logError("retry show notify" + i);
                            Boolean logEnabled = LogUtil.loggingEnabled;
                            // Logs the remaining count before it is decremented.
                            LogUtil.logDebug("retry show notify" + PushState.showTime);
                            LogUtil.logDebugTagged("directiontag", "notifyTxtBean==" + PushState.showTime);
                            // showTime is decremented before the show and repost, so it always
                            // reaches 0 after exactly its starting number of shows.
                            PushState.showTime = PushState.showTime + (-1);
                            NotifyTxtBean notifyTxtBean2 = PushState.currentBean;
                            if (notifyTxtBean2 != null) {
                                // Shows the current notification when one is set. The decrement
                                // above happens either way.
                                PushNotifier.postNotification(AppSM.instance, notifyTxtBean2);
                            }
                            // Reposts this instance, so the next run re-checks the now smaller
                            // count.
                            PushState.handler.postDelayed(this, 3000L);
                            break;
                        } else {
                            // With the count exhausted, every pending callback and message on this
                            // handler is removed, not only this runnable.
                            PushState.handler.removeCallbacksAndMessages(null);
                            break;
                        }
                    }
                }
        }
    }
}
