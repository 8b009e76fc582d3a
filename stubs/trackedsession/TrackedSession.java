// Stand-in for OMID viewability SDK: an ad session tracked by UnityTreeWalker.
package trackedsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TrackedSession {
    public final String adSessionId;
    public final WeakReference<View> viewRef;
    public final ArrayList obstructions = new ArrayList();
    public boolean started;
    public boolean finished;

    public TrackedSession(String adSessionId, View view) {
        this.adSessionId = adSessionId;
        this.viewRef = new WeakReference<>(view);
    }
}
