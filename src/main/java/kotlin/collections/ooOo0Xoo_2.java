package kotlin.collections;

/**
 * The null and equality checks the compiled code calls (checkNotNullParameter and friends).
 * Java, because Kotlin source may not declare anything in a kotlin.* package.
 */
public final class ooOo0Xoo_2 {
    private ooOo0Xoo_2() {
    }

    /** A parameter that must not be null. */
    public static void oo0Xoo0Xoo(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Same check for a parameter, as the message and protocol helpers call it. */
    public static void oo0Xoo0XoOO0Xo(Object value, String paramName) {
        oo0Xoo0Xoo(value, paramName);
    }

    /** The value of an expression (a platform call) that must not be null. */
    public static void oo0Xoo0XoO0Xoo(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Same check for a field read, such as a charset constant. */
    public static void oo0Xoo0Xo0Xooo(Object value, String expression) {
        oo0Xoo0XoO0Xoo(value, expression);
    }

    /** A value that must not be null (the !! operator). */
    public static void oo0Xoo0Xo(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean oo0Xoo0Xo0Xoo0Xo(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A lateinit property read before it was set. */
    public static void oo0Xoo0Xooo(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void oo0Xoo0XooOo() {
        throw new NullPointerException();
    }

    /**
     * Runs a suspending block at once on the calling thread with the given coroutine as its
     * continuation; returns its result, or COROUTINE_SUSPENDED when it suspended.
     */
    @SuppressWarnings("unchecked")
    public static Object oo0Xoo0XooO(Object coroutine, Object receiver, Object block) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(receiver, coroutine);
    }
}
