/*
 * Supplies one boolean flag through the singleton INSTANCE. read() casts the object returned by a
 * static zza() call, then unboxes a Boolean from a static accessor.
 */
package app.flags;

import com.google.android.gms.internal.measurement.x5;
import com.google.android.gms.internal.measurement.y5;
import com.google.android.gms.internal.measurement.z5;

import java.util.List;

public final class BooleanFlagReader4 implements FlagSource {
    public static final BooleanFlagReader4 INSTANCE = new BooleanFlagReader4();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((z5) (y5) x5.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // booleanValue() throws NullPointerException if the accessor returns null, and the
        // primitive is boxed again for the Object return.
        return ((Boolean) z5.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).booleanValue();
    }
}
