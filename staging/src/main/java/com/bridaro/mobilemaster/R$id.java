/*
 * Maps view names to integer identifiers, ascending in the character order of the names from
 * advertiser_text_view (2131361877) to videoTime (2131362906). The gaps vary in size: options_view
 * is 2131362657 while the next field, progressBarBattery, is 2131362682. Upper-case letters sort
 * before '_', and '_' sorts before lower-case letters. That decides where a name lands relative to
 * similar names, as with tvTitleStart, tv_ds_date_time and tvcheck.
 */
package com.bridaro.mobilemaster;

/**
 * The fields are public, static and not final, so they are not compile-time constants. Code
 * choosing among these ids cannot use them as switch case labels, and each read fetches the
 * field's current value.
 */
public final class R$id {
    public static int advertiser_text_view = 2131361877;
    public static int banner_load_view = 2131361964;
    public static int baseline = 2131361966;
    public static int body_text_view = 2131361982;
    public static int btnBetteryAna = 2131361993;
    /**
     * btnCancel and cancelButton, and likewise btnOK and okButton, are separate fields with
     * separate values (2131361994 against 2131362013). Using one in place of the other refers to a
     * different view.
     */
    public static int btnCancel = 2131361994;
    public static int btnMoreSort = 2131361995;
    public static int btnOK = 2131361996;
    public static int btnRight = 2131361997;
    public static int cancelButton = 2131362013;
    public static int checkBoxAll = 2131362024;
    public static int checkBoxDate = 2131362025;
    public static int checkBoxFile = 2131362026;
    public static int checkBoxOne = 2131362027;
    public static int circleRingProgressViewBattery = 2131362032;
    public static int circleRingProgressViewRam = 2131362033;
    public static int circleRingProgressViewStore = 2131362034;
    /**
     * composeView (2131362055) and compose_view (2131362056) differ only by case and an underscore
     * but hold different values. 'V' sorts before '_', which puts composeView first.
     */
    public static int composeView = 2131362055;
    public static int compose_view = 2131362056;
    public static int container = 2131362062;
    public static int containerNative = 2131362063;
    public static int cta_button = 2131362073;
    public static int editRename = 2131362120;
    public static int empty_layout = 2131362129;
    public static int fileItemContainer = 2131362155;
    public static int icArrowRight = 2131362199;
    public static int icon_image_view = 2131362209;
    public static int imageContainer = 2131362218;
    public static int included = 2131362225;
    /**
     * ivBack through ivStorage hold the consecutive values 2131362318 to 2131362323. iv_ds_imgv
     * then sits at 2131362325, two above ivStorage, with no field at 2131362324.
     */
    public static int ivBack = 2131362318;
    public static int ivBattery = 2131362319;
    public static int ivClose = 2131362320;
    public static int ivFileLogo = 2131362321;
    public static int ivRam = 2131362322;
    public static int ivStorage = 2131362323;
    public static int iv_ds_imgv = 2131362325;
    public static int iv_video_mark = 2131362330;
    public static int llBattery = 2131362354;
    public static int llFileInfo = 2131362355;
    public static int llRAM = 2131362356;
    public static int llStorage = 2131362357;
    public static int llTitle = 2131362358;
    public static int llcontaner = 2131362363;
    public static int lottieView = 2131362371;
    public static int media_view_container = 2131362583;
    public static int msgTextView = 2131362597;
    public static int okButton = 2131362651;
    public static int options_view = 2131362657;
    public static int progressBarBattery = 2131362682;
    public static int progressBarRam = 2131362683;
    public static int progressBarStorage = 2131362684;
    public static int progress_loading = 2131362687;
    public static int recycleView = 2131362692;
    public static int rvImageList = 2131362708;
    public static int star_rating_view = 2131362794;
    public static int startView = 2131362799;
    public static int text_view = 2131362837;
    /**
     * titleTextView (2131362848), title_text_view (2131362850) and tvTitle (2131362881) are three
     * distinct ids, so each name picks a different view.
     */
    public static int titleTextView = 2131362848;
    public static int title_text_view = 2131362850;
    public static int tvAll = 2131362865;
    public static int tvBattery = 2131362866;
    public static int tvBatteryUse = 2131362867;
    public static int tvBatteryUsePercent = 2131362868;
    public static int tvDate = 2131362869;
    public static int tvDirDateItem = 2131362870;
    public static int tvDirName = 2131362871;
    public static int tvName = 2131362872;
    public static int tvPath = 2131362873;
    public static int tvPrivacy = 2131362874;
    public static int tvRamUse = 2131362875;
    public static int tvRamUsePercent = 2131362876;
    public static int tvSecTitle = 2131362877;
    public static int tvSize = 2131362878;
    public static int tvStorageUse = 2131362879;
    public static int tvStorageUsePercent = 2131362880;
    public static int tvTitle = 2131362881;
    public static int tvTitleAll = 2131362882;
    public static int tvTitleStart = 2131362883;
    /**
     * tv_ds_date_time (2131362891) falls after tvTitleStart and before tvcheck because '_' lies
     * between upper-case and lower-case letters in character order.
     */
    public static int tv_ds_date_time = 2131362891;
    public static int tvcheck = 2131362896;
    public static int tvpoewerbytruslook = 2131362897;
    public static int tvtruslook = 2131362898;
    public static int videoTime = 2131362906;

    /**
     * This private, empty constructor is the only one, so the class cannot be instantiated from
     * outside and is used only through its static fields.
     */
    private R$id() {
    }
}
