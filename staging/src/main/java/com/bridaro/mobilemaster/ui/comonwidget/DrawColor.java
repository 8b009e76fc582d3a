/*
 * DrawType that fills with one Compose color, held as its packed long value. Equality, hashing and
 * text all go through Color's helpers for that long.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import androidx.compose.ui.graphics.Color;

public final class DrawColor implements DrawType {
    public final long color;

    public DrawColor(long color) {
        this.color = color;
    }

    @Override
    public final String toString() {
        return "DrawColor(color="
                + Color.toString_impl(color) + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawColor)) {
            return false;
        }
        DrawColor other = (DrawColor) o;
        if (!Color.equals_impl0(color, other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing with Color's helper matches the equals check above, so equal colors produce
        // equal hashes.
        return Color.hashCode_impl(color);
    }
}
