// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set l4.
package com.google.android.gms.internal.measurement;

public final class j4 {
    public static final j4 oo0XooO0Xo0Xo0Xo = new j4();
    public final FlagSupplier oo0Xoo = () -> new l4();
}
