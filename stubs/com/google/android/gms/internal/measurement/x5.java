// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set z5.
package com.google.android.gms.internal.measurement;

public final class x5 {
    public static final x5 oo0XooO0Xo0Xo0Xo = new x5();
    public final FlagSupplier oo0Xoo = () -> new z5();
}
