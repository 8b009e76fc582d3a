/*
 * Stateless DrawType used through its single shared INSTANCE; equality is identity.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

public final class EmptyDrawType implements DrawType {
    public static final EmptyDrawType INSTANCE = new EmptyDrawType();
}
