// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set i4.
package com.google.android.gms.internal.measurement;

public final class g4 {
    public static final g4 oo0XooO0Xo0Xo0Xo = new g4();
    public final FlagSupplier oo0Xoo = () -> new i4();
}
