/*
 * Maps nine attribute names to integer identifiers. R$styleable repeats exactly these numbers
 * inside its CircleRingProgressView and StarView arrays, so a value changed here must be changed
 * there as well.
 */
package com.bridaro.mobilemaster;

public final class R$attr {
    public static int checkStarCount = 2130968786;
    public static int checkStarDrawable = 2130968787;
    public static int progressBgColor = 2130969540;
    public static int progressColor = 2130969541;
    public static int starCount = 2130969638;
    public static int starDrawable = 2130969639;
    public static int starHeight = 2130969640;
    public static int starHorizontalSpace = 2130969641;
    public static int starWidth = 2130969642;

    private R$attr() {
    }
}
