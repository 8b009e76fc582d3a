// Stand-in for OMID viewability SDK: the processor holder of RevenueListener and the state publisher of the other two tree walkers.
package com.google.android.gms.internal.measurement;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public final class f1 {
    /** Root state processor. */
    public Object oo0XooO = com.google.gson.internal.ActivityStack.getInstance();
    /** Per-view state processor. */
    public Object oo0XooO0Xo0Xo0Xo = new processor.ViewStateProcessor();
    /** Last state handed on, with its session ids and time. */
    public JSONObject lastState;
    public Set<String> lastSessionIds = new HashSet<>();
    public long lastNanos;

    /** Hands on the state of one hidden session. */
    public void oo0Xoo0Xo0Xoo0Xo(JSONObject state, HashSet sessionIds, long nanos) {
        publish(state, sessionIds, nanos);
    }

    /** Hands on the walked state of all visible sessions. */
    public void oo0Xoo0XoO(JSONObject state, HashSet sessionIds, long nanos) {
        publish(state, sessionIds, nanos);
    }

    /** Hands on an empty state when no session is visible. */
    public void oo0Xoo0XoO0Xo0Xo() {
        publish(new JSONObject(), new HashSet(), System.nanoTime());
    }

    private void publish(JSONObject state, Set sessionIds, long nanos) {
        lastState = state;
        lastSessionIds = new HashSet<String>(sessionIds);
        lastNanos = nanos;
    }
}
