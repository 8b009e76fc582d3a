// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set x4.
package com.google.android.gms.internal.measurement;

public final class v4 {
    public static final v4 oo0XooO0Xo0Xo0Xo = new v4();
    public final FlagSupplier oo0Xoo = () -> new x4();
}
