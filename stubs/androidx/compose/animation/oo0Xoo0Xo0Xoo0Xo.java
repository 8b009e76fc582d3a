// Stand-in for a shrinker-outlined hash step filed under Compose animation: folds a float field into a running data-class hash.
package androidx.compose.animation;

public final class oo0Xoo0Xo0Xoo0Xo {
    private oo0Xoo0Xo0Xoo0Xo() {}

    /** (hash + the float's bits) * multiplier. */
    public static int oo0Xoo0Xo0Xoo0Xo(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
