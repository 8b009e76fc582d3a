// Stand-in for a shrunk Kotlin collections helper: the size to start a list with for an iterable.
package kotlin.collections;

import java.util.Collection;

public final class oo0XooOOOo_2 {
    private oo0XooOOOo_2() {}

    /** The collection's size, or 10 for an iterable of unknown size. */
    public static int oo0XooOO0Xoo(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
