// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set v7.
package com.google.android.gms.internal.measurement;

public final class t7 {
    public static final t7 oo0XooO0Xo0Xo0Xo = new t7();
    public final FlagSupplier oo0Xoo = () -> new v7();
}
