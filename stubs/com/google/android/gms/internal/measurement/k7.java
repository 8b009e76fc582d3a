// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set m7.
package com.google.android.gms.internal.measurement;

public final class k7 {
    public static final k7 oo0XooO0Xo0Xo0Xo = new k7();
    public final FlagSupplier oo0Xoo = () -> new m7();
}
