/*
 * Holds Boolean.FALSE under two names; falseAlias is copied from falseValue, so both refer to one
 * object.
 */
package com.bridaro.mobilemaster;

public abstract class BooleanConstants {
    public static final Boolean falseValue;
    public static final Boolean falseAlias;

    static {
        falseValue = Boolean.FALSE;
        falseAlias = falseValue;
    }
}
