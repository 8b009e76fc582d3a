/*
 * Singleton FlagSource whose read() narrows a Long from a static accessor to an int flag.
 */
package app.flags;

import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;

import java.util.List;

public final class IntFlagReader1 implements FlagSource {
    public static final IntFlagReader1 INSTANCE = new IntFlagReader1();
    @Override
    public final Object read() {
        List listeners = FlagRegistry.listeners;
        ((o4) m4.oo0XooO0Xo0Xo0Xo.zza()).getClass();
        // The (int) cast keeps only the low 32 bits, so 4294967297L would become 1.
        return (int) ((Long) o4.oo0Xoo0Xo0Xooo.oo0Xoo0Xo0Xoo0Xo()).longValue();
    }
}
