// Stand-in for the Play-services measurement library (its shrunk names): a set of flags, each at its default (no flag server here).
package com.google.android.gms.internal.measurement;

public final class n5 implements m5 {
    public static final MeasurementFlag oo0Xoo0Xo0XoOO = new MeasurementFlag("n5.oo0Xoo0Xo0XoOO", false);
}
