// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set p7.
package com.google.android.gms.internal.measurement;

public final class n7 {
    public static final n7 oo0XooO0Xo0Xo0Xo = new n7();
    public final FlagSupplier oo0Xoo = () -> new p7();
}
