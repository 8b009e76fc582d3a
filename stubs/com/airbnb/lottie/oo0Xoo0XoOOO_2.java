// Stand-in for OMID viewability SDK: the cast check the compiled tree walkers call on a listener before it is notified.
package com.airbnb.lottie;

public final class oo0Xoo0XoOOO_2 {
    private oo0Xoo0XoOOO_2() {
    }

    /** Checks that a listener taken from a walker's list is there. */
    public static void oo0Xoo0XoOo0Xo(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
