/*
 * Packs up to four untyped arguments and an int kind so that one Runnable class can carry several
 * different deferred actions, for example ones posted to a Handler. run() casts the fields to the
 * types the chosen case expects. Kind 0 fills in a TipsDialog's texts, kinds 1 to 3 forward the
 * arguments to static methods in the AppLovin SDK, and any other kind schedules a transport event
 * through an EventScheduler and reports the outcome to a ScheduleCallback. Callers must pass the
 * arguments in the order the matching case casts them; otherwise run() fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.q;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;

import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ScheduleCallback;

import transport.TransportEvent;
import transport.DefaultTransportContext;
import transport.TransportContext;

import store.EventStore;

import synchronization.SectionGuard;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order matters. TipsDialog.updateText passes (dialog, content, btnText, title, 0),
     * so the title arrives in fourth.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int id = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Kind 0 needs TipsDialog.onCreate to have run already, because the views written here
            // are assigned only there. Otherwise the checks below throw.
            case 0 -> {
                TipsDialog dialog = (TipsDialog) first;
                String content = (String) second;
                String btnText = (String) third;
                String titleText = (String) fourth;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(content, "$content");
                Intrinsics.checkNotNullParameter(btnText, "$btnText");
                Intrinsics.checkNotNullParameter(titleText, "$titleText");
                TextView textView = dialog.messageView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                    throw null;
                }
                textView.setText(content);
                TextView textView2 = dialog.okButton;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("okButton");
                    throw null;
                }
                textView2.setText(btnText);
                TextView textView3 = dialog.titleView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                textView3.setText(titleText);
                TextView textView4 = dialog.titleView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                // 0 is View.VISIBLE. This undoes the GONE set in onCreate, so the title appears
                // once its text is set.
                textView4.setVisibility(0);
            }
            case 1 -> {
                q adView = (q) first;
                ViewGroup group = (ViewGroup) second;
                q.oo0Xoo0Xo0XoOO(adView, (Context) third, (AppLovinFullscreenAdViewObserver) fourth, group);
            }
            case 2 -> MaxFullscreenAdImpl.showAd((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
            case 3 -> m.notifyAdDisplayFailed((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
            // The default case looks up the backend named by the context. If there is none, it
            // warns and passes an IllegalArgumentException to the callback. Otherwise it prepares
            // the event, runs a GuardedTask through the scheduler's guard and reports success with
            // null.
            default -> {
                scheduling.EventScheduler scheduler = (scheduling.EventScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                ScheduleCallback callback = (ScheduleCallback) third;
                TransportEvent event = (TransportEvent) fourth;
                Logger logger = scheduling.EventScheduler.LOGGER;
                Logger logger2 = scheduling.EventScheduler.LOGGER;
                try {
                    // The context is cast to DefaultTransportContext, so any other
                    // TransportContext implementation fails here. That ClassCastException is
                    // caught below and passed to the callback.
                    backends.TransportBackend backend = scheduler.backendRegistry.get(((DefaultTransportContext) transportContext).backendName);
                    if (backend == null) {
                        // For a backendName of abc, the message reads Transport backend 'abc' is
                        // not registered, and the same text is logged and wrapped in the
                        // exception.
                        String format = String.format("Transport backend '%s' is not registered",
                                ((DefaultTransportContext) transportContext).backendName);
                        logger2.warning(format);
                        callback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        TransportEvent infoEncoded = ((backendimpl.DefaultTransportBackend) backend).prepareEvent(event);
                        SectionGuard queue = scheduler.guard;
                        com.applovin.exoplayer2.a.GuardedTask section = new com.applovin.exoplayer2.a.GuardedTask(scheduler,
                                transportContext, 3, infoEncoded);
                        ((EventStore) queue).runGuarded(section);
                        // A null result means success. It is sent only after runGuarded returns,
                        // so an exception from the guarded section goes to the catch instead.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
            }
        }
    }
}
