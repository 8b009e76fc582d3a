// Stand-in for the Play-services measurement library (its shrunk names): the holder whose supplier hands out the flag set e5.
package com.google.android.gms.internal.measurement;

public final class b5 {
    public static final b5 oo0XooO0Xo0Xo0Xo = new b5();
    public final FlagSupplier oo0Xoo = () -> new e5();
}
