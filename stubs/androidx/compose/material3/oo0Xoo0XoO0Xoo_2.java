// Stand-in for the shrinker-outlined text helpers filed under Compose material3: appends the parts to the builder and returns the text.
package androidx.compose.material3;

public final class oo0Xoo0XoO0Xoo_2 {
    private oo0Xoo0XoO0Xoo_2() {}

    public static String oo0Xoo0Xoo0Xo(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String oo0Xoo0Xoo0XoO(StringBuilder sb, String a, Object b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String oo0Xoo0XoOoo(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String oo0Xoo0XoO0Xo0Xo(int value, String suffix) {
        return value + suffix;
    }
}
