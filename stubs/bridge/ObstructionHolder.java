// Stand-in for OMID viewability SDK: a friendly obstruction view registered on a bridge ad session.
package bridge;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ObstructionHolder {
    public final WeakReference<View> viewRef;

    public ObstructionHolder(View view) {
        viewRef = new WeakReference<>(view);
    }
}
