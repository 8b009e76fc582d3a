// Stand-in for OMID viewability SDK: a friendly obstruction view registered on an ad session.
package adregistry;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ObstructionRef {
    public final WeakReference<View> viewRef;

    public ObstructionRef(View view) {
        viewRef = new WeakReference<>(view);
    }
}
