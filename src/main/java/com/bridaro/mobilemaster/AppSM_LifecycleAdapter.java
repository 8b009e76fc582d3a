/*
 * Relays lifecycle events from a LifecycleOwner to AppSM. Only ON_START reaches it, as a call to
 * onMoveToForeground.
 */
package com.bridaro.mobilemaster;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppSM_LifecycleAdapter implements GeneratedAdapter {
    public final AppSM appSM;

    public AppSM_LifecycleAdapter(AppSM appSM) {
        this.appSM = appSM;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public final void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = (methodCallsLogger != null);
        // The pass for "any event" observers does nothing here, so onMoveToForeground fires only
        // in the pass for the specific event.
        if (onAny) {
            return;
        }
        // With a logger present, approveCall must agree before the call, which lets the logger
        // turn away a repeat call for the same event.
        if (event == Lifecycle.Event.ON_START && (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1))) {
            this.appSM.onMoveToForeground();
        }
    }
}
