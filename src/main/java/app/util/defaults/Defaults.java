/*
 * Holds one version constant with the value zero, assigned during class initialization.
 */
package app.util.defaults;

public abstract class Defaults {
    public static final int DEFAULT_VERSION;

    static {
        // Assigning in a static block rather than at the declaration keeps this from being a
        // compile-time constant, so readers get it from the class at run time instead of inlining
        // it.
        DEFAULT_VERSION = 0;
        Defaults.class.getClassLoader();
    }
}
