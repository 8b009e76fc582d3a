/*
 * Holds a single named integer identifier, fade_out, in a class that cannot be instantiated.
 */
package com.bridaro.mobilemaster;

public final class R$anim {
    public static int fade_out = 2130771996;

    private R$anim() {
    }
}
