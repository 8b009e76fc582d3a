/*
 * Value object for a wave animation whose only varying field is duration. equals, hashCode and
 * toString also cover offset and scale terms, but those are constants. The Compose Path is created
 * for each instance yet plays no part in equality or hashing.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class WaveAnim {
    public final int duration;
    public final Path path;

    public WaveAnim(int duration) {
        this.duration = duration;
        path = AndroidPath_androidKt.Path();
    }

    // Offsets are always 0.0 and scales always 1.0
    @Override
    public final int hashCode() {
        // Multiply-by-31 hash over duration, offsetX, offsetY, scaleX and scaleY. Because the
        // float terms are constants, two instances hash alike exactly when their durations match.
        int result = (Float.floatToIntBits(1.0F)
                + (Float.floatToIntBits(0.0F)
                + (Float.floatToIntBits(0.0F) + duration * 31) * 31) * 31) * 31;
        return Float.floatToIntBits(1.0F) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WaveAnim(duration=").append(duration)
                .append(", offsetX=0.0, offsetY=0.0, scaleX=1.0, scaleY=1.0)").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaveAnim)) {
            return false;
        }
        int otherDuration = ((WaveAnim) o).duration;
        if (this.duration != otherDuration) {
            return false;
        }
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        if (Float.compare(1.0F, 1.0F) != 0) {
            return false;
        }
        return Float.compare(1.0F, 1.0F) == 0;
    }
}
