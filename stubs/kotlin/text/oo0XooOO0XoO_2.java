// Stand-in for shrunk Kotlin text helpers: suffix test and null-safe equality.
package kotlin.text;

public final class oo0XooOO0XoO_2 {
    private oo0XooOO0XoO_2() {}

    public static boolean oo0XooOoO0Xo(String s, String suffix) {
        return s.endsWith(suffix);
    }

    /** Equality of two possibly-null strings, optionally ignoring case. */
    public static boolean oo0XooOoOO(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
