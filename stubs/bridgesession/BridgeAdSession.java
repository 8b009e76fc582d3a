// Stand-in for OMID viewability SDK: an ad session tracked by ViewTreeWalker, with its obstruction registry.
package bridgesession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BridgeAdSession {
    public final String adSessionId;
    public final WeakReference<View> viewRef;
    public final Obstructions obstructionRegistry = new Obstructions();
    public boolean started;
    public boolean finished;

    public BridgeAdSession(String adSessionId, View view) {
        this.adSessionId = adSessionId;
        this.viewRef = new WeakReference<>(view);
    }

    /** The friendly obstructions registered on the session. */
    public static final class Obstructions {
        public final ArrayList obstructions = new ArrayList();
    }
}
