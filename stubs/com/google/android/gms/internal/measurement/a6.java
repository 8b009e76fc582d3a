// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set c6.
package com.google.android.gms.internal.measurement;

public final class a6 {
    public static final a6 oo0XooO0Xo0Xo0Xo = new a6();
    public final FlagSupplier oo0Xoo = () -> new c6();
}
