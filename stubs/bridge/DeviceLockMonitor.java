// Stand-in for OMID viewability SDK: tracks whether the device is locked and reports changes.
package bridge;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class DeviceLockMonitor {
    public static DeviceLockMonitor instance = new DeviceLockMonitor();

    public WeakReference<Context> contextRef = new WeakReference<>(null);
    /** Last reported lock state. */
    public boolean currentState;
    public boolean deviceLocked;

    public void notifyLockState(boolean previous, boolean locked) {
        if (previous != locked) {
            currentState = locked;
        }
    }
}
