// Stand-in for a shrunk Kotlin text helper: substring test, optionally ignoring case.
package kotlin.text;

import java.util.Locale;

public final class oo0XooOO_2 {
    private oo0XooOO_2() {}

    public static boolean oo0Xooo0Xo0Xo(String s, String part, boolean ignoreCase) {
        if (!ignoreCase) return s.contains(part);
        return s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
