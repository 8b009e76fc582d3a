// Stand-in for Firebase Analytics (the real one pulls play-services-measurement, whose names clash with the code's): records nothing, has no instance id.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Completes with no id: no analytics service runs here. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(null);
    }

    /** No analytics service runs here, so the event goes nowhere. */
    public void logEvent(String name, Bundle params) {
    }
}
