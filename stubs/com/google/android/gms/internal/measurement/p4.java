// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set r4.
package com.google.android.gms.internal.measurement;

public final class p4 {
    public static final p4 oo0XooO0Xo0Xo0Xo = new p4();
    public final FlagSupplier oo0Xoo = () -> new r4();
}
