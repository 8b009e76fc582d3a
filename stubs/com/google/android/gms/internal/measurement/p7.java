// Stand-in for the Play-services measurement library (its shrunk names): a set of flags, each at its default (no flag server here).
package com.google.android.gms.internal.measurement;

public final class p7 implements o7 {
    public static final MeasurementFlag oo0Xoo0Xo0XoOO = new MeasurementFlag("p7.oo0Xoo0Xo0XoOO", false);
}
