// Stand-in for the Play-services measurement library (its shrunk names): a set of flags, each at its default (no flag server here).
package com.google.android.gms.internal.measurement;

public final class e5 implements c5 {
    public static final MeasurementFlag oo0Xoo0Xo0XoOO = new MeasurementFlag("e5.oo0Xoo0Xo0XoOO", false);
    public static final MeasurementFlag oo0Xoo0Xo0Xoo0Xo = new MeasurementFlag("e5.oo0Xoo0Xo0Xoo0Xo", false);
    public static final MeasurementFlag oo0Xoo0Xo0Xooo = new MeasurementFlag("e5.oo0Xoo0Xo0Xooo", false);
}
