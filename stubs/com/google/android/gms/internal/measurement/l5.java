// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set n5.
package com.google.android.gms.internal.measurement;

public final class l5 {
    public static final l5 oo0XooO0Xo0Xo0Xo = new l5();
    public final FlagSupplier oo0Xoo = () -> new n5();
}
