// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set u4.
package com.google.android.gms.internal.measurement;

public final class s4 {
    public static final s4 oo0XooO0Xo0Xo0Xo = new s4();
    public final FlagSupplier oo0Xoo = () -> new u4();
}
