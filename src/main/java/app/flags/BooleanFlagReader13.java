/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.gms.internal.measurement.i4;

import java.util.List;

public final class BooleanFlagReader13 implements FlagSource {
    public static final BooleanFlagReader13 INSTANCE = new BooleanFlagReader13();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((i4) (h4) g4.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // booleanValue() throws NullPointerException if the accessor returns null, and the
        // primitive is boxed again for the Object return.
        return ((Boolean) i4.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
