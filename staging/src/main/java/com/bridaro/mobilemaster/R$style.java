/*
 * Maps seven style names to integer identifiers in ascending order. MaterialDialog, SplashTheme
 * and Theme_SafeManager come before dialogWindowAnim because upper-case letters sort first.
 */
package com.bridaro.mobilemaster;

public final class R$style {
    public static int MaterialDialog = 2132017498;
    public static int SplashTheme = 2132017584;
    public static int Theme_SafeManager = 2132017809;
    public static int dialogWindowAnim = 2132018320;
    public static int progressbar_drawable_blue = 2132018327;
    public static int progressbar_drawable_purple = 2132018328;
    public static int progressbar_drawable_yellow = 2132018329;

    private R$style() {
    }
}
