// Stand-in for the Play-services measurement library: one named flag; with no flag server it reads its default.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final String name;
    private final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object oo0Xoo0Xo0Xoo0Xo() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
