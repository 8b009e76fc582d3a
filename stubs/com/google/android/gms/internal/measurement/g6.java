// Stand-in for the Play-services measurement library (its shrunk names): the supplier of the flag set i6.
package com.google.android.gms.internal.measurement;

public final class g6 {
    public static final FlagSupplier oo0XooO0Xo0Xo0Xo = () -> new i6();
}
