/*
 * Pairs two arrays of attribute numbers with index constants. Each constant is the position of the
 * matching R$attr value in its array: StarView_starHeight is 4, and StarView[4] is 2130969640,
 * which equals R$attr.starHeight.
 */
package com.bridaro.mobilemaster;

public final class R$styleable {
    public static int CircleRingProgressView_progressBgColor = 0;
    public static int CircleRingProgressView_progressColor = 1;
    /**
     * Indices restart at 0 for each array. StarView_checkStarCount and
     * CircleRingProgressView_progressBgColor are both 0, so an index means something only with its
     * own array.
     */
    public static int StarView_checkStarCount = 0;
    public static int StarView_checkStarDrawable = 1;
    public static int StarView_starCount = 2;
    public static int StarView_starDrawable = 3;
    public static int StarView_starHeight = 4;
    public static int StarView_starHorizontalSpace = 5;
    public static int StarView_starWidth = 6;
    public static int[] CircleRingProgressView = new int[]{2130969540, 2130969541};
    public static int[] StarView = new int[]{2130968786, 2130968787, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642};

    private R$styleable() {
    }
}
