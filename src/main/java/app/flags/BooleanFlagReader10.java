/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.x4;

import java.util.List;

public final class BooleanFlagReader10 implements FlagSource {
    public static final BooleanFlagReader10 INSTANCE = new BooleanFlagReader10();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((x4) (w4) v4.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // booleanValue() throws NullPointerException if the accessor returns null, and the
        // primitive is boxed again for the Object return.
        return ((Boolean) x4.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
