/*
 * Maps image names to integer identifiers in one unbroken block. animation_bg is 2131755008,
 * splash_bg_logo is 2131755107, and each field is exactly one above the previous, so the 100 names
 * fill those 100 values in the character order of the names.
 */
package com.bridaro.mobilemaster;

/**
 * The fields are public, static and not final, so they are read at run time and cannot serve as
 * switch case labels. The private constructor below is the only one, so the class is never
 * instantiated from outside.
 */
public final class R$mipmap {
    public static int animation_bg = 2131755008;
    public static int battery_bg_top = 2131755009;
    public static int battery_model = 2131755010;
    public static int big_display = 2131755011;
    public static int btn_done = 2131755012;
    public static int btn_stop = 2131755013;
    /**
     * check_box_circle (2131755014), ic_check_box_item (2131755030) and ic_checkbox_check
     * (2131755032) are separate fields. ic_check_box_item sorts ahead of ic_checkbox_check because
     * '_' has a lower character code than 'b'.
     */
    public static int check_box_circle = 2131755014;
    public static int close = 2131755015;
    public static int empty = 2131755016;
    public static int empty_file = 2131755017;
    public static int home_app_bg_ic = 2131755018;
    public static int home_app_scan_ic = 2131755019;
    public static int home_bg_malware = 2131755020;
    public static int home_junk_bg = 2131755021;
    public static int home_junk_ic = 2131755022;
    public static int home_malware_scan_icon = 2131755023;
    public static int home_wifi_bg = 2131755024;
    public static int home_wifi_scan_ic = 2131755025;
    public static int ic_battery_bg_top = 2131755026;
    public static int ic_battery_charging_bg = 2131755027;
    public static int ic_battery_logo = 2131755028;
    public static int ic_battery_mma = 2131755029;
    public static int ic_check_box_item = 2131755030;
    public static int ic_check_box_ok = 2131755031;
    public static int ic_checkbox_check = 2131755032;
    public static int ic_checkbox_top_check = 2131755033;
    public static int ic_common_right = 2131755034;
    public static int ic_cpu_bg = 2131755035;
    public static int ic_cpu_bg_detail = 2131755036;
    public static int ic_cpu_detail_logo = 2131755037;
    public static int ic_cpu_logo = 2131755038;
    public static int ic_devices_normal = 2131755039;
    public static int ic_devices_press = 2131755040;
    public static int ic_diaplay_bg = 2131755041;
    public static int ic_diaplay_logo = 2131755042;
    public static int ic_direction = 2131755043;
    public static int ic_duplicate_file = 2131755044;
    public static int ic_duplicate_logo = 2131755045;
    public static int ic_file_all = 2131755046;
    public static int ic_file_mp3 = 2131755047;
    public static int ic_home_normal = 2131755048;
    public static int ic_home_press = 2131755049;
    public static int ic_image_holder = 2131755050;
    public static int ic_large_file_2 = 2131755051;
    public static int ic_large_logo = 2131755052;
    /**
     * ic_launcher and ic_launcher_round here (2131755053, 2131755054) are different numbers from
     * ic_launcher_background and ic_launcher_foreground in R$drawable. A name from one class
     * cannot stand in for one from the other.
     */
    public static int ic_launcher = 2131755053;
    public static int ic_launcher_round = 2131755054;
    public static int ic_mma_ram_notify = 2131755055;
    public static int ic_mma_rate_top = 2131755056;
    public static int ic_nav_back_white = 2131755057;
    public static int ic_ope_rename = 2131755058;
    public static int ic_ope_share = 2131755059;
    public static int ic_opr_delete = 2131755060;
    public static int ic_opr_detail = 2131755061;
    public static int ic_opr_open = 2131755062;
    public static int ic_phone_ram = 2131755063;
    public static int ic_place_holder = 2131755064;
    public static int ic_place_video_holder = 2131755065;
    public static int ic_ram_bg = 2131755066;
    public static int ic_ram_logo_main = 2131755067;
    public static int ic_ram_main_bg = 2131755068;
    public static int ic_rate_us_setting = 2131755069;
    public static int ic_recent_file = 2131755070;
    public static int ic_recent_logo = 2131755071;
    public static int ic_red_pua_right = 2131755072;
    /**
     * ic_reduant_logo (2131755073) and ic_redundant_file2 (2131755074) are adjacent but distinct.
     * At the seventh character 'a' sorts before 'n', which puts ic_reduant_logo first.
     */
    public static int ic_reduant_logo = 2131755073;
    public static int ic_redundant_file2 = 2131755074;
    public static int ic_return_back = 2131755075;
    public static int ic_right_arrow = 2131755076;
    public static int ic_scan_ad_tip = 2131755077;
    public static int ic_sd_top_audio = 2131755078;
    public static int ic_sd_top_docs = 2131755079;
    public static int ic_sd_top_image = 2131755080;
    public static int ic_sd_top_video = 2131755081;
    public static int ic_sd_top_zips = 2131755082;
    /**
     * ic_seting_database and ic_seting_feedback (2131755083, 2131755084) come before the
     * ic_setting_ fields (2131755085 to 2131755087) because the eighth character 'i' sorts before
     * 't'.
     */
    public static int ic_seting_database = 2131755083;
    public static int ic_seting_feedback = 2131755084;
    public static int ic_setting_privacy = 2131755085;
    public static int ic_setting_termservice = 2131755086;
    public static int ic_setting_version = 2131755087;
    public static int ic_splash_bg = 2131755088;
    public static int ic_splash_center_logo = 2131755089;
    public static int ic_start_grey = 2131755090;
    public static int ic_start_yellow = 2131755091;
    public static int ic_storage_bg_shape_rec = 2131755092;
    public static int ic_storage_mma = 2131755093;
    /**
     * ic_top_status_bg_common (2131755094) precedes ic_topdevices_bg (2131755095) because '_'
     * sorts before 'd'.
     */
    public static int ic_top_status_bg_common = 2131755094;
    public static int ic_topdevices_bg = 2131755095;
    public static int ic_video_mark = 2131755096;
    public static int icon_def = 2131755097;
    public static int img_audio_file_ic = 2131755098;
    public static int mobile_master_logo_512 = 2131755099;
    /**
     * page_finish_bg (2131755100) and page_finisi_ok (2131755101) are adjacent, in the order their
     * ninth characters 'h' and 'i' dictate.
     */
    public static int page_finish_bg = 2131755100;
    public static int page_finisi_ok = 2131755101;
    public static int pms_logo_need = 2131755102;
    public static int scan_logo = 2131755103;
    public static int settings_icon = 2131755104;
    /**
     * shadow2 (2131755105) sorts before shadow_battery (2131755106) because '2' has a lower
     * character code than '_'.
     */
    public static int shadow2 = 2131755105;
    public static int shadow_battery = 2131755106;
    public static int splash_bg_logo = 2131755107;

    /**
     * This private, empty constructor is the only one, so the class cannot be instantiated from
     * outside.
     */
    private R$mipmap() {
    }
}
