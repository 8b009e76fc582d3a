/*
 * Maps string names to integer identifiers, ascending in the character order of the names from
 * a_detail (2131951617) to zips (2131952389). The values are consecutive within runs and jump
 * between them. After a_rename the next value is 29 higher, after load_ad 74 higher, and after
 * title_audio 154 higher. The fields hold only these numbers; the text each name refers to is not
 * stored in this class.
 */
package com.bridaro.mobilemaster;

/**
 * The fields are public, static and not final, so any code can read them, and none is a
 * compile-time constant usable as a switch case label.
 */
public final class R$string {
    /**
     * a_detail, a_open and a_rename (2131951617 to 2131951619) come before additional_tools
     * because '_' has a lower character code than 'd'.
     */
    public static int a_detail = 2131951617;
    public static int a_open = 2131951618;
    public static int a_rename = 2131951619;
    /**
     * additional_tools is 2131951648, 29 above a_rename, and no field in this class holds a value
     * in between. agree_privacy_policy to agree_with then continue one by one.
     */
    public static int additional_tools = 2131951648;
    public static int agree_privacy_policy = 2131951649;
    public static int agree_privacy_policy_tips = 2131951650;
    public static int agree_with = 2131951651;
    public static int all = 2131951706;
    /**
     * The am_ fields (2131951707 to 2131951714) come before analyze (2131951715) because 'm' sorts
     * before 'n'. am_ok, ok (2131952122) and txt_ok (2131952360) are three separate fields.
     */
    public static int am_cancel = 2131951707;
    public static int am_detail = 2131951708;
    public static int am_no = 2131951709;
    public static int am_ok = 2131951710;
    public static int am_open = 2131951711;
    public static int am_rename = 2131951712;
    /**
     * am_rename_fail and rename_fail (2131952149) are distinct ids, as are am_rename_success and
     * s_rename_success (2131952157). Each pair refers to two different entries.
     */
    public static int am_rename_fail = 2131951713;
    public static int am_rename_success = 2131951714;
    public static int analyze = 2131951715;
    public static int antivirus = 2131951717;
    public static int apk_scan = 2131951718;
    public static int app_name = 2131951719;
    public static int app_rate = 2131951720;
    public static int app_scan_tips = 2131951721;
    public static int audios = 2131951734;
    public static int auto = 2131951735;
    public static int available = 2131951736;
    public static int battery = 2131951737;
    public static int battery_status = 2131951738;
    public static int board = 2131951771;
    public static int brand = 2131951778;
    public static int brightness_mode = 2131951779;
    public static int browser = 2131951780;
    /**
     * cancelam (2131951795) and am_cancel (2131951707) are separate fields, so swapping them
     * refers to a different entry.
     */
    public static int cancelam = 2131951795;
    public static int charging = 2131951799;
    public static int check = 2131951800;
    /**
     * com_google_firebase_crashlytics_mapping_file_id here is only an integer identifier, like
     * every field in this class.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951804;
    public static int cores = 2131951824;
    public static int cpu = 2131951825;
    public static int cpu_status = 2131951826;
    public static int default_direction = 2131951827;
    public static int delete = 2131951831;
    public static int delete_stop_tips = 2131951832;
    public static int delete_success = 2131951833;
    public static int delete_tips = 2131951834;
    public static int delete_title = 2131951835;
    public static int device = 2131951836;
    public static int device_info = 2131951837;
    public static int devices_info = 2131951838;
    public static int devices_name = 2131951839;
    public static int directory_is_inaccessible = 2131951840;
    public static int discharging = 2131951841;
    public static int display = 2131951842;
    public static int docs = 2131951843;
    public static int enable_stability = 2131951862;
    public static int excel = 2131951865;
    public static int feedback = 2131951873;
    public static int feedback_your_question = 2131951874;
    public static int file_not_exits = 2131951875;
    public static int finish = 2131951876;
    public static int fps = 2131951884;
    /**
     * gcm_defaultSenderId and the google_ fields (2131951885 to 2131951889) sit side by side in
     * character order. Each holds only an identifier number, not the text it names.
     */
    public static int gcm_defaultSenderId = 2131951885;
    public static int google_api_key = 2131951886;
    public static int google_app_id = 2131951887;
    public static int google_crash_reporting_api_key = 2131951888;
    public static int google_storage_bucket = 2131951889;
    public static int grant_us_the_permission = 2131951890;
    public static int hardware = 2131951891;
    public static int has_no_mail_app = 2131951892;
    public static int hdr = 2131951893;
    public static int home = 2131951895;
    public static int image = 2131951897;
    public static int images = 2131951898;
    public static int inches = 2131951900;
    public static int increase_stability = 2131951901;
    public static int item = 2131951903;
    public static int junk_scan = 2131951905;
    public static int landscape = 2131951906;
    public static int load_ad = 2131951907;
    /**
     * manual is 2131951981, 74 above load_ad (2131951907), with no field holding the values
     * between. manufacturer then follows at +1.
     */
    public static int manual = 2131951981;
    public static int manufacturer = 2131951982;
    public static int mm_rate_gp = 2131952031;
    public static int mm_txt_feed = 2131952032;
    public static int mma_txt_feed = 2131952033;
    public static int model = 2131952034;
    /**
     * myfeedback_tips is 2131952097, 63 above model (2131952034). The values jump here again
     * before the net_err_tips_ fields run from 2131952102 to 2131952104.
     */
    public static int myfeedback_tips = 2131952097;
    public static int net_err_tips_load = 2131952102;
    public static int net_err_tips_net = 2131952103;
    public static int net_err_tips_scan = 2131952104;
    public static int no_file = 2131952105;
    public static int no_found_to_open_the_file = 2131952106;
    public static int notification_pms_tips = 2131952108;
    public static int notify_pms_tips = 2131952112;
    public static int ok = 2131952122;
    public static int pdf = 2131952129;
    public static int permission_need = 2131952130;
    public static int physical_size = 2131952131;
    public static int please_enter_the_file_name = 2131952132;
    public static int portrait = 2131952133;
    public static int powered_by_lorlebex = 2131952134;
    public static int privacy_agreement = 2131952135;
    public static int privacy_policy = 2131952136;
    public static int privacy_policy_our = 2131952137;
    public static int privacy_policy_tips = 2131952138;
    public static int privacy_policy_tips_hurl = 2131952139;
    public static int privacy_policy_tips_title = 2131952140;
    public static int project_id = 2131952141;
    public static int pua_found = 2131952142;
    public static int quick_scan = 2131952143;
    public static int quick_scan_potential_threats = 2131952144;
    public static int refresh_rate = 2131952147;
    public static int rename = 2131952148;
    public static int rename_fail = 2131952149;
    public static int s_rename_success = 2131952157;
    public static int sam_detail = 2131952158;
    public static int scan = 2131952159;
    public static int score = 2131952160;
    public static int screen_height = 2131952161;
    public static int screen_size = 2131952162;
    public static int screen_width = 2131952163;
    public static int settings_txt = 2131952169;
    public static int sort_by = 2131952172;
    public static int stability_mode = 2131952173;
    public static int start_comfirm = 2131952174;
    public static int start_done = 2131952175;
    public static int start_stop = 2131952176;
    public static int start_txt = 2131952177;
    public static int start_txt_init_db = 2131952178;
    /**
     * storage_browse (2131952180) and storage_browser (2131952181) differ by one letter and one
     * value. The shorter name sorts first because it is a prefix of the longer.
     */
    public static int storage_browse = 2131952180;
    public static int storage_browser = 2131952181;
    public static int support = 2131952182;
    public static int t_grant = 2131952184;
    public static int t_grant_title = 2131952185;
    public static int t_name = 2131952186;
    public static int temperature = 2131952188;
    public static int term_service = 2131952190;
    public static int there_are_no_apps_to_share = 2131952191;
    public static int tipps = 2131952192;
    public static int title_activity_check_junk = 2131952193;
    public static int title_activity_main = 2131952194;
    public static int title_activity_scan_malware = 2131952195;
    public static int title_audio = 2131952196;
    /**
     * turn_on_now is 2131952350, 154 above title_audio (2131952196), the largest jump in this
     * class.
     */
    public static int turn_on_now = 2131952350;
    /**
     * The txt fields, from txt through txt_voltage, are 24 consecutive values from 2131952351 to
     * 2131952374. The bare txt comes first because it is a prefix of the rest.
     */
    public static int txt = 2131952351;
    public static int txt_battery = 2131952352;
    public static int txt_checknow = 2131952353;
    public static int txt_checknow_low = 2131952354;
    public static int txt_duplicate_files = 2131952355;
    public static int txt_duplicate_files_sec = 2131952356;
    public static int txt_image = 2131952357;
    public static int txt_large_files = 2131952358;
    public static int txt_large_files_sec = 2131952359;
    public static int txt_ok = 2131952360;
    public static int txt_ram = 2131952361;
    public static int txt_recent_files = 2131952362;
    public static int txt_recent_files_sec = 2131952363;
    public static int txt_redundant_files = 2131952364;
    public static int txt_redundant_files_sec = 2131952365;
    public static int txt_retry = 2131952366;
    public static int txt_share = 2131952367;
    public static int txt_storage = 2131952368;
    public static int txt_temp = 2131952369;
    public static int txt_total = 2131952370;
    public static int txt_use = 2131952371;
    public static int txt_video = 2131952372;
    public static int txt_viewfiles = 2131952373;
    public static int txt_voltage = 2131952374;
    public static int uncharged = 2131952375;
    public static int unknown = 2131952376;
    public static int unsupported = 2131952377;
    public static int used = 2131952378;
    public static int user_agreement = 2131952379;
    public static int version_bf = 2131952380;
    public static int videos = 2131952381;
    public static int virus_found = 2131952382;
    public static int waiting_to_start = 2131952383;
    public static int watch_ad = 2131952384;
    /**
     * word is 2131952386, two above watch_ad (2131952384), so no field here holds 2131952385.
     * yesam, you_select_one_file and zips continue one by one to 2131952389.
     */
    public static int word = 2131952386;
    public static int yesam = 2131952387;
    public static int you_select_one_file = 2131952388;
    public static int zips = 2131952389;

    /**
     * This private, empty constructor is the only one, so no instance can be created outside this
     * class.
     */
    private R$string() {
    }
}
