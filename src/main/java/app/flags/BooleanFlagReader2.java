/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.b5;
import com.google.android.gms.internal.measurement.c5;
import com.google.android.gms.internal.measurement.e5;

import java.util.List;

public final class BooleanFlagReader2 implements FlagSource {
    public static final BooleanFlagReader2 INSTANCE = new BooleanFlagReader2();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((e5) (c5) b5.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // Makes the same casts as BooleanFlagReader3 and BooleanFlagReader7, but each of the three
        // reads its own static field of e5.
        return ((Boolean) e5.oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
