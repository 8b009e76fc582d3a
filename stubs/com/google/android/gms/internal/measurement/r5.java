// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set t5.
package com.google.android.gms.internal.measurement;

public final class r5 {
    public static final r5 oo0XooO0Xo0Xo0Xo = new r5();
    public final FlagSupplier oo0Xoo = () -> new t5();
}
