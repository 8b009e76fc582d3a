/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j6;
import com.google.android.gms.internal.measurement.k6;
import com.google.android.gms.internal.measurement.l6;

import java.util.List;

public final class BooleanFlagReader1 implements FlagSource {
    public static final BooleanFlagReader1 INSTANCE = new BooleanFlagReader1();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((l6) (k6) j6.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // booleanValue() throws NullPointerException if the accessor returns null, and the
        // primitive is boxed again for the Object return.
        return ((Boolean) l6.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
