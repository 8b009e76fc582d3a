// Stand-in for OMID viewability SDK (bigosg build): adds the screen size to a published view state.
package ads;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialAdManager {
    /** Set when the SDK starts; with none, states carry no screen size. */
    public static WindowManager windowManager;

    private InterstitialAdManager() {
    }

    public static void addScreenInfo(JSONObject state) {
        if (windowManager == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        try {
            state.put("width", metrics.widthPixels);
            state.put("height", metrics.heightPixels);
        } catch (JSONException e) {
        }
    }
}
