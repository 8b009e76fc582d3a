/*
 * Singleton FlagSource whose read() returns a String from a static accessor as the flag value.
 */
package app.flags;

import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;

import java.util.List;

public final class StringFlagReader1 implements FlagSource {
    public static final StringFlagReader1 INSTANCE = new StringFlagReader1();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((o4) m4.oo0XooO0Xo0Xo0Xo.zza()).getClass();
        // A null result passes the String cast and is returned as null, unlike the readers that
        // unbox.
        return (String) o4.oo0Xoo0XoO0Xoo.oo0Xoo0Xo0Xoo0Xo();
    }
}
