/*
 * Singleton FlagSource whose read() returns a Long from a static accessor as the flag value.
 */
package app.flags;

import com.google.android.gms.internal.measurement.g6;
import com.google.android.gms.internal.measurement.i6;

import java.util.List;

public final class LongFlagReader3 implements FlagSource {
    public static final LongFlagReader3 INSTANCE = new LongFlagReader3();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((i6) g6.oo0XooO0Xo0Xo0Xo.zza()).getClass();
        // longValue() throws NullPointerException if the accessor returns null, and the value is
        // boxed again for the Object return.
        return ((Long) i6.oo0Xoo0Xo.oo0Xoo0Xo0Xoo0Xo()).longValue();
    }
}
