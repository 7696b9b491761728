/*
 * Holds a flat table of named int values with no methods, so the rest of the program uses it only
 * by reading a field by name, as ViewIds.about. The fields are public, static and not final, so
 * they are not compile-time constants. None of them can serve as a switch case label, a reader
 * gets whatever value is stored at the moment of the read, and any class can overwrite one. Names
 * are in ASCII order, with upper-case letters sorting before the underscore, and the values rise
 * down the list, so no two fields share a value.
 */
package com.gardebex.free_diy.view;

/**
 * Final only blocks subclassing. No constructor is declared, so Java supplies a public no-argument
 * one; an instance can be created but holds nothing, because all state lives in the static fields
 * of the loaded class.
 */
public final class ViewIds {
    /**
     * Assigning a new number here, as ViewIds.about = x, changes what every later read sees
     * anywhere in the program. Any arithmetic relation between neighbouring fields noted below
     * holds only while the stored values stay as listed.
     */
    public static int about = 2131361841;

    public static int aboutContainer = 2131361842;

    /**
     * The step from aboutContainer (2131361842) to this value (2131361878) is 36, not 1, so gaps
     * appear between neighbouring names. A field's value can be derived from a neighbour's only
     * inside a block whose listed values show a steady step.
     */
    public static int accountContainer = 2131361878;

    /**
     * achieveContainer (2131361880) and achieve_container further down (2131361900) are separate
     * fields with values 20 apart, so a comparison against one never matches a value read from the
     * other. The same holds for app_bar_layout (2131361984), appbar (2131361986) and appbarLayout
     * (2131361987).
     */
    public static int achieveContainer = 2131361880;

    public static int achieveTypeRecycleView = 2131361881;

    public static int achieveTypeTitle = 2131361882;

    public static int achieve_animation_container = 2131361883;

    public static int achieve_back = 2131361884;

    public static int achieve_badge = 2131361885;

    public static int achieve_badgeContainer = 2131361886;

    public static int achieve_badges_bg = 2131361887;

    public static int achieve_badges_inset = 2131361888;

    public static int achieve_badges_level = 2131361889;

    public static int achieve_badges_level_recycleView = 2131361890;

    public static int achieve_badges_logo = 2131361891;

    public static int achieve_badges_progress = 2131361892;

    public static int achieve_badges_recycle = 2131361893;

    public static int achieve_badges_title = 2131361894;

    public static int achieve_badges_wall_enter = 2131361895;

    public static int achieve_box = 2131361896;

    public static int achieve_challenge_recycleView = 2131361897;

    public static int achieve_close = 2131361898;

    public static int achieve_collect = 2131361899;

    public static int achieve_container = 2131361900;

    public static int achieve_detail_animation_bg = 2131361901;

    public static int achieve_detail_close = 2131361902;

    public static int achieve_detail_container = 2131361903;

    public static int achieve_detail_desc = 2131361904;

    public static int achieve_detail_level_finish_time = 2131361905;

    public static int achieve_detail_level_title = 2131361906;

    public static int achieve_detail_name = 2131361907;

    public static int achieve_detail_select = 2131361908;

    public static int achieve_extra_tool = 2131361909;

    public static int achieve_reward_animation_bg = 2131361910;

    public static int achieve_reward_badge_enter = 2131361911;

    public static int achieve_reward_item_tool_layout = 2131361912;

    public static int achieve_share_or_lock = 2131361913;

    public static int achieve_share_or_lock_container = 2131361914;

    public static int achieve_share_or_lock_title = 2131361915;

    public static int achieve_star_animation = 2131361916;

    public static int achieve_sub_title = 2131361917;

    public static int achieve_tabLayout = 2131361918;

    public static int achieve_task_title = 2131361919;

    public static int achieve_title = 2131361920;

    public static int achieve_tool = 2131361921;

    public static int achieve_tool_container = 2131361922;

    public static int achieve_update_logo = 2131361923;

    public static int achieve_viewPager = 2131361924;

    public static int achieve_wall_recycleView = 2131361925;

    public static int achieve_wall_scrollView = 2131361926;

    public static int achieve_wall_share = 2131361927;

    public static int achieve_wall_sub_recycleView = 2131361928;

    public static int achieve_wall_sub_title = 2131361929;

    /**
     * achive_back (2131361930) and achieve_back (2131361884) are different fields with values 46
     * apart; a check written with one name will not match a value taken from the other.
     */
    public static int achive_back = 2131361930;

    public static int action_bar = 2131361935;

    public static int action_bar_height = 2131361938;

    public static int active = 2131361954;

    public static int activityColorShare = 2131361955;

    public static int activity_login_bottom_sing_in_layout = 2131361957;

    public static int activity_new_color_bottom = 2131361958;

    public static int activity_new_color_edit = 2131361959;

    public static int activity_new_color_head = 2131361960;

    public static int adBanner = 2131361961;

    public static int all = 2131361972;

    public static int allLock = 2131361973;

    public static int aniQuestBonus = 2131361978;

    public static int answer = 2131361981;

    public static int app_bar_layout = 2131361984;

    public static int appbar = 2131361986;

    public static int appbarLayout = 2131361987;

    public static int apply_container = 2131361988;

    public static int artwork = 2131361990;

    public static int artwork_container = 2131361991;

    /**
     * back (2131362002), ivBack (2131362687) and iv_back (2131362759) are three separate values,
     * so the name chosen decides which entry a lookup matches.
     */
    public static int back = 2131362002;

    public static int backUp_last_time = 2131362003;

    public static int backup_confirm = 2131362004;

    public static int backup_login_old_account = 2131362005;

    public static int backup_logout = 2131362006;

    public static int bannerContainer = 2131362007;

    public static int banner_drink_ad = 2131362008;

    public static int bg = 2131362016;

    public static int boardEndGuide = 2131362018;

    public static int boardStartGuide = 2131362019;

    public static int bomb_count = 2131362020;

    public static int bonusRefresh = 2131362021;

    public static int bonusView = 2131362022;

    public static int bonus_adapter_no_data = 2131362023;

    public static int bonus_bg = 2131362024;

    public static int bonus_close = 2131362025;

    public static int bonus_container = 2131362026;

    public static int bonus_count_tag = 2131362027;

    public static int bonus_count_tag_rl = 2131362028;

    public static int bonus_count_tag_shade = 2131362029;

    public static int bonus_detail_bg = 2131362030;

    public static int bonus_detail_recycle = 2131362031;

    public static int bonus_ok = 2131362032;

    public static int bonus_time = 2131362033;

    public static int bonus_title = 2131362034;

    public static int bottom = 2131362035;

    public static int bottomPanel = 2131362036;

    public static int bottom_container = 2131362038;

    public static int bottom_empty = 2131362039;

    public static int bottom_navigation = 2131362040;

    public static int bottom_title = 2131362041;

    public static int bounsview = 2131362046;

    public static int btnCamera = 2131362047;

    public static int btnGallery = 2131362048;

    public static int bucket_count = 2131362050;

    public static int cancel = 2131362054;

    public static int cardAdDownload = 2131362057;

    public static int cardAdIcon = 2131362058;

    public static int cardAdMedia = 2131362059;

    public static int cardBg = 2131362060;

    public static int cardContainer = 2131362061;

    public static int cardIcon = 2131362062;

    public static int cardNewPostShowPic = 2131362063;

    public static int cardSkip = 2131362064;

    public static int categoryItemContainer = 2131362066;

    public static int category_lock = 2131362067;

    public static int category_logo = 2131362068;

    public static int category_recycleView = 2131362069;

    public static int category_title = 2131362070;

    public static int center = 2131362071;

    public static int centerLogo = 2131362074;

    public static int challengeContainer = 2131362081;

    public static int challengeHeadTittle = 2131362082;

    public static int challengeMonth = 2131362083;

    public static int challengeSpecial = 2131362084;

    public static int challengeTimeContainer = 2131362085;

    public static int challenge_ad = 2131362086;

    public static int challenge_all = 2131362087;

    public static int challenge_badge_layout = 2131362088;

    public static int challenge_collect = 2131362089;

    public static int challenge_detail_gift = 2131362090;

    public static int challenge_detail_lock_container = 2131362091;

    public static int challenge_detail_slice_recycleView = 2131362092;

    public static int challenge_detail_start_now = 2131362093;

    public static int challenge_detail_start_now_container = 2131362094;

    public static int challenge_detail_success = 2131362095;

    public static int challenge_explore_container = 2131362096;

    public static int challenge_explore_triangle = 2131362097;

    public static int challenge_finish = 2131362098;

    public static int challenge_guide = 2131362099;

    public static int challenge_guide_container = 2131362100;

    public static int challenge_guide_msg_container = 2131362101;

    public static int challenge_left_time = 2131362102;

    public static int challenge_left_time_logo_0_1_2 = 2131362103;

    public static int challenge_left_time_logo_3 = 2131362104;

    public static int challenge_level = 2131362105;

    public static int challenge_level_bg = 2131362106;

    public static int challenge_level_progress_1 = 2131362107;

    public static int challenge_level_progress_2 = 2131362108;

    public static int challenge_level_ring_bg = 2131362109;

    public static int challenge_logo_bg = 2131362110;

    public static int challenge_month = 2131362111;

    public static int challenge_progress = 2131362112;

    /**
     * The four selector fields run from 2131362113 to 2131362116, each one step above the one
     * before, starting one above challenge_progress (2131362112). Inside this block
     * challenge_progress + n gives the nth selector: for n = 3 that is 2131362115. The relation
     * rests only on the listed values and fails if any of these fields is reassigned.
     */
    public static int challenge_progress_1_selector = 2131362113;

    public static int challenge_progress_2_selector = 2131362114;

    public static int challenge_progress_3_selector = 2131362115;

    public static int challenge_progress_4_selector = 2131362116;

    public static int challenge_start_now_left_time = 2131362117;

    public static int challenge_time_container = 2131362118;

    public static int challenge_time_count = 2131362119;

    public static int challenge_tool = 2131362120;

    public static int challenge_tool_container = 2131362121;

    public static int challenge_tool_count = 2131362122;

    public static int challenge_year_title = 2131362123;

    public static int change_reset = 2131362124;

    public static int circle = 2131362129;

    public static int circle_container = 2131362131;

    public static int circle_square = 2131362132;

    public static int clActionBar = 2131362134;

    public static int clAdItem = 2131362135;

    public static int clBooth = 2131362136;

    public static int clBottom = 2131362137;

    public static int clContent = 2131362138;

    public static int clDailyBonus = 2131362139;

    public static int clHead = 2131362140;

    public static int clHeadContent = 2131362141;

    public static int clInnerBanner = 2131362142;

    public static int clLoading = 2131362143;

    public static int clMask = 2131362144;

    public static int clNetworkErrorTip = 2131362145;

    public static int clNewPostContent = 2131362146;

    public static int clPremium = 2131362147;

    public static int clPremiumDiscount = 2131362148;

    public static int clProgress = 2131362149;

    public static int clPurchaseItem = 2131362150;

    public static int clPurchaseItemBtn = 2131362151;

    public static int clQuest = 2131362152;

    public static int clRoot = 2131362153;

    public static int clSearchTip = 2131362154;

    public static int clSign = 2131362155;

    /**
     * Each clTagCoin field has a Content field one above it, so the tier values step by 2:
     * 2131362156, 2131362158 and 2131362160. The tvTagCoin fields further on step by 1 (2131363675
     * to 2131363677), so one tier index cannot be used with both groups in the same arithmetic.
     */
    public static int clTagCoin10 = 2131362156;

    public static int clTagCoin10Content = 2131362157;

    public static int clTagCoin20 = 2131362158;

    public static int clTagCoin20Content = 2131362159;

    public static int clTagCoin30 = 2131362160;

    public static int clTagCoin30Content = 2131362161;

    public static int clTagList = 2131362162;

    public static int clTagOne = 2131362163;

    public static int clTagOneContentOne = 2131362164;

    public static int clTagOneContentThree = 2131362165;

    public static int clTagOneContentTwo = 2131362166;

    public static int clTagThree = 2131362167;

    public static int clTagTip = 2131362168;

    public static int clTagTwo = 2131362169;

    public static int clTagTwoContentOne = 2131362170;

    public static int clTagTwoContentTwo = 2131362171;

    public static int clTitle = 2131362172;

    public static int clToStore = 2131362173;

    public static int clToolDrawerBomb = 2131362174;

    public static int clToolDrawerBucket = 2131362175;

    public static int clToolDrawerWand = 2131362176;

    public static int clTopContent = 2131362177;

    public static int clTotalPriceContainer = 2131362178;

    public static int cl_artwork_invited = 2131362179;

    public static int cl_mine_info = 2131362180;

    public static int cl_more_btn = 2131362181;

    public static int claimed = 2131362182;

    public static int close = 2131362187;

    public static int cloud_container = 2131362189;

    public static int coinContainer = 2131362191;

    public static int coinCount = 2131362192;

    public static int coinLogo = 2131362193;

    public static int coinTansAnimation = 2131362194;

    public static int coinWeight1 = 2131362195;

    public static int coinWeight2 = 2131362196;

    public static int coin_container = 2131362197;

    public static int coin_count = 2131362198;

    public static int coin_msg = 2131362199;

    public static int collapsing_layout = 2131362202;

    public static int collectContainer = 2131362203;

    public static int collectNew = 2131362204;

    public static int collectTextContainer = 2131362205;

    public static int collect_love = 2131362206;

    public static int collect_plus = 2131362207;

    public static int color = 2131362209;

    public static int colorCOntainer = 2131362210;

    public static int colorComposeView = 2131362211;

    public static int colorPickDrag = 2131362212;

    public static int color_bar = 2131362213;

    public static int color_music = 2131362216;

    public static int color_pick = 2131362217;

    public static int color_pickView = 2131362218;

    public static int color_pick_ad = 2131362219;

    public static int color_pick_arrow = 2131362220;

    public static int color_pick_bg = 2131362221;

    public static int color_pick_container = 2131362222;

    public static int color_pick_sub_container = 2131362223;

    public static int common = 2131362226;

    public static int community_guide_top = 2131362227;

    public static int community_remove = 2131362228;

    public static int completeTime = 2131362229;

    public static int composeMenu = 2131362230;

    public static int composeView = 2131362231;

    public static int compose_dialog_augmented_sku_detail_id = 2131362232;

    public static int container = 2131362241;

    public static int container1 = 2131362242;

    public static int content = 2131362243;

    public static int contentAdArea = 2131362244;

    public static int contentArea = 2131362245;

    public static int contentContainer = 2131362246;

    public static int contentItem = 2131362247;

    public static int contentMessageArea = 2131362248;

    public static int contentMsg2 = 2131362249;

    public static int contentMsgContainer = 2131362250;

    public static int contentMsgNew = 2131362251;

    public static int contentMsgTime = 2131362252;

    public static int contentMsgTimeContainer = 2131362253;

    public static int contentTop = 2131362255;

    public static int content_ad = 2131362256;

    public static int content_ad_container = 2131362257;

    public static int content_ad_logo = 2131362258;

    public static int content_finish_img = 2131362259;

    public static int content_lock = 2131362260;

    public static int content_page = 2131362261;

    public static int content_previous = 2131362262;

    public static int content_previous_bg = 2131362263;

    public static int content_previous_container = 2131362264;

    public static int content_red_point = 2131362265;

    public static int coordinator_layout = 2131362269;

    public static int count = 2131362272;

    public static int countTime = 2131362273;

    public static int countTimeContainerNew = 2131362274;

    public static int createGuide = 2131362277;

    public static int createPlace = 2131362278;

    public static int create_container = 2131362279;

    public static int cropIvPic = 2131362280;

    public static int crop_cancel = 2131362281;

    public static int crop_ok = 2131362282;

    public static int cumulative_title = 2131362283;

    public static int custom = 2131362285;

    public static int dailyAnimation1 = 2131362288;

    public static int dailyGift = 2131362289;

    public static int daily_artwork = 2131362290;

    public static int daily_bonus_back = 2131362291;

    /**
     * The cumulative fields come in runs of three per day. Day 3 holds 2131362292, its _count
     * 2131362293 and its _finish 2131362294, day 5 starts at 2131362295, and day 7 starts at
     * 2131362298. Moving from one day's base to the next adds 3 while the day number adds 2, so
     * the day number cannot serve as an offset.
     */
    public static int daily_bonus_cumulative_3 = 2131362292;

    public static int daily_bonus_cumulative_3_count = 2131362293;

    public static int daily_bonus_cumulative_3_finish = 2131362294;

    public static int daily_bonus_cumulative_5 = 2131362295;

    public static int daily_bonus_cumulative_5_count = 2131362296;

    public static int daily_bonus_cumulative_5_finish = 2131362297;

    public static int daily_bonus_cumulative_7 = 2131362298;

    public static int daily_bonus_cumulative_7_count = 2131362299;

    public static int daily_bonus_cumulative_7_finish = 2131362300;

    public static int daily_bonus_day = 2131362301;

    public static int daily_container = 2131362302;

    public static int daily_gashapon = 2131362303;

    public static int daily_gashapon_result = 2131362304;

    public static int daily_gift = 2131362305;

    public static int daily_gift_artwork = 2131362306;

    public static int daily_gift_container = 2131362307;

    public static int daily_gift_loading = 2131362308;

    public static int daily_gift_watch = 2131362309;

    public static int daily_lock = 2131362310;

    public static int daily_reward_logo = 2131362311;

    public static int daily_reward_msg = 2131362312;

    public static int daily_reward_sun_bg = 2131362313;

    public static int daily_reward_why = 2131362314;

    public static int detail_container = 2131362328;

    public static int detail_up = 2131362329;

    public static int dialog_ad_new = 2131362330;

    public static int dialog_bonus_ok = 2131362331;

    public static int dialog_collect = 2131362333;

    public static int dialog_collect_plus = 2131362334;

    public static int dialog_create_sub_title = 2131362335;

    public static int dialog_create_title = 2131362336;

    public static int dialog_image_count = 2131362337;

    public static int dialog_my_artwork_progress_bg = 2131362338;

    public static int dialog_reward_count = 2131362339;

    public static int dialog_reward_tool = 2131362340;

    public static int dialog_reward_tool_bg = 2131362341;

    public static int dialog_reward_tool_layout = 2131362342;

    public static int dialog_tool_container = 2131362343;

    public static int dialog_town_share_center = 2131362344;

    public static int dialog_town_user_down_bg = 2131362345;

    public static int dialog_user_recycleView = 2131362346;

    public static int diyCoinContainer = 2131362355;

    public static int diyFingerBomb = 2131362356;

    public static int diyGlSceneView = 2131362357;

    public static int diyPickView = 2131362358;

    public static int diyRecycleView = 2131362359;

    public static int diySmallPrintView = 2131362360;

    public static int diySmallSquareView = 2131362361;

    public static int diySmallUnderView = 2131362362;

    public static int diyTouchView = 2131362363;

    public static int diy_back = 2131362364;

    public static int diy_bottom_layout = 2131362365;

    public static int diy_bucket = 2131362366;

    public static int diy_color_change_container = 2131362367;

    public static int diy_delete = 2131362368;

    public static int diy_erase = 2131362369;

    public static int diy_finish = 2131362370;

    public static int diy_first_reward = 2131362371;

    public static int diy_gift_box = 2131362372;

    public static int diy_head = 2131362373;

    /**
     * Because names sort as text, these fields are not in numeric order of their suffix: _128
     * holds 2131362374, while _16, _32 and _64 hold 2131362375 to 2131362377. Code that walks
     * sizes 16, 32, 64, 128 gets 2131362375, 2131362376, 2131362377, then 2131362374, which is not
     * a rising sequence. The guideline_top_diy_ and iv_diy_ groups further down follow the same
     * pattern.
     */
    public static int diy_level_128 = 2131362374;

    public static int diy_level_16 = 2131362375;

    public static int diy_level_32 = 2131362376;

    public static int diy_level_64 = 2131362377;

    public static int diy_level_premium = 2131362378;

    public static int diy_paint = 2131362379;

    public static int diy_pick = 2131362380;

    public static int diy_reset = 2131362381;

    public static int diy_reward_wheel_bg_3 = 2131362382;

    public static int diy_reward_wheel_center = 2131362383;

    public static int diy_second_reward = 2131362384;

    public static int diy_tip_container = 2131362385;

    public static int diy_tip_text = 2131362386;

    public static int double_click_id = 2131362388;

    public static int dragRecycleView = 2131362394;

    public static int dragRecycleViewContainer = 2131362395;

    public static int drag_jigsaw_left = 2131362399;

    public static int drag_jigsaw_right = 2131362400;

    public static int drinkDown = 2131362403;

    public static int drink_logo = 2131362404;

    public static int drink_sub_title = 2131362405;

    public static int drink_title = 2131362406;

    public static int edit = 2131362414;

    public static int edit_tool = 2131362417;

    public static int emptyContainer = 2131362420;

    public static int emptyRoot = 2131362421;

    public static int etTagTipContent = 2131362429;

    public static int exit = 2131362431;

    public static int exploreArrowRight = 2131362435;

    public static int explore_aty_daily_recycle = 2131362436;

    public static int explore_aty_jigsaw_recycle = 2131362437;

    public static int explore_aty_new_arrvivals_recycle = 2131362438;

    public static int explore_aty_top_recycle = 2131362439;

    public static int explore_challenge_badge = 2131362440;

    public static int explore_challenge_badge_month = 2131362441;

    public static int explore_challenge_badge_year = 2131362442;

    public static int explore_challenge_gift = 2131362443;

    public static int explore_challenge_gift_container = 2131362444;

    public static int explore_challenge_gift_text = 2131362445;

    public static int explore_challenge_head_bg = 2131362446;

    public static int explore_challenge_head_container = 2131362447;

    public static int explore_challenge_not_start = 2131362448;

    public static int explore_challenge_success = 2131362449;

    public static int explore_daily_item_date = 2131362450;

    public static int explore_data = 2131362451;

    public static int explore_drag_count = 2131362452;

    public static int explore_head = 2131362453;

    public static int explore_head_title = 2131362454;

    public static int explore_item_level = 2131362455;

    public static int explore_item_tag = 2131362456;

    public static int explore_jigsaw = 2131362457;

    public static int explore_jigsaw_container = 2131362458;

    public static int explore_lock_container = 2131362459;

    public static int explore_other_container = 2131362460;

    public static int explore_tell_us = 2131362461;

    public static int faqGo = 2131362463;

    public static int faq_answer_list = 2131362464;

    public static int faq_head_layout = 2131362465;

    public static int faq_search = 2131362466;

    public static int faq_search_container = 2131362467;

    public static int faq_solved_bg = 2131362468;

    public static int faq_un_solved_bg = 2131362469;

    public static int fastColor = 2131362470;

    public static int feedBackAppFragment = 2131362471;

    public static int feedBackFragment = 2131362472;

    public static int feed_back_close = 2131362473;

    public static int feed_back_navigation = 2131362474;

    public static int feed_edit_bottom = 2131362475;

    public static int feedbackUsageFragment = 2131362476;

    public static int feedback_app = 2131362477;

    public static int feedback_edit = 2131362478;

    public static int feedback_edit_container = 2131362479;

    public static int feedback_email = 2131362480;

    public static int feedback_email_layout = 2131362481;

    public static int feedback_email_layout_container = 2131362482;

    public static int feedback_pic = 2131362483;

    public static int feedback_pic_container = 2131362484;

    public static int feedback_picture = 2131362485;

    public static int feedback_picture_close = 2131362486;

    public static int feedback_problems_down_or_up = 2131362487;

    public static int feedback_to_app = 2131362488;

    public static int feedback_to_usage = 2131362489;

    /**
     * feedback_type_1 to feedback_type_6 are consecutive, from 2131362490 to 2131362495, so
     * feedback_type_1 + (k - 1) yields type k for k from 1 to 6; k = 4 gives 2131362493.
     * feedback_type_faq follows at 2131362496, so k = 7 would land on it.
     */
    public static int feedback_type_1 = 2131362490;

    public static int feedback_type_2 = 2131362491;

    public static int feedback_type_3 = 2131362492;

    public static int feedback_type_4 = 2131362493;

    public static int feedback_type_5 = 2131362494;

    public static int feedback_type_6 = 2131362495;

    public static int feedback_type_faq = 2131362496;

    public static int feedback_type_title = 2131362497;

    public static int feedback_usage = 2131362498;

    public static int fingerBomb = 2131362503;

    /**
     * finish_1 to finish_3 hold 2131362504 to 2131362506, while lottie_finish_1 to lottie_finish_3
     * hold 2131362879 to 2131362881; the two trios share suffixes but not values.
     */
    public static int finish_1 = 2131362504;

    public static int finish_2 = 2131362505;

    public static int finish_3 = 2131362506;

    public static int first = 2131362507;

    public static int first_container = 2131362508;

    public static int first_lock = 2131362509;

    public static int fission_go = 2131362510;

    public static int fit_image = 2131362516;

    public static int flCircle = 2131362518;

    public static int flOtherLogin = 2131362519;

    public static int flProgressContainer = 2131362520;

    public static int flexbox = 2131362523;

    public static int fourth = 2131362527;

    public static int fourth_container = 2131362528;

    public static int fourth_lock = 2131362529;

    public static int fragment_feed_back_usage_problems_layout = 2131362531;

    public static int fragment_mine_head_tool = 2131362532;

    public static int free = 2131362533;

    public static int gashapon = 2131362537;

    public static int general = 2131362538;

    public static int generalContainer = 2131362539;

    public static int gestureCrop = 2131362540;

    public static int glEditView = 2131362543;

    public static int glSceneView = 2131362544;

    public static int global_star_left = 2131362546;

    public static int global_star_right = 2131362547;

    public static int global_title = 2131362548;

    public static int go = 2131362549;

    public static int go_premium = 2131362550;

    public static int groupSignAndLogin = 2131362554;

    public static int guideMsg = 2131362558;

    public static int guide_click_fistColor_finger = 2131362559;

    public static int guide_finger = 2131362560;

    public static int guide_img = 2131362561;

    public static int guide_img_container = 2131362562;

    public static int guide_long_move = 2131362563;

    public static int guide_single_click = 2131362564;

    public static int guide_zoom = 2131362565;

    public static int guideline_top_diy_128 = 2131362566;

    public static int guideline_top_diy_16 = 2131362567;

    public static int guideline_top_diy_32 = 2131362568;

    public static int guideline_top_diy_64 = 2131362569;

    public static int head = 2131362571;

    public static int headBg = 2131362572;

    public static int headContainer = 2131362573;

    public static int headLayout = 2131362574;

    public static int headLine = 2131362575;

    public static int headSelect = 2131362576;

    public static int headSelectRecycleView = 2131362577;

    public static int headView = 2131362578;

    public static int headVip = 2131362579;

    public static int head_bg = 2131362580;

    public static int headfg = 2131362582;

    public static int height = 2131362583;

    public static int helper = 2131362584;

    public static int hiddenRecycleView = 2131362585;

    public static int hidden_back = 2131362586;

    public static int hidden_root = 2131362587;

    public static int hint = 2131362592;

    public static int home_daily_next = 2131362595;

    public static int home_daily_task_box = 2131362596;

    public static int home_daily_task_logo = 2131362597;

    public static int home_limit_bonus_layout = 2131362598;

    public static int home_task = 2131362599;

    public static int hot = 2131362603;

    public static int icon = 2131362604;

    public static int imagesContainer = 2131362611;

    public static int invite_enter = 2131362622;

    public static int invite_enter_red_point = 2131362623;

    public static int invitedContainer = 2131362624;

    public static int invitedCount = 2131362625;

    public static int invited_back = 2131362626;

    public static int invited_claim = 2131362627;

    public static int invited_code = 2131362628;

    public static int invited_code_container = 2131362629;

    public static int invited_copy = 2131362630;

    public static int invited_guide = 2131362631;

    public static int invited_logo = 2131362632;

    public static int invited_nick_name = 2131362633;

    public static int invited_now = 2131362634;

    public static int invited_package_logo = 2131362635;

    public static int invited_plus_coin_count = 2131362636;

    public static int invited_plus_invite_count = 2131362637;

    public static int invited_plus_wand_count = 2131362638;

    public static int invited_reward_coin_count = 2131362639;

    public static int invited_reward_container = 2131362640;

    public static int invited_reward_img = 2131362641;

    public static int invited_reward_img_container = 2131362642;

    public static int invited_reward_invite_count = 2131362643;

    public static int invited_reward_wand_count = 2131362644;

    /**
     * The task fields interleave with their _finish partners, so task values step by 2:
     * invited_task_0 is 2131362645, invited_task_1 is 2131362647 and invited_task_2 is 2131362649.
     * Each _finish sits one above its task, so invited_task_0 + 2n gives task n and one more gives
     * its finish; for n = 2 these are 2131362649 and 2131362650.
     */
    public static int invited_task_0 = 2131362645;

    public static int invited_task_0_finish = 2131362646;

    public static int invited_task_1 = 2131362647;

    public static int invited_task_1_finish = 2131362648;

    public static int invited_task_2 = 2131362649;

    public static int invited_task_2_finish = 2131362650;

    public static int invited_task_bottom = 2131362651;

    public static int invited_task_info_container = 2131362652;

    /**
     * The info logos (2131362653 to 2131362655) and the info messages (2131362656 to 2131362658)
     * each step by 1, so logo n and message n sit 3 apart within these six fields; for n = 1 they
     * are 2131362654 and 2131362657.
     */
    public static int invited_task_info_logo_0 = 2131362653;

    public static int invited_task_info_logo_1 = 2131362654;

    public static int invited_task_info_logo_2 = 2131362655;

    public static int invited_task_info_msg_0 = 2131362656;

    public static int invited_task_info_msg_1 = 2131362657;

    public static int invited_task_info_msg_2 = 2131362658;

    public static int invited_task_info_title = 2131362659;

    public static int invited_task_list_container = 2131362660;

    public static int invited_task_recycleView = 2131362661;

    public static int invited_task_refresh_layout = 2131362662;

    public static int itemBg = 2131362666;

    public static int item_artwork = 2131362667;

    public static int item_artwork_container_bg = 2131362668;

    public static int item_container = 2131362669;

    public static int item_count_text = 2131362670;

    public static int item_date = 2131362671;

    public static int item_drop_down = 2131362672;

    public static int item_finished = 2131362673;

    /**
     * item_loading (2131362674) is followed by item_loading1 to item_loading4 at 2131362675 to
     * 2131362678, so item_loading + n equals item_loadingn for n from 1 to 4.
     */
    public static int item_loading = 2131362674;

    public static int item_loading1 = 2131362675;

    public static int item_loading2 = 2131362676;

    public static int item_loading3 = 2131362677;

    public static int item_loading4 = 2131362678;

    public static int item_mystery = 2131362679;

    public static int item_tag_new = 2131362680;

    public static int item_vip_mark = 2131362682;

    public static int ivAdFlag = 2131362683;

    public static int ivAdIcon = 2131362684;

    public static int ivAdItemIcon = 2131362685;

    public static int ivAiWatermark = 2131362686;

    public static int ivBack = 2131362687;

    public static int ivBomb = 2131362688;

    public static int ivBombContainer = 2131362689;

    public static int ivBottomButtonIcon = 2131362690;

    public static int ivBottomWhite = 2131362691;

    public static int ivBucket = 2131362692;

    public static int ivBucketContainer = 2131362693;

    public static int ivCancel = 2131362694;

    public static int ivClose = 2131362695;

    public static int ivCnWaterMark = 2131362696;

    public static int ivCoin = 2131362697;

    public static int ivCollectIcon = 2131362698;

    public static int ivConfirm = 2131362699;

    public static int ivDelete = 2131362700;

    public static int ivFrame = 2131362701;

    public static int ivFrameImmersionShadow = 2131362702;

    public static int ivFrameShadow = 2131362703;

    public static int ivHead = 2131362704;

    public static int ivHiddenCompleteEmpty = 2131362705;

    public static int ivIconFlag = 2131362706;

    public static int ivLight = 2131362707;

    public static int ivLoading = 2131362708;

    public static int ivNetworkError = 2131362709;

    public static int ivNewPostShowPic = 2131362710;

    public static int ivNewPostShowPicFour = 2131362711;

    public static int ivNewPostShowPicOne = 2131362712;

    public static int ivNewPostShowPicThree = 2131362713;

    public static int ivNewPostShowPicTwo = 2131362714;

    public static int ivNewPostTag = 2131362715;

    public static int ivPackageTotalCoin = 2131362716;

    public static int ivPbAdMedia = 2131362717;

    public static int ivPixelContainer = 2131362718;

    public static int ivPixelPic = 2131362719;

    public static int ivPlay = 2131362720;

    public static int ivPlayBtn = 2131362721;

    public static int ivPremiumIcon = 2131362722;

    public static int ivPriceDiscount = 2131362723;

    public static int ivPurchaseItemIcon = 2131362724;

    public static int ivQuestBonus = 2131362725;

    public static int ivQuestDailyBg = 2131362726;

    public static int ivQuestDailyBonus = 2131362727;

    public static int ivQuestGame = 2131362728;

    public static int ivQuestTriangle = 2131362729;

    public static int ivSave = 2131362730;

    public static int ivSaveToAlbum = 2131362731;

    public static int ivSbSizeJigsawGuide = 2131362732;

    public static int ivSeal = 2131362733;

    public static int ivSelected = 2131362734;

    public static int ivSetting = 2131362735;

    public static int ivShareToMore = 2131362736;

    public static int ivSlogan = 2131362737;

    public static int ivSnapshot = 2131362738;

    public static int ivStripe = 2131362739;

    public static int ivTagTwoContentOneOne = 2131362740;

    public static int ivTagTwoContentOneThree = 2131362741;

    public static int ivTagTwoContentOneTwo = 2131362742;

    public static int ivTagTwoContentTwoOne = 2131362743;

    public static int ivTagTwoContentTwoThree = 2131362744;

    public static int ivTagTwoContentTwoTwo = 2131362745;

    public static int ivThumb = 2131362746;

    public static int ivTip = 2131362747;

    public static int ivTipUnlimited = 2131362748;

    public static int ivToAddTag = 2131362749;

    public static int ivToLogin = 2131362750;

    public static int ivToStore = 2131362751;

    public static int ivToolDrawerArrow = 2131362752;

    public static int ivToolDrawerBg = 2131362753;

    public static int ivToolDrawerBomb = 2131362754;

    public static int ivToolDrawerBucket = 2131362755;

    public static int ivToolDrawerWand = 2131362756;

    public static int ivWand = 2131362757;

    public static int ivWandContainer = 2131362758;

    public static int iv_back = 2131362759;

    public static int iv_center_bg = 2131362760;

    public static int iv_center_strawberry = 2131362761;

    public static int iv_dialog_home_tiger = 2131362762;

    public static int iv_diy_128 = 2131362763;

    public static int iv_diy_16 = 2131362764;

    public static int iv_diy_32 = 2131362765;

    public static int iv_diy_64 = 2131362766;

    public static int iv_done = 2131362767;

    public static int jigsawLine1 = 2131362770;

    public static int jigsawLine2 = 2131362771;

    public static int jigsaw_artwork_container = 2131362772;

    public static int jigsaw_artwork_container_bg = 2131362773;

    public static int jigsaw_container = 2131362774;

    public static int jigsaw_invited_close = 2131362775;

    public static int jigsaw_invited_logo = 2131362776;

    public static int jigsaw_love = 2131362777;

    public static int jigsaw_preview_ad = 2131362778;

    public static int layoutBannerAd = 2131362785;

    public static int layoutDialogView = 2131362786;

    public static int layout_mirror = 2131362787;

    public static int layout_rotate = 2131362788;

    public static int left = 2131362789;

    public static int leftButtonEndGuide = 2131362790;

    public static int leftButtonStartGuide = 2131362791;

    public static int lightMode = 2131362795;

    /**
     * The line group breaks the base-plus-suffix pattern. line is 2131362796 and line1 to line4
     * follow at 2131362797 to 2131362800, but line4_1 takes 2131362801. As a result line + 5 lands
     * on line4_1, while line5 is 2131362802 and line6 is 2131362803.
     */
    public static int line = 2131362796;

    public static int line1 = 2131362797;

    public static int line2 = 2131362798;

    public static int line3 = 2131362799;

    public static int line4 = 2131362800;

    public static int line4_1 = 2131362801;

    public static int line5 = 2131362802;

    public static int line6 = 2131362803;

    public static int llActionBar = 2131362811;

    public static int llBonusPic = 2131362812;

    public static int llBottomController = 2131362813;

    public static int llContent = 2131362814;

    public static int llController = 2131362815;

    public static int llCropMethod = 2131362816;

    public static int llDoubleClick = 2131362817;

    public static int llHideComplete = 2131362818;

    public static int llPicOperator = 2131362819;

    public static int llRoot = 2131362820;

    public static int llSquare = 2131362821;

    public static int llTipCaseCoin = 2131362822;

    public static int llToolBomb = 2131362823;

    public static int llToolBucket = 2131362824;

    public static int llToolCoin = 2131362825;

    public static int llToolTip = 2131362826;

    public static int llToolWand = 2131362827;

    public static int ll_unlock_controller = 2131362829;

    public static int load = 2131362830;

    public static int loadView = 2131362832;

    public static int loading = 2131362836;

    public static int local_star_left = 2131362840;

    public static int local_star_right = 2131362841;

    public static int local_title = 2131362842;

    public static int lock = 2131362844;

    public static int lockContainer = 2131362845;

    public static int lockMsg = 2131362846;

    public static int lock_group = 2131362847;

    public static int lock_title = 2131362848;

    public static int loginTransferApple = 2131362849;

    public static int login_close = 2131362852;

    public static int login_in_container = 2131362853;

    public static int login_in_out_container = 2131362854;

    public static int login_name = 2131362855;

    public static int login_out_container = 2131362856;

    public static int login_transfer_close = 2131362857;

    public static int login_transfer_download = 2131362858;

    public static int login_transfer_error = 2131362859;

    public static int login_transfer_error_confirm = 2131362860;

    public static int login_transfer_failed = 2131362861;

    public static int login_transfer_icon = 2131362862;

    public static int login_transfer_msg = 2131362863;

    public static int login_transfer_name = 2131362864;

    public static int login_transfer_new_data_confirm = 2131362865;

    public static int login_transfer_old_user_warning = 2131362866;

    public static int login_transfer_out = 2131362867;

    public static int login_transfer_upload = 2131362868;

    public static int logo = 2131362869;

    public static int long_press_artwork_container = 2131362870;

    public static int long_press_collect = 2131362871;

    public static int long_press_container = 2131362872;

    public static int long_press_dislike = 2131362873;

    public static int long_press_guide_animation = 2131362874;

    public static int long_press_guide_ok = 2131362875;

    public static int long_press_score = 2131362876;

    public static int long_press_title = 2131362877;

    public static int lottieBonus = 2131362878;

    public static int lottie_finish_1 = 2131362879;

    public static int lottie_finish_2 = 2131362880;

    public static int lottie_finish_3 = 2131362881;

    /**
     * These three values step by 1 (2131362883, 2131362884, 2131362885) while their suffixes step
     * by 2 (3, 5, 7). The suffix cannot be added to a base here; for the nth of them, counting
     * from 0, use 2131362883 + n.
     */
    public static int lottie_task_day_title_3 = 2131362883;

    public static int lottie_task_day_title_5 = 2131362884;

    public static int lottie_task_day_title_7 = 2131362885;

    public static int lottie_view_tag_id = 2131362886;

    public static int lyMyWork = 2131362888;

    public static int lySelectColor = 2131362889;

    public static int lyToolPanel = 2131362890;

    public static int ly_select = 2131362891;

    public static int mSmallView = 2131362893;

    public static int marqueeView = 2131362896;

    /**
     * The value jumps by 60 from marqueeView (2131362896) to this field (2131362956), another gap
     * between names that sort next to each other.
     */
    public static int mine_complete_container = 2131362956;

    public static int mine_container = 2131362957;

    public static int mine_premium = 2131362958;

    public static int mine_setting = 2131362959;

    public static int modeContainer = 2131362961;

    public static int mode_light_night = 2131362962;

    public static int month_arrow = 2131362963;

    public static int month_detail_recycle = 2131362964;

    public static int month_gift = 2131362965;

    public static int month_success = 2131362971;

    public static int month_thumb = 2131362972;

    public static int month_time = 2131362973;

    public static int month_title = 2131362974;

    public static int moreLogo = 2131362975;

    public static int moreMsg = 2131362976;

    public static int more_bg = 2131362977;

    public static int more_container = 2131362978;

    public static int more_logo = 2131362979;

    public static int more_pics = 2131362980;

    public static int more_title = 2131362981;

    public static int mulRewardContainer = 2131363007;

    public static int myMystery = 2131363009;

    public static int myWorkClose = 2131363010;

    public static int myWorkEditorDelete = 2131363011;

    public static int myWorkEditorPaint = 2131363012;

    public static int myWorkEditorReset = 2131363013;

    public static int myWorkEditorShare = 2131363014;

    public static int myWorkPic = 2131363015;

    public static int my_artwork_achieve_container = 2131363016;

    public static int my_artwork_achieve_logo = 2131363017;

    public static int my_artwork_achieve_progress = 2131363018;

    public static int my_artwork_achieve_progress_text = 2131363019;

    public static int my_artwork_bomb = 2131363020;

    public static int my_artwork_bucket = 2131363021;

    public static int my_artwork_category = 2131363022;

    public static int my_artwork_category_progress = 2131363023;

    public static int my_artwork_category_progress_text = 2131363024;

    public static int my_artwork_category_title = 2131363025;

    public static int my_artwork_coin = 2131363026;

    public static int my_artwork_coin_count = 2131363027;

    public static int my_artwork_dialog_close = 2131363028;

    public static int my_artwork_head_container = 2131363029;

    public static int my_artwork_invited = 2131363030;

    public static int my_artwork_progress = 2131363031;

    public static int my_artwork_progress_container = 2131363032;

    public static int my_artwork_progress_logo = 2131363033;

    public static int my_artwork_progress_recycleView = 2131363034;

    public static int my_artwork_progress_text = 2131363035;

    public static int my_artwork_tip = 2131363036;

    public static int my_artwork_tool_container = 2131363037;

    public static int my_artwork_user_head = 2131363038;

    public static int my_artwork_user_head_bg = 2131363039;

    public static int my_artwork_user_name = 2131363040;

    public static int my_artwork_user_name_container = 2131363041;

    public static int my_artwork_user_vip = 2131363042;

    public static int my_artwork_wand = 2131363043;

    public static int my_work_no_content = 2131363044;

    public static int mystery_badge = 2131363045;

    public static int mystery_bg = 2131363046;

    public static int mystery_container = 2131363047;

    public static int mystery_progress = 2131363048;

    public static int mystery_update_time = 2131363049;

    public static int nativeView = 2131363050;

    public static int nav_host_fragment_container = 2131363052;

    public static int navigation_achieve = 2131363053;

    public static int navigation_close = 2131363060;

    public static int navigation_enter = 2131363061;

    public static int navigation_enter_guide = 2131363062;

    public static int newColorVideoView = 2131363067;

    public static int new_task_title_1 = 2131363068;

    public static int new_task_title_2 = 2131363069;

    public static int new_task_title_3 = 2131363070;

    public static int new_user_bind_data_text = 2131363071;

    public static int nightMode = 2131363072;

    public static int no_data = 2131363075;

    public static int no_data_bg = 2131363076;

    public static int none = 2131363077;

    public static int not_show = 2131363080;

    public static int ok = 2131363086;

    public static int old_finish = 2131363087;

    public static int old_lottie_finish = 2131363088;

    public static int old_task_go = 2131363089;

    public static int old_task_title = 2131363090;

    public static int old_user_bind_data_cancel = 2131363091;

    public static int old_user_bind_data_confirm = 2131363092;

    public static int original = 2131363112;

    public static int overlayView = 2131363115;

    public static int packageBgTitle = 2131363117;

    public static int packageCoinBuyTipBgContainer = 2131363118;

    public static int packageThumb = 2131363119;

    public static int package_back = 2131363120;

    public static int package_bg = 2131363121;

    public static int package_buy_coin = 2131363122;

    public static int package_buy_tip = 2131363123;

    public static int package_buy_vip = 2131363124;

    public static int package_buy_vip_container = 2131363125;

    public static int package_close = 2131363126;

    public static int package_coin = 2131363127;

    /**
     * The six buy-coin fields are consecutive, from 2131363128 to 2131363133, so
     * package_coin_buy_coin_1 + (k - 1) gives field k for k from 1 to 6; k = 5 gives 2131363132.
     */
    public static int package_coin_buy_coin_1 = 2131363128;

    public static int package_coin_buy_coin_2 = 2131363129;

    public static int package_coin_buy_coin_3 = 2131363130;

    public static int package_coin_buy_coin_4 = 2131363131;

    public static int package_coin_buy_coin_5 = 2131363132;

    public static int package_coin_buy_coin_6 = 2131363133;

    public static int package_coin_container = 2131363134;

    public static int package_container = 2131363135;

    /**
     * package_container is 2131363135, and _1 and _2 follow at 2131363136 and 2131363137;
     * package_detail_vip_bg and its _1 and _2 repeat the step at 2131363139 to 2131363141.
     */
    public static int package_container_1 = 2131363136;

    public static int package_container_2 = 2131363137;

    public static int package_detail_recycle = 2131363138;

    public static int package_detail_vip_bg = 2131363139;

    public static int package_detail_vip_bg_1 = 2131363140;

    public static int package_detail_vip_bg_2 = 2131363141;

    public static int package_dot_line = 2131363142;

    public static int package_img_total_coin = 2131363143;

    public static int package_img_total_coin_1 = 2131363144;

    public static int package_invited = 2131363145;

    public static int package_invited_un_lock = 2131363146;

    public static int package_progress = 2131363147;

    public static int package_progress_layout = 2131363148;

    public static int package_progress_text = 2131363149;

    public static int package_reward_img = 2131363150;

    public static int package_thumb = 2131363151;

    public static int package_thumb_container = 2131363152;

    public static int package_title = 2131363153;

    public static int package_un_lock = 2131363154;

    public static int package_unlock_msg_1 = 2131363155;

    public static int package_user_coin_container = 2131363156;

    public static int package_user_total_coin = 2131363157;

    public static int package_vip_coin = 2131363158;

    public static int package_vip_coin_total = 2131363159;

    public static int pbLoading = 2131363170;

    public static int pixel_level = 2131363175;

    public static int play = 2131363177;

    public static int popup_premium = 2131363180;

    public static int premium_container = 2131363184;

    public static int price = 2131363186;

    public static int priceContainer = 2131363187;

    public static int problem_bg = 2131363189;

    public static int problem_title = 2131363190;

    public static int progress = 2131363191;

    public static int progressBar = 2131363192;

    public static int progressContainer = 2131363193;

    public static int progressText = 2131363194;

    public static int progress_group = 2131363196;

    public static int progress_text = 2131363198;

    public static int question = 2131363200;

    public static int question_close = 2131363201;

    public static int question_mask_bg = 2131363202;

    public static int rankEnter = 2131363204;

    public static int rankRecycleView = 2131363205;

    public static int rank_back = 2131363206;

    public static int rank_badge_container = 2131363207;

    public static int rank_badge_count = 2131363208;

    public static int rank_container = 2131363209;

    public static int rank_global = 2131363210;

    public static int rank_helper = 2131363211;

    public static int rank_helper_close = 2131363212;

    public static int rank_image_count = 2131363213;

    public static int rank_level = 2131363214;

    public static int rank_level_logo = 2131363215;

    public static int rank_local = 2131363216;

    public static int rank_nation = 2131363217;

    public static int rank_nation_stroke_bg = 2131363218;

    public static int rank_nick_name = 2131363219;

    public static int rank_q_a_container = 2131363220;

    public static int rank_user_container = 2131363221;

    public static int rank_user_info_layout = 2131363222;

    public static int ratingAd = 2131363223;

    /**
     * The ratio fields sort as text, so 16_9, 3_4, 4_3 and 9_16 hold 2131363225 to 2131363228 in
     * that order; the value order does not follow the width or height named.
     */
    public static int ratio_16_9 = 2131363225;

    public static int ratio_3_4 = 2131363226;

    public static int ratio_4_3 = 2131363227;

    public static int ratio_9_16 = 2131363228;

    public static int redo = 2131363231;

    public static int refresh = 2131363232;

    public static int resultContainer = 2131363235;

    public static int rewardMsg = 2131363238;

    public static int reward_close = 2131363239;

    public static int reward_sub_title = 2131363240;

    public static int reward_title = 2131363241;

    public static int reward_tool_container = 2131363242;

    public static int right = 2131363243;

    public static int rightButtonEndGuide = 2131363244;

    public static int rightButtonStartGuide = 2131363245;

    public static int rlAdMedia = 2131363249;

    public static int rlTitle = 2131363250;

    public static int rlTop = 2131363251;

    public static int root = 2131363252;

    public static int rootCompose = 2131363253;

    public static int rvAddTag = 2131363261;

    public static int rvMusic = 2131363262;

    public static int rvTag = 2131363263;

    public static int rv_category = 2131363264;

    public static int sbColor = 2131363269;

    public static int sbSize = 2131363270;

    public static int sbSizeLeft = 2131363271;

    public static int sbSizeRight = 2131363272;

    public static int second = 2131363291;

    public static int second_container = 2131363292;

    public static int second_lock = 2131363293;

    public static int selectView = 2131363294;

    public static int selectorColor = 2131363298;

    public static int selector_color = 2131363299;

    public static int setting_faq = 2131363300;

    public static int setting_feedback = 2131363301;

    public static int setting_hidden = 2131363302;

    public static int setting_how_to_color = 2131363303;

    public static int setting_invited_code = 2131363304;

    public static int setting_language = 2131363305;

    public static int setting_light = 2131363306;

    public static int setting_night = 2131363307;

    public static int setting_night_mode = 2131363308;

    public static int setting_premium_vip = 2131363309;

    public static int setting_privacy = 2131363310;

    public static int setting_remove_ad = 2131363311;

    public static int setting_sign_with_share = 2131363312;

    public static int setting_sliding = 2131363313;

    public static int setting_sliding_container = 2131363314;

    public static int setting_user_login = 2131363316;

    public static int sflContent = 2131363317;

    public static int shareViewPager2 = 2131363318;

    public static int show_always = 2131363326;

    public static int show_on_touch = 2131363327;

    public static int show_root = 2131363328;

    public static int sign_with_share = 2131363329;

    public static int singleRewardContainer = 2131363331;

    public static int single_count = 2131363332;

    public static int single_logo = 2131363333;

    public static int slBottom = 2131363336;

    public static int smallPrintView = 2131363340;

    public static int smallSquareView = 2131363341;

    public static int smallUnderView = 2131363342;

    public static int smartRefreshLayout = 2131363343;

    public static int smartRefreshLayoutHead = 2131363344;

    public static int sortRecycleView = 2131363350;

    /**
     * space is 2131363352 and space1 to space4 follow at 2131363353 to 2131363356, so space + n
     * gives spacen for n from 1 to 4.
     */
    public static int space = 2131363352;

    public static int space1 = 2131363353;

    public static int space2 = 2131363354;

    public static int space3 = 2131363355;

    public static int space4 = 2131363356;

    public static int spaceBonusStart = 2131363357;

    public static int spaceBoothBottom = 2131363358;

    public static int spaceBoothLeft = 2131363359;

    public static int spaceBoothRight = 2131363360;

    public static int spaceBoothTop = 2131363361;

    public static int spaceBottom = 2131363362;

    public static int spaceBottomHeight = 2131363363;

    public static int spaceBottomRight = 2131363364;

    public static int spaceBottomToolBar = 2131363365;

    public static int spaceBottomTop = 2131363366;

    public static int spaceCollectTop = 2131363367;

    public static int spaceDiscountTop = 2131363368;

    /**
     * Spelled-out numbers sort as words, so spaceFive (2131363369) and spaceFour (2131363370) come
     * before spaceOne (2131363377), spaceThree (2131363390) and spaceTwo (2131363402). These
     * values neither rise with the number named nor sit at even steps.
     */
    public static int spaceFive = 2131363369;

    public static int spaceFour = 2131363370;

    public static int spaceHeadBottom = 2131363371;

    public static int spaceHeadLeft = 2131363372;

    public static int spaceInstallTop = 2131363373;

    public static int spaceLine1 = 2131363374;

    public static int spaceLine2 = 2131363375;

    public static int spaceLine3 = 2131363376;

    public static int spaceOne = 2131363377;

    public static int spacePackageBg = 2131363378;

    public static int spacePicLocation = 2131363379;

    public static int spacePicLocationBottom = 2131363380;

    public static int spaceShareModeTwoBottom = 2131363381;

    public static int spaceShareModeTwoLeft = 2131363382;

    public static int spaceTagBottom = 2131363383;

    public static int spaceTagCoin10 = 2131363384;

    public static int spaceTagCoin20 = 2131363385;

    public static int spaceTagCoin30 = 2131363386;

    public static int spaceTagOne = 2131363387;

    public static int spaceTagTwo = 2131363388;

    public static int spaceTextPosition = 2131363389;

    public static int spaceThree = 2131363390;

    public static int spaceTitle = 2131363391;

    public static int spaceTitle2 = 2131363392;

    public static int spaceTitleBar = 2131363393;

    public static int spaceTitleTop = 2131363394;

    public static int spaceToAddTag = 2131363395;

    public static int spaceTool1 = 2131363396;

    public static int spaceTool2 = 2131363397;

    public static int spaceTool3 = 2131363398;

    public static int spaceTop = 2131363399;

    public static int spaceTopLeft = 2131363400;

    public static int spaceTowItem = 2131363401;

    public static int spaceTwo = 2131363402;

    public static int space_bottom = 2131363405;

    public static int special = 2131363408;

    public static int splash_parent = 2131363410;

    public static int square = 2131363416;

    public static int statusBar = 2131363428;

    public static int statusBarView = 2131363429;

    public static int statusBarView2 = 2131363430;

    public static int sub_title = 2131363435;

    public static int submit = 2131363439;

    public static int switchDoubleClick = 2131363442;

    public static int switchHighlight = 2131363443;

    public static int switchPaintWrong = 2131363444;

    public static int switchPreview = 2131363445;

    public static int switchVibrate = 2131363446;

    public static int switch_move_two_fingers_move = 2131363447;

    public static int switch_night_mode = 2131363448;

    public static int tabLayout = 2131363449;

    public static int task = 2131363464;

    public static int task1 = 2131363465;

    public static int task2 = 2131363466;

    public static int task3 = 2131363467;

    public static int taskContainer = 2131363468;

    public static int task_bg_circle_one = 2131363469;

    public static int task_bg_circle_three = 2131363470;

    public static int task_bg_circle_two = 2131363471;

    public static int task_cumulative_progress = 2131363472;

    /**
     * task_day_title_1 to task_day_title_7 run from 2131363473 to 2131363479, so task_day_title_1
     * + (d - 1) gives day d; day 5 is 2131363477.
     */
    public static int task_day_title_1 = 2131363473;

    public static int task_day_title_2 = 2131363474;

    public static int task_day_title_3 = 2131363475;

    public static int task_day_title_4 = 2131363476;

    public static int task_day_title_5 = 2131363477;

    public static int task_day_title_6 = 2131363478;

    public static int task_day_title_7 = 2131363479;

    /**
     * task_go_1 to task_go_3 hold 2131363480 to 2131363482, and their containers hold 2131363483
     * to 2131363485. A go field and the container with the same suffix are therefore 3 apart: for
     * suffix 2 they are 2131363481 and 2131363484.
     */
    public static int task_go_1 = 2131363480;

    public static int task_go_2 = 2131363481;

    public static int task_go_3 = 2131363482;

    public static int task_go_container_1 = 2131363483;

    public static int task_go_container_2 = 2131363484;

    public static int task_go_container_3 = 2131363485;

    public static int task_one_container = 2131363486;

    public static int task_one_star = 2131363487;

    public static int task_progress = 2131363488;

    public static int task_reward_container = 2131363489;

    public static int task_reward_container_1 = 2131363490;

    public static int task_reward_container_2 = 2131363491;

    public static int task_reward_container_3 = 2131363492;

    /**
     * The reward fields sort as one, three, two, so task_reward_one is 2131363493,
     * task_reward_three is 2131363494 and task_reward_two is 2131363495; counting from one to
     * three does not walk them in rising order. task_bg_circle_ (2131363469 to 2131363471),
     * task_tool_count_ (2131363499 to 2131363501) and task_tool_ (2131363502 to 2131363504) share
     * this one, three, two order.
     */
    public static int task_reward_one = 2131363493;

    public static int task_reward_three = 2131363494;

    public static int task_reward_two = 2131363495;

    public static int task_three_container = 2131363496;

    public static int task_three_star = 2131363497;

    public static int task_title = 2131363498;

    public static int task_tool_count_one = 2131363499;

    public static int task_tool_count_three = 2131363500;

    public static int task_tool_count_two = 2131363501;

    public static int task_tool_one = 2131363502;

    public static int task_tool_three = 2131363503;

    public static int task_tool_two = 2131363504;

    public static int task_two_container = 2131363505;

    public static int task_two_star = 2131363506;

    public static int third = 2131363523;

    public static int third_container = 2131363524;

    public static int third_lock = 2131363525;

    public static int thumb = 2131363526;

    public static int tiger = 2131363527;

    public static int tiger_close = 2131363528;

    public static int tiger_container = 2131363529;

    public static int tiger_enter = 2131363530;

    public static int tiger_msg = 2131363531;

    public static int tiger_play = 2131363532;

    public static int tiger_rocker = 2131363533;

    public static int tiger_title = 2131363534;

    public static int tiger_title_container = 2131363535;

    public static int tiger_tool_container = 2131363536;

    public static int tip = 2131363538;

    public static int title = 2131363539;

    public static int today = 2131363542;

    public static int toolContainer = 2131363544;

    public static int top = 2131363545;

    public static int topBar = 2131363546;

    public static int totalPriceContainer = 2131363548;

    public static int townBg = 2131363550;

    public static int townClose = 2131363551;

    public static int townFinishPercent = 2131363552;

    public static int townLockContainer = 2131363553;

    public static int townRecycleView = 2131363554;

    public static int townRetry = 2131363555;

    public static int townSave = 2131363556;

    public static int townShare = 2131363557;

    public static int townShareBottomContainer = 2131363558;

    public static int townShareErrorContainer = 2131363559;

    public static int townUnLockContainer = 2131363560;

    public static int townUserHead = 2131363561;

    public static int townUserSelect = 2131363562;

    public static int townUserVip = 2131363563;

    public static int town_above_view = 2131363564;

    public static int town_apply = 2131363565;

    public static int town_back = 2131363566;

    public static int town_buy_close = 2131363567;

    public static int town_buy_coin = 2131363568;

    public static int town_buy_coin_huawei = 2131363569;

    public static int town_buy_not_vip = 2131363570;

    public static int town_buy_not_vip_container = 2131363571;

    public static int town_buy_vip = 2131363572;

    public static int town_buy_vip_container = 2131363573;

    public static int town_buy_vip_root = 2131363574;

    public static int town_click_data = 2131363575;

    public static int town_close = 2131363576;

    public static int town_coin = 2131363577;

    public static int town_coin_add = 2131363578;

    public static int town_coin_bg_new = 2131363579;

    public static int town_coin_bg_new_left = 2131363580;

    public static int town_coin_huawei = 2131363581;

    public static int town_coin_msg = 2131363582;

    public static int town_coin_msg_huawei = 2131363583;

    public static int town_coin_or_invited = 2131363584;

    public static int town_coin_total = 2131363585;

    public static int town_collect = 2131363586;

    public static int town_collect_plus = 2131363587;

    public static int town_collect_plus_container = 2131363588;

    public static int town_confirm = 2131363589;

    public static int town_down_data = 2131363590;

    public static int town_guide = 2131363591;

    public static int town_head_apply = 2131363592;

    public static int town_item_bg = 2131363593;

    public static int town_lock = 2131363594;

    public static int town_lock_bg = 2131363595;

    public static int town_lock_lottie_or_time_data = 2131363596;

    public static int town_lock_lottie_or_time_gray_view = 2131363597;

    public static int town_lock_text = 2131363598;

    public static int town_logo = 2131363599;

    public static int town_music = 2131363600;

    public static int town_pic = 2131363601;

    public static int town_pic_coin_count = 2131363602;

    public static int town_pic_container = 2131363603;

    public static int town_pic_finish = 2131363604;

    public static int town_pic_gif = 2131363605;

    public static int town_pic_placeHold = 2131363606;

    public static int town_pic_placeHold_container = 2131363607;

    public static int town_pic_status_text = 2131363608;

    /**
     * town_progress_bg_1 and town_progress_bg_2 are adjacent (2131363609 and 2131363610), but
     * town_share_progress_bg_2 is a separate field at 2131363619, so it matches neither.
     */
    public static int town_progress_bg_1 = 2131363609;

    public static int town_progress_bg_2 = 2131363610;

    public static int town_progress_text = 2131363611;

    public static int town_refresh = 2131363612;

    public static int town_save = 2131363613;

    public static int town_share = 2131363614;

    public static int town_share_bottom = 2131363615;

    public static int town_share_loading = 2131363616;

    public static int town_share_loading_container = 2131363617;

    public static int town_share_play = 2131363618;

    public static int town_share_progress_bg_2 = 2131363619;

    public static int town_share_video = 2131363620;

    public static int town_share_video_container = 2131363621;

    public static int town_small_view = 2131363622;

    /**
     * The percent fields sort as text, so _100 holds the lowest value (2131363623), with _30 and
     * _60 following at 2131363624 and 2131363625.
     */
    public static int town_star_percent_100 = 2131363623;

    public static int town_star_percent_30 = 2131363624;

    public static int town_star_percent_60 = 2131363625;

    public static int town_time = 2131363626;

    public static int town_tip = 2131363627;

    public static int town_trans_value = 2131363628;

    public static int town_user = 2131363629;

    public static int town_user_head_img = 2131363630;

    public static int town_view_container = 2131363631;

    public static int town_vip = 2131363632;

    public static int tryAgain = 2131363644;

    public static int tvAdDesc = 2131363645;

    public static int tvAdDownload = 2131363646;

    public static int tvAdIncoming = 2131363647;

    public static int tvAdItem = 2131363648;

    public static int tvAdItemBtn = 2131363649;

    public static int tvAdTitle = 2131363650;

    public static int tvAddTag = 2131363651;

    public static int tvBombTime = 2131363652;

    public static int tvBucketTime = 2131363653;

    public static int tvColor = 2131363654;

    public static int tvContent = 2131363655;

    public static int tvDesc = 2131363656;

    public static int tvDone = 2131363657;

    public static int tvFinishedPic = 2131363658;

    public static int tvGameCountdown = 2131363659;

    public static int tvMaxSize = 2131363660;

    public static int tvName = 2131363661;

    public static int tvNetworkError = 2131363662;

    public static int tvPremium = 2131363663;

    public static int tvPremiumDiscountCountdown = 2131363664;

    public static int tvPremiumGet = 2131363665;

    public static int tvPurchaseItem = 2131363666;

    public static int tvPurchaseItemFirstPrice = 2131363667;

    public static int tvPurchaseItemSecondPrice = 2131363668;

    public static int tvRemainingToday = 2131363669;

    public static int tvSearchText = 2131363670;

    public static int tvShare = 2131363671;

    public static int tvShareLog = 2131363672;

    public static int tvSize = 2131363673;

    public static int tvSuccess = 2131363674;

    public static int tvTagCoin10 = 2131363675;

    public static int tvTagCoin20 = 2131363676;

    public static int tvTagCoin30 = 2131363677;

    public static int tvTagCount = 2131363678;

    public static int tvTagDes = 2131363679;

    public static int tvTagName = 2131363680;

    public static int tvTagOne = 2131363681;

    public static int tvTagOneContent = 2131363682;

    public static int tvTagOneHashtag = 2131363683;

    public static int tvTagOneOrOne = 2131363684;

    public static int tvTagOneOrTwo = 2131363685;

    public static int tvTagThreeContent = 2131363686;

    public static int tvTagThreeHashtag = 2131363687;

    public static int tvTagTipContent = 2131363688;

    public static int tvTagTipHashtag = 2131363689;

    public static int tvTagTwo = 2131363690;

    public static int tvTagTwoContent = 2131363691;

    public static int tvTagTwoHashtag = 2131363692;

    public static int tvTagTwoOrOne = 2131363693;

    public static int tvTipCaseCoin = 2131363694;

    public static int tvTipCount = 2131363695;

    public static int tvTitle = 2131363696;

    public static int tvToStore = 2131363697;

    public static int tvToolDrawerBombTime = 2131363698;

    public static int tvToolDrawerBucketTime = 2131363699;

    public static int tvToolDrawerWandTime = 2131363700;

    public static int tvUpTo3Tags = 2131363701;

    public static int tvWandTime = 2131363702;

    public static int tvWatchVideo = 2131363703;

    public static int tv_name = 2131363707;

    public static int tv_user_discard = 2131363715;

    public static int unLock = 2131363716;

    public static int undo = 2131363718;

    public static int unlock_code_msg_1 = 2131363721;

    public static int unlock_code_msg_2 = 2131363722;

    public static int update_progress = 2131363724;

    public static int upgrade_progress_text = 2131363725;

    public static int upgrade_text = 2131363726;

    public static int uploadMsg = 2131363727;

    public static int usage_problems = 2131363728;

    public static int userId = 2131363730;

    public static int userIdCopy = 2131363731;

    public static int userIdCopyContainer = 2131363732;

    public static int user_coin_container = 2131363733;

    public static int user_total_coin = 2131363734;

    public static int user_upload_data_cancel = 2131363735;

    public static int user_upload_data_confirm = 2131363736;

    public static int viewBannerClick = 2131363739;

    public static int viewDelete = 2131363740;

    public static int viewLine = 2131363741;

    public static int viewLine1 = 2131363742;

    public static int viewPager = 2131363743;

    public static int viewPicLocation = 2131363744;

    public static int viewToAddTag = 2131363745;

    public static int vipAllContainer = 2131363752;

    public static int vip_artwork_logo = 2131363753;

    public static int vip_fancy = 2131363754;

    public static int vip_logo = 2131363755;

    public static int vip_zone_logo = 2131363756;

    public static int vp_carousel = 2131363759;

    public static int vp_cover_flow = 2131363760;

    public static int wand_count = 2131363762;

    public static int watchContainer = 2131363763;

    /**
     * wheel is 2131363768 and wheel_1 to wheel_3 follow at 2131363769 to 2131363771, so wheel + n
     * gives wheel_n for n from 1 to 3. wheel_in_bg_1 and wheel_in_bg_2 form a separate adjacent
     * pair at 2131363778 and 2131363779.
     */
    public static int wheel = 2131363768;

    public static int wheel_1 = 2131363769;

    public static int wheel_2 = 2131363770;

    public static int wheel_3 = 2131363771;

    public static int wheel_ad = 2131363772;

    public static int wheel_ad_count = 2131363773;

    public static int wheel_center_bg = 2131363774;

    public static int wheel_coin = 2131363775;

    public static int wheel_coin_count = 2131363776;

    public static int wheel_container = 2131363777;

    public static int wheel_in_bg_1 = 2131363778;

    public static int wheel_in_bg_2 = 2131363779;

    public static int wheel_marquee = 2131363780;

    public static int wheel_select_bg = 2131363781;

    public static int wheel_title = 2131363782;

    public static int wheel_title_container = 2131363783;

    public static int width = 2131363785;

    public static int year = 2131363799;

    public static int yearAll = 2131363800;

    public static int yearItem = 2131363801;

    /**
     * This last field holds the largest value, 2131363802, and the first field holds the smallest,
     * 2131361841. Every value therefore lies in a span of 1961 and stays well inside the positive
     * int range.
     */
    public static int yearRecycleView = 2131363802;

}
