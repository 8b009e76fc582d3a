/*
 * Singleton FlagSource whose read() returns a Long from a static accessor as the flag value.
 */
package app.flags;

import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;

import java.util.List;

public final class LongFlagReader4 implements FlagSource {
    public static final LongFlagReader4 INSTANCE = new LongFlagReader4();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((o4) m4.oo0XooO0Xo0Xo0Xo.zza()).getClass();
        // longValue() throws NullPointerException if the accessor returns null, and the value is
        // boxed again for the Object return.
        return ((Long) o4.oo0XooOO.oo0Xoo0Xo0Xoo0Xo()).longValue();
    }
}
