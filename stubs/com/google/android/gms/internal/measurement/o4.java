// Stand-in for the Play-services measurement library (its shrunk names): a set of flags, each at its default (no flag server here).
package com.google.android.gms.internal.measurement;

public final class o4 {
    public static final MeasurementFlag oo0Xoo0Xo0Xooo = new MeasurementFlag("o4.oo0Xoo0Xo0Xooo", 0L);
    public static final MeasurementFlag oo0Xoo0XoO0Xoo = new MeasurementFlag("o4.oo0Xoo0XoO0Xoo", "");
    public static final MeasurementFlag oo0Xoo0XooOO = new MeasurementFlag("o4.oo0Xoo0XooOO", 0L);
    public static final MeasurementFlag oo0Xoo0XooOo = new MeasurementFlag("o4.oo0Xoo0XooOo", 0L);
    public static final MeasurementFlag oo0XooO = new MeasurementFlag("o4.oo0XooO", 0L);
    public static final MeasurementFlag oo0XooOO = new MeasurementFlag("o4.oo0XooOO", 0L);
    public static final MeasurementFlag oo0XooOO0XoO = new MeasurementFlag("o4.oo0XooOO0XoO", 0L);
    public static final MeasurementFlag oo0XooOO0Xoo = new MeasurementFlag("o4.oo0XooOO0Xoo", 0L);
    public static final MeasurementFlag oo0XooOOOo = new MeasurementFlag("o4.oo0XooOOOo", 0L);
}
