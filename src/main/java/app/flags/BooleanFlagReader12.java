/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.k7;
import com.google.android.gms.internal.measurement.l7;
import com.google.android.gms.internal.measurement.m7;

import java.util.List;

public final class BooleanFlagReader12 implements FlagSource {
    public static final BooleanFlagReader12 INSTANCE = new BooleanFlagReader12();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((m7) (l7) k7.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // booleanValue() throws NullPointerException if the accessor returns null, and the
        // primitive is boxed again for the Object return.
        return ((Boolean) m7.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
