// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set s7.
package com.google.android.gms.internal.measurement;

public final class q7 {
    public static final q7 oo0XooO0Xo0Xo0Xo = new q7();
    public final FlagSupplier oo0Xoo = () -> new s7();
}
