/*
 * Maps layout names to integer identifiers, ascending with the names from activity_file_browse
 * (2131558428) to layout_title_common (2131558617).
 */
package com.bridaro.mobilemaster;

public final class R$layout {
    /**
     * The four activity_ fields hold the consecutive values 2131558428 to 2131558431. The next
     * field, dialog_tips, is 2131558590, 159 above activity_splashs, and from there the values run
     * without gaps.
     */
    public static int activity_file_browse = 2131558428;
    public static int activity_junk = 2131558429;
    public static int activity_photo_image_manager = 2131558430;
    public static int activity_splashs = 2131558431;
    public static int dialog_tips = 2131558590;
    public static int dialog_tips_err = 2131558591;
    public static int layout_banner_item = 2131558594;
    public static int layout_banner_item_noobs = 2131558595;
    public static int layout_dialog_battery = 2131558596;
    public static int layout_dialog_delete = 2131558597;
    public static int layout_dialog_details = 2131558598;
    public static int layout_dialog_lottie = 2131558599;
    public static int layout_dialog_privacy = 2131558600;
    public static int layout_dialog_rate = 2131558601;
    public static int layout_dialog_rename = 2131558602;
    public static int layout_dialog_scan = 2131558603;
    public static int layout_dialog_scan_init = 2131558604;
    public static int layout_dialog_stop = 2131558605;
    public static int layout_file_item = 2131558606;
    /**
     * layout_item_photo_ ends in an underscore and is a prefix of layout_item_photo_sectwo, so it
     * sorts first at 2131558607, one below the other. The two names refer to different layouts.
     */
    public static int layout_item_photo_ = 2131558607;
    public static int layout_item_photo_sectwo = 2131558608;
    public static int layout_load_ad = 2131558609;
    public static int layout_nat_ad = 2131558610;
    public static int layout_nativ_view_ad = 2131558611;
    public static int layout_photo_item_ad = 2131558612;
    public static int layout_push_notify_big = 2131558613;
    public static int layout_push_notify_small = 2131558614;
    public static int layout_status_bar_big = 2131558615;
    public static int layout_status_bar_small = 2131558616;
    public static int layout_title_common = 2131558617;

    /**
     * This private, empty constructor is the only one, so no instance can be created outside this
     * class.
     */
    private R$layout() {
    }
}
