// Stand-in for the Glide image loader (its shrunk and renamed classes): a check that the caller runs on the main thread.
package util;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
