// Stand-in for OMID viewability SDK: builds the state of one view (its frame on screen).
package processor;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewStateProcessor {
    public JSONObject a(View view) {
        JSONObject state = new JSONObject();
        if (view == null) {
            return state;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        try {
            state.put("x", location[0]);
            state.put("y", location[1]);
            state.put("width", view.getWidth());
            state.put("height", view.getHeight());
        } catch (JSONException e) {
        }
        return state;
    }
}
