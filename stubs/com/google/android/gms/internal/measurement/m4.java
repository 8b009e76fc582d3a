// Stand-in for the Play-services measurement library (its shrunk names): the supplier of the flag set o4.
package com.google.android.gms.internal.measurement;

public final class m4 {
    public static final FlagSupplier oo0XooO0Xo0Xo0Xo = () -> new o4();
}
