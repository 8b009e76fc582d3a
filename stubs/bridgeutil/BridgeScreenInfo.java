// Stand-in for OMID viewability SDK (mmadbridge build): adds the screen size to a published view state.
package bridgeutil;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeScreenInfo {
    /** Set when the SDK starts; with none, states carry no screen size. */
    public static WindowManager windowManager;

    private BridgeScreenInfo() {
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
