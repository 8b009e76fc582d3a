/*
 * Maps color names to integer identifiers, held in public static int fields that the rest of the
 * program reads by name. The values rise with the names in character order, from a3a3a3 at
 * 2131099648 to white at 2131100499, but they are not consecutive. For example, border_color is
 * 2131099722 and the next field, c_3fbdff, is 2131099735, so no field uses the twelve numbers in
 * between.
 */
package com.bridaro.mobilemaster;

/**
 * The fields are not final, so none of them is a compile-time constant. None can appear as a
 * switch case label, and every use reads the field's current value.
 */
public final class R$color {
    public static int a3a3a3 = 2131099648;
    public static int battery_pecent_txt = 2131099712;
    public static int battery_txt = 2131099713;
    public static int battery_txt2 = 2131099714;
    public static int battery_txt3 = 2131099715;
    public static int bg_common = 2131099716;
    public static int black = 2131099717;
    public static int black_d303a = 2131099718;
    public static int blue397696 = 2131099719;
    public static int blue3FBDFF = 2131099720;
    public static int bluee6f6ff = 2131099721;
    public static int border_color = 2131099722;
    public static int c_3fbdff = 2131099735;
    public static int color2e2e2e = 2131099742;
    public static int color_979797 = 2131099743;
    public static int color_FF3074 = 2131099744;
    public static int color_blue = 2131099745;
    public static int color_blue_broewser = 2131099746;
    public static int color_d7d7d7 = 2131099747;
    public static int color_display = 2131099748;
    public static int color_dup = 2131099749;
    public static int color_green = 2131099750;
    public static int color_green2 = 2131099751;
    public static int color_ok = 2131099752;
    public static int color_purple = 2131099753;
    public static int color_txt_blue_dark = 2131099754;
    public static int colorblue = 2131099755;
    public static int colorf9f9f9 = 2131099756;
    public static int cpu_txt = 2131099768;
    public static int grey_corlor = 2131099815;
    public static int item_blue = 2131099818;
    public static int item_blue_for_large = 2131099819;
    public static int large_cor = 2131099820;
    public static int main_bg = 2131100156;
    public static int main_bg_f9f9f9 = 2131100157;
    public static int main_red = 2131100158;
    /**
     * progressBgColor and progressColor have the same names as fields in R$attr but hold different
     * numbers: 2131100414 here against 2130969540 there. Swapping R$color for R$attr at a use site
     * therefore yields a different identifier.
     */
    public static int progressBgColor = 2131100414;
    public static int progressColor = 2131100415;
    public static int purple_200 = 2131100416;
    public static int purple_500 = 2131100417;
    public static int purple_700 = 2131100418;
    public static int purple_fc40a9 = 2131100419;
    public static int purple_recent = 2131100420;
    public static int purple_ring = 2131100421;
    public static int purple_ring_txt = 2131100422;
    public static int reduant_cor = 2131100423;
    public static int teal_200 = 2131100436;
    public static int teal_700 = 2131100437;
    public static int transport = 2131100440;
    public static int txt_color_e2 = 2131100495;
    public static int txt_unselect = 2131100496;
    public static int white = 2131100499;

    /**
     * This private, empty constructor is the only one, so no instance can be created outside the
     * class and every use goes through the static fields.
     */
    private R$color() {
    }
}
