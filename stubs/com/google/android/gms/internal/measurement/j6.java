// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set l6.
package com.google.android.gms.internal.measurement;

public final class j6 {
    public static final j6 oo0XooO0Xo0Xo0Xo = new j6();
    public final FlagSupplier oo0Xoo = () -> new l6();
}
