/*
 * Immutable settings for a two-layer wave: a foreground and a background DrawType plus progress,
 * amplitude and velocity floats. equals, hashCode and toString go through the fields in that same
 * order. Two configs with equal draw types, and floats that Float.compare deems equal, compare
 * equal and hash alike.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import kotlin.jvm.internal.Intrinsics;

public final class WaveConfig {
    public final DrawType foreDrawType;
    public final DrawType backDrawType;
    public final float progress;
    public final float amplitude;
    public final float velocity;

    public WaveConfig(DrawType foreDrawType, DrawType backDrawType, float progress,
            float amplitude, float velocity) {
        this.foreDrawType = foreDrawType;
        this.backDrawType = backDrawType;
        this.progress = progress;
        this.amplitude = amplitude;
        this.velocity = velocity;
    }

    @Override
    public final int hashCode() {
        // Both draw types are dereferenced here, so a null one throws, while equals accepts nulls
        // through Intrinsics.areEqual.
        int i = foreDrawType.hashCode() * 31;
        int i1 = (backDrawType.hashCode() + i) * 31;
        int progressHash = (Float.floatToIntBits(progress) + i1) * 31;
        int amplitudeHash = (Float.floatToIntBits(amplitude)
                + progressHash) * 31;
        return Float.floatToIntBits(velocity) + amplitudeHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaveConfig)) {
            return false;
        }
        WaveConfig other = (WaveConfig) o;
        DrawType otherForeDrawType = other.foreDrawType;
        if (!Intrinsics.areEqual(this.foreDrawType, otherForeDrawType)) {
            return false;
        }
        if (!Intrinsics.areEqual(backDrawType, other.backDrawType)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals consistent with the floatToIntBits hash.
        if (Float.compare(progress, other.progress) != 0) {
            return false;
        }
        if (Float.compare(amplitude, other.amplitude) != 0) {
            return false;
        }
        return Float.compare(velocity, other.velocity) == 0;
    }

    @Override
    public final String toString() {
        return "WaveConfig(foreDrawType=" + foreDrawType + ", backDrawType=" + backDrawType + ", progress="
                + progress + ", amplitude=" + amplitude + ", velocity=" + velocity + ")";
    }
}
