/*
 * Maps drawable names to integer identifiers, rising with the names from ic_launcher_background
 * (2131231142) to shape_white_rect_20 (2131231401).
 */
package com.bridaro.mobilemaster;

/**
 * The values fall into two consecutive runs. The first three fields take 2131231142 to 2131231144.
 * From progress_drawable_dna_blue (2131231382, 238 above ic_logo_bg) onward, each of the 20 fields
 * is one higher than the previous.
 */
public final class R$drawable {
    public static int ic_launcher_background = 2131231142;
    public static int ic_launcher_foreground = 2131231143;
    public static int ic_logo_bg = 2131231144;
    public static int progress_drawable_dna_blue = 2131231382;
    public static int progress_drawable_dna_purple = 2131231383;
    public static int progress_drawable_dna_yellow = 2131231384;
    public static int selector_checkbox_item_selector = 2131231385;
    public static int selector_checkbox_selector_empty = 2131231386;
    public static int shape_bg_btn_analyze_1 = 2131231387;
    public static int shape_bg_btn_analyze_2 = 2131231388;
    public static int shape_bg_btn_analyze_3 = 2131231389;
    public static int shape_bg_btn_cancel = 2131231390;
    public static int shape_bg_btn_check_noty = 2131231391;
    public static int shape_bg_btn_ok = 2131231392;
    public static int shape_bg_round_15 = 2131231393;
    public static int shape_blue_5 = 2131231394;
    public static int shape_blue_5_n = 2131231395;
    public static int shape_circle_bg_video_mark = 2131231396;
    public static int shape_edite_input_rename = 2131231397;
    public static int shape_image_round_15 = 2131231398;
    public static int shape_radius_round_15 = 2131231399;
    public static int shape_white10_dialog_bg = 2131231400;
    public static int shape_white_rect_20 = 2131231401;

    private R$drawable() {
    }
}
