/*
 * Singleton FlagSource whose read() casts the object from a static zza() call, then narrows a Long
 * from a static accessor to an int flag.
 */
package app.flags;

import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.q4;
import com.google.android.gms.internal.measurement.r4;

import java.util.List;

public final class IntFlagReader5 implements FlagSource {
    public static final IntFlagReader5 INSTANCE = new IntFlagReader5();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((r4) (q4) p4.oo0XooO0Xo0Xo0Xo.oo0Xoo.zza()).getClass();
        // The (int) cast keeps only the low 32 bits, so 4294967297L would become 1.
        return (int) ((Long) r4.oo0Xoo0Xo0XoOO.oo0Xoo0Xo0Xoo0Xo()).longValue();
    }
}
