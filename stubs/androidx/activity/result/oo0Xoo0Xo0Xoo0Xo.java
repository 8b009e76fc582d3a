// Stand-in for a shrinker-outlined string join filed under AndroidX activity-result: the three parts in order.
package androidx.activity.result;

public final class oo0Xoo0Xo0Xoo0Xo {
    private oo0Xoo0Xo0Xoo0Xo() {}

    public static String oo0Xoo0XoOOo(String a, String b, String c) {
        return a + b + c;
    }
}
