// Stand-in for OMID viewability SDK (bigosg build): the tree walker whose pass ViewTrackingTask runs; walkView tags each visible ad view's state with its session id.
package tracking;

import android.os.Handler;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public final class RevenueListener {
    public static RevenueListener instance = new RevenueListener();
    /** Set when tracking starts; with none, no pass is scheduled. */
    public static Handler handler;
    /** The pass and the timer tick posted on handler, set when tracking starts. */
    public static Runnable walkRunnable;
    public static Runnable timerRunnable;

    public final ArrayList listeners = new ArrayList();
    public long startNanos;
    public final com.google.android.gms.internal.ads.kj0 viewCache = new com.google.android.gms.internal.ads.kj0();
    public final com.google.android.gms.internal.measurement.f1 processors = new com.google.android.gms.internal.measurement.f1();
    public final publisher.StatePublisher publisher = new publisher.StatePublisher();

    /** Appends the state of every visible ad view, tagged with its session id, to state's childViews. */
    public void walkView(View view, Object rootProcessor, JSONObject state, com.iab.omid.library.bigosg.walking.c type) {
        for (Object e : ((Map) viewCache.oo0XooO0Xo0Xo0Xo).entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            View adView = (View) entry.getKey();
            if (view != null && adView != view) {
                continue;
            }
            JSONObject child = new processor.ViewStateProcessor().a(adView);
            try {
                child.put("adSessionId", entry.getValue());
                JSONArray childViews = state.optJSONArray("childViews");
                if (childViews == null) {
                    childViews = new JSONArray();
                    state.put("childViews", childViews);
                }
                childViews.put(child);
            } catch (JSONException ignored) {
            }
        }
    }
}
