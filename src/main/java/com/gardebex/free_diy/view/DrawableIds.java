package com.gardebex.free_diy.view;

/**
 * Holds drawable ids as plain ints, one field per name. The fields are public, static and not
 * final, so any code can reassign them at run time. Because they are not final, javac does not
 * inline them as compile-time constants: callers read the current value each time. Every value in
 * this class is distinct, so one id maps back to exactly one name.
 */
public final class DrawableIds {

    /**
     * Ids rise in the same order as the names sort as strings. That holds across the whole class,
     * so a name inserted in sorted order must get a value between its neighbours to keep the table
     * consistent.
     */
    public static int achieve_adapter_challenge_item_bg = 2131230839;
    public static int achieve_adapter_item_bg = 2131230840;
    public static int achieve_adapter_item_title_bg = 2131230841;

    /**
     * Ids step by one inside a run but jump between some runs (for example 2131230841 to
     * 2131230842 here is contiguous, while acrylic_top 2131230951 to ad_icon_ar_drawing 2131230971
     * skips 20). Code must not assume the whole table is one dense range.
     */
    public static int achieve_addicted = 2131230842;
    public static int achieve_artist_1 = 2131230843;
    public static int achieve_artist_2 = 2131230844;
    public static int achieve_artist_3 = 2131230845;
    public static int achieve_back = 2131230846;
    public static int achieve_badge_share_star = 2131230847;
    public static int achieve_badges_bg_1 = 2131230848;
    public static int achieve_badges_bg_2 = 2131230849;
    public static int achieve_badges_bg_3 = 2131230850;
    public static int achieve_badges_bg_4 = 2131230851;
    public static int achieve_badges_bg_5 = 2131230852;
    public static int achieve_badges_bg_6 = 2131230853;
    public static int achieve_badges_bg_7 = 2131230854;
    public static int achieve_badges_bg_gray = 2131230855;
    public static int achieve_badges_bg_gray_7 = 2131230856;
    /**
     * Levels 1 to 7 are contiguous here (2131230857 to 2131230863), but the gray variants only
     * exist for levels 4 to 7. A lookup like "gray level n" has no field for n below 4.
     */
    public static int achieve_badges_level_1 = 2131230857;
    public static int achieve_badges_level_2 = 2131230858;
    public static int achieve_badges_level_3 = 2131230859;
    public static int achieve_badges_level_4 = 2131230860;
    public static int achieve_badges_level_5 = 2131230861;
    public static int achieve_badges_level_6 = 2131230862;
    public static int achieve_badges_level_7 = 2131230863;
    /**
     * Gray variants start at 4, so only 4 through 7 have a matching gray entry.
     */
    public static int achieve_badges_level_gray_4 = 2131230864;
    public static int achieve_badges_level_gray_5 = 2131230865;
    public static int achieve_badges_level_gray_6 = 2131230866;
    public static int achieve_badges_level_gray_7 = 2131230867;
    public static int achieve_badges_logo = 2131230868;
    public static int achieve_badges_wall_enter = 2131230869;
    public static int achieve_bg = 2131230870;
    /**
     * Each themed badge comes in tiers _1, _2 and _3 with consecutive ids, so tier n is the _1 id
     * plus n minus 1. For example, achieve_birthday_1 2131230871 plus 2 gives achieve_birthday_3
     * 2131230873.
     */
    public static int achieve_birthday_1 = 2131230871;
    public static int achieve_birthday_2 = 2131230872;
    public static int achieve_birthday_3 = 2131230873;
    public static int achieve_bomb_1 = 2131230874;
    public static int achieve_bomb_2 = 2131230875;
    public static int achieve_bomb_3 = 2131230876;
    public static int achieve_bucket_1 = 2131230877;
    public static int achieve_bucket_2 = 2131230878;
    public static int achieve_bucket_3 = 2131230879;
    public static int achieve_cartoon_1 = 2131230880;
    public static int achieve_cartoon_2 = 2131230881;
    public static int achieve_cartoon_3 = 2131230882;
    public static int achieve_cute_1 = 2131230883;
    public static int achieve_cute_2 = 2131230884;
    public static int achieve_cute_3 = 2131230885;
    public static int achieve_daily_1 = 2131230886;
    public static int achieve_daily_2 = 2131230887;
    public static int achieve_daily_3 = 2131230888;
    public static int achieve_detail_animation_bg = 2131230889;
    public static int achieve_detail_close = 2131230890;
    public static int achieve_detail_line = 2131230891;
    public static int achieve_detail_lock = 2131230892;
    public static int achieve_detail_select = 2131230893;
    public static int achieve_detail_share = 2131230894;
    public static int achieve_detail_share_bg = 2131230895;
    public static int achieve_detail_un_lock_bg = 2131230896;
    public static int achieve_diy_1 = 2131230897;
    public static int achieve_diy_2 = 2131230898;
    public static int achieve_diy_3 = 2131230899;
    public static int achieve_fashion_1 = 2131230900;
    public static int achieve_fashion_2 = 2131230901;
    public static int achieve_fashion_3 = 2131230902;
    public static int achieve_food_1 = 2131230903;
    public static int achieve_food_2 = 2131230904;
    public static int achieve_food_3 = 2131230905;
    public static int achieve_game_1 = 2131230906;
    public static int achieve_game_2 = 2131230907;
    public static int achieve_game_3 = 2131230908;
    public static int achieve_jigsaw_1 = 2131230909;
    public static int achieve_jigsaw_2 = 2131230910;
    public static int achieve_jigsaw_3 = 2131230911;
    public static int achieve_love_1 = 2131230912;
    public static int achieve_love_2 = 2131230913;
    public static int achieve_love_3 = 2131230914;
    public static int achieve_loyal_1 = 2131230915;
    public static int achieve_loyal_2 = 2131230916;
    public static int achieve_loyal_3 = 2131230917;
    public static int achieve_mystery_1 = 2131230918;
    public static int achieve_mystery_2 = 2131230919;
    public static int achieve_mystery_3 = 2131230920;
    public static int achieve_painting = 2131230921;
    public static int achieve_reward_animation_bg = 2131230922;
    public static int achieve_reward_badge_enter = 2131230923;
    public static int achieve_reward_badge_enter_bg = 2131230924;
    public static int achieve_reward_bomb_new = 2131230925;
    public static int achieve_reward_bucket_new = 2131230926;
    public static int achieve_reward_close = 2131230927;
    public static int achieve_reward_item_bg = 2131230928;
    public static int achieve_reward_plus_bg = 2131230929;
    public static int achieve_reward_toast_item_bg = 2131230930;
    public static int achieve_reward_wand_new = 2131230931;
    public static int achieve_scenery_1 = 2131230932;
    public static int achieve_scenery_2 = 2131230933;
    public static int achieve_scenery_3 = 2131230934;
    public static int achieve_share_1 = 2131230935;
    public static int achieve_share_2 = 2131230936;
    public static int achieve_share_3 = 2131230937;
    public static int achieve_travel = 2131230938;
    public static int achieve_update_logo = 2131230939;
    public static int achieve_wall_item_bg = 2131230940;
    public static int achieve_wall_item_title_bg = 2131230941;
    public static int achieve_wall_share = 2131230942;
    public static int achieve_wand_1 = 2131230943;
    public static int achieve_wand_2 = 2131230944;
    public static int achieve_wand_3 = 2131230945;
    public static int achieve_zoo_1 = 2131230946;
    public static int achieve_zoo_2 = 2131230947;
    public static int achieve_zoo_3 = 2131230948;

    /**
     * Bottom, middle and top layers share a prefix and take three consecutive ids. The same
     * pattern appears for annulus, button, candy and chocolate.
     */
    public static int acrylic_bottom = 2131230949;
    public static int acrylic_middle = 2131230950;
    public static int acrylic_top = 2131230951;

    public static int ad_icon_ar_drawing = 2131230971;
    public static int ad_icon_find_cats = 2131230972;
    public static int ad_icon_jigsaw_tiles = 2131230973;

    public static int adapter_challenge_month_detail_item_bg = 2131230977;
    public static int adapter_challenge_month_detail_item_bg_mark = 2131230978;
    public static int animals = 2131230979;
    /**
     * Frames are ordered by string sort, not by number: _1 is followed by _10 through _19, then
     * _2. So the frame index cannot be turned into an id by adding an offset to _1. For example,
     * finish_1 is 2131230980 but finish_2 is 2131230991, eleven apart. Frames 1 to 69 exist with
     * no gaps, 69 ids in all.
     */
    public static int animation_town_finish_1 = 2131230980;
    public static int animation_town_finish_10 = 2131230981;
    public static int animation_town_finish_11 = 2131230982;
    public static int animation_town_finish_12 = 2131230983;
    public static int animation_town_finish_13 = 2131230984;
    public static int animation_town_finish_14 = 2131230985;
    public static int animation_town_finish_15 = 2131230986;
    public static int animation_town_finish_16 = 2131230987;
    public static int animation_town_finish_17 = 2131230988;
    public static int animation_town_finish_18 = 2131230989;
    public static int animation_town_finish_19 = 2131230990;
    /**
     * Frame 2 sits after frame 19 because of string sorting, 11 ids after frame 1.
     */
    public static int animation_town_finish_2 = 2131230991;
    public static int animation_town_finish_20 = 2131230992;
    public static int animation_town_finish_21 = 2131230993;
    public static int animation_town_finish_22 = 2131230994;
    public static int animation_town_finish_23 = 2131230995;
    public static int animation_town_finish_24 = 2131230996;
    public static int animation_town_finish_25 = 2131230997;
    public static int animation_town_finish_26 = 2131230998;
    public static int animation_town_finish_27 = 2131230999;
    public static int animation_town_finish_28 = 2131231000;
    public static int animation_town_finish_29 = 2131231001;
    public static int animation_town_finish_3 = 2131231002;
    public static int animation_town_finish_30 = 2131231003;
    public static int animation_town_finish_31 = 2131231004;
    public static int animation_town_finish_32 = 2131231005;
    public static int animation_town_finish_33 = 2131231006;
    public static int animation_town_finish_34 = 2131231007;
    public static int animation_town_finish_35 = 2131231008;
    public static int animation_town_finish_36 = 2131231009;
    public static int animation_town_finish_37 = 2131231010;
    public static int animation_town_finish_38 = 2131231011;
    public static int animation_town_finish_39 = 2131231012;
    public static int animation_town_finish_4 = 2131231013;
    public static int animation_town_finish_40 = 2131231014;
    public static int animation_town_finish_41 = 2131231015;
    public static int animation_town_finish_42 = 2131231016;
    public static int animation_town_finish_43 = 2131231017;
    public static int animation_town_finish_44 = 2131231018;
    public static int animation_town_finish_45 = 2131231019;
    public static int animation_town_finish_46 = 2131231020;
    public static int animation_town_finish_47 = 2131231021;
    public static int animation_town_finish_48 = 2131231022;
    public static int animation_town_finish_49 = 2131231023;
    public static int animation_town_finish_5 = 2131231024;
    public static int animation_town_finish_50 = 2131231025;
    public static int animation_town_finish_51 = 2131231026;
    public static int animation_town_finish_52 = 2131231027;
    public static int animation_town_finish_53 = 2131231028;
    public static int animation_town_finish_54 = 2131231029;
    public static int animation_town_finish_55 = 2131231030;
    public static int animation_town_finish_56 = 2131231031;
    public static int animation_town_finish_57 = 2131231032;
    public static int animation_town_finish_58 = 2131231033;
    public static int animation_town_finish_59 = 2131231034;
    public static int animation_town_finish_6 = 2131231035;
    public static int animation_town_finish_60 = 2131231036;
    public static int animation_town_finish_61 = 2131231037;
    public static int animation_town_finish_62 = 2131231038;
    public static int animation_town_finish_63 = 2131231039;
    public static int animation_town_finish_64 = 2131231040;
    public static int animation_town_finish_65 = 2131231041;
    public static int animation_town_finish_66 = 2131231042;
    public static int animation_town_finish_67 = 2131231043;
    public static int animation_town_finish_68 = 2131231044;
    public static int animation_town_finish_69 = 2131231045;
    public static int animation_town_finish_7 = 2131231046;
    public static int animation_town_finish_8 = 2131231047;
    public static int animation_town_finish_9 = 2131231048;
    /**
     * This id follows the last frame, animation_town_finish_9 at 2131231048. Adding a frame beyond
     * 69 therefore cannot extend the run without moving this and later ids.
     */
    public static int anime = 2131231049;
    public static int annulus_bottom = 2131231050;
    public static int annulus_middle = 2131231051;
    public static int annulus_top = 2131231052;
    public static int arrow_right = 2131231054;
    public static int back_app_dialog_bg = 2131231057;
    public static int back_app_dialog_icon = 2131231058;
    public static int back_up_hint = 2131231059;
    public static int backup_achive = 2131231060;
    public static int backup_finish = 2131231061;
    public static int backup_pic = 2131231062;
    public static int backup_tool = 2131231063;
    public static int banner_default = 2131231064;
    public static int banner_drink_ad = 2131231065;
    public static int banner_enabled = 2131231066;
    public static int banner_loading = 2131231067;
    public static int banner_selected = 2131231068;
    public static int banner_unenabled = 2131231069;
    public static int bg_color_time = 2131231071;
    public static int bg_date = 2131231072;
    public static int bg_dialog_button_ok_achv_prompt = 2131231073;
    public static int bg_dialog_import = 2131231074;
    public static int bg_item_work = 2131231076;
    public static int bg_my_work_no_content = 2131231077;
    public static int bg_mywork_split_line = 2131231078;
    public static int bg_navigation_split_line = 2131231079;
    public static int bg_popup_achievemrnt = 2131231080;
    public static int bg_splash_center_strawberry = 2131231082;
    public static int bg_splash_star_frame1 = 2131231083;
    public static int bg_splash_star_frame2 = 2131231084;
    public static int bg_splash_star_frame3 = 2131231085;
    public static int bg_splash_star_frame4 = 2131231086;
    public static int bg_splash_star_frame5 = 2131231087;
    public static int birthday = 2131231088;
    /**
     * The same string-sort order applies here: bomb0, bomb1, then bomb10 to bomb19, then bomb2. So
     * bomb(n) is not bomb0 plus n. For example, bomb2 is 2131231101 while bomb0 plus 2 would be
     * 2131231091, which is bomb10. Frames 0 to 23 exist, 24 ids.
     */
    public static int bomb0 = 2131231089;
    public static int bomb1 = 2131231090;
    public static int bomb10 = 2131231091;
    public static int bomb11 = 2131231092;
    public static int bomb12 = 2131231093;
    public static int bomb13 = 2131231094;
    public static int bomb14 = 2131231095;
    public static int bomb15 = 2131231096;
    public static int bomb16 = 2131231097;
    public static int bomb17 = 2131231098;
    public static int bomb18 = 2131231099;
    public static int bomb19 = 2131231100;
    /**
     * This is frame 2, 12 ids after bomb0, because bomb10 through bomb19 sort before it.
     */
    public static int bomb2 = 2131231101;
    public static int bomb20 = 2131231102;
    public static int bomb21 = 2131231103;
    public static int bomb22 = 2131231104;
    public static int bomb23 = 2131231105;
    public static int bomb3 = 2131231106;
    public static int bomb4 = 2131231107;
    public static int bomb5 = 2131231108;
    public static int bomb6 = 2131231109;
    public static int bomb7 = 2131231110;
    public static int bomb8 = 2131231111;
    public static int bomb9 = 2131231112;
    /**
     * These _new entries are a separate set of three and do not continue the numbered bomb frames.
     */
    public static int bomb_1_new = 2131231113;
    public static int bomb_2_new = 2131231114;
    public static int bomb_3_new = 2131231115;
    public static int bonus_btn_bg_big = 2131231116;

    public static int bonus_btn_bg_small = 2131231117;
    public static int bonus_button_shape_board = 2131231119;

    public static int bonus_close = 2131231120;
    public static int bonus_count_shape_bg = 2131231121;
    public static int bonus_extra_ad = 2131231122;
    public static int bonus_more_pics_completed = 2131231123;
    public static int bonus_more_pics_completed_shade = 2131231124;
    public static int bonus_more_pics_uncompleted = 2131231125;
    public static int bonus_more_pics_uncompleted_shade = 2131231126;
    public static int bonus_new_center_bg_big = 2131231127;
    public static int bonus_new_center_bg_small = 2131231128;
    public static int bonus_package_default_bg = 2131231129;
    public static int btn_mywork_editor_close = 2131231136;
    public static int bucket_1_new = 2131231141;
    public static int bucket_2_new = 2131231142;
    public static int bucket_3_new = 2131231143;
    public static int button_bottom = 2131231144;
    public static int button_middle = 2131231145;
    public static int button_top = 2131231146;
    public static int candy_bottom = 2131231147;
    public static int candy_middle = 2131231148;
    public static int candy_top = 2131231149;
    public static int canvas_dialog_close = 2131231150;
    public static int cartoon = 2131231151;
    public static int challenge_all_normal_logo = 2131231152;
    public static int challenge_back = 2131231153;
    public static int challenge_detail_ad_logo = 2131231154;
    public static int challenge_detail_coin_bg = 2131231155;
    public static int challenge_detail_coin_logo = 2131231156;
    public static int challenge_detail_coin_logo_dialog = 2131231157;
    public static int challenge_detail_finish_logo = 2131231158;
    public static int challenge_detail_gift = 2131231159;
    public static int challenge_detail_head_bg = 2131231160;
    public static int challenge_detail_item_lock_bg = 2131231161;
    public static int challenge_detail_item_lock_bg_current = 2131231162;
    public static int challenge_detail_item_lock_bg_selector = 2131231163;
    public static int challenge_detail_item_lock_ring = 2131231164;
    public static int challenge_detail_item_lock_ring_selector = 2131231165;
    public static int challenge_detail_item_un_lock_bg = 2131231166;
    public static int challenge_detail_item_un_lock_ring = 2131231167;
    /**
     * For each level there are three related ids: _select, _selector and _un_select, in that id
     * order. Levels 1 to 4 each take three consecutive ids.
     */
    public static int challenge_detail_level_1_select = 2131231168;
    public static int challenge_detail_level_1_selector = 2131231169;
    public static int challenge_detail_level_1_un_select = 2131231170;
    public static int challenge_detail_level_2_select = 2131231171;
    public static int challenge_detail_level_2_selector = 2131231172;
    public static int challenge_detail_level_2_un_select = 2131231173;
    public static int challenge_detail_level_3_select = 2131231174;
    public static int challenge_detail_level_3_selector = 2131231175;
    public static int challenge_detail_level_3_un_select = 2131231176;
    public static int challenge_detail_level_4_select = 2131231177;
    public static int challenge_detail_level_4_selector = 2131231178;
    public static int challenge_detail_level_4_un_select = 2131231179;
    public static int challenge_detail_lock = 2131231180;
    public static int challenge_detail_start_now_time_bg = 2131231181;
    public static int challenge_detail_success = 2131231182;
    public static int challenge_detail_time_4_logo = 2131231183;
    public static int challenge_detail_time_bg = 2131231184;
    public static int challenge_detail_time_logo = 2131231185;
    public static int challenge_detail_time_logo_2 = 2131231186;
    public static int challenge_explore = 2131231187;
    public static int challenge_explore_time = 2131231188;
    public static int challenge_explore_triangle = 2131231189;
    public static int challenge_head_bg = 2131231190;
    public static int challenge_home_guide = 2131231192;
    public static int challenge_home_guide_msg_bg = 2131231193;
    public static int challenge_lock = 2131231194;
    public static int challenge_month_all_bg = 2131231195;
    public static int challenge_month_current_arrow = 2131231196;
    public static int challenge_month_list_gift = 2131231197;
    public static int challenge_month_next_arrow = 2131231198;
    public static int challenge_month_pull = 2131231199;
    public static int challenge_month_tag_bg_new = 2131231200;
    public static int challenge_month_tag_bg_new_dark = 2131231201;
    public static int challenge_month_tag_normal_bg_new = 2131231202;
    public static int challenge_month_time_left_bg = 2131231203;
    /**
     * The spelling differs from the challenge_detail set: here it is _unselect rather than
     * _un_select. Name lookups built by string must match each set's own spelling.
     */
    public static int challenge_progress_1_select = 2131231204;
    public static int challenge_progress_1_selector = 2131231205;
    public static int challenge_progress_1_unselect = 2131231206;
    public static int challenge_progress_2_select = 2131231207;
    public static int challenge_progress_2_selector = 2131231208;
    public static int challenge_progress_2_unselect = 2131231209;
    public static int challenge_progress_3_select = 2131231210;
    public static int challenge_progress_3_selector = 2131231211;
    public static int challenge_progress_3_unselect = 2131231212;
    public static int challenge_progress_4_select = 2131231213;
    public static int challenge_progress_4_selector = 2131231214;
    public static int challenge_progress_4_unselect = 2131231215;
    public static int challenge_progress_color_bg = 2131231216;
    public static int challenge_progress_gery_bg = 2131231217;
    public static int challenge_start_now_btn = 2131231218;
    public static int chocolate_bottom = 2131231219;
    public static int chocolate_middle = 2131231220;
    public static int chocolate_top = 2131231221;
    public static int christmas = 2131231222;
    public static int close_music_dialog = 2131231223;
    /**
     * Coin ids follow string order of the amount, not its numeric value: 100 precedes 10, 12 and
     * 20, and 4 sits after 40. A sort by id does not sort by coin amount, and the amount cannot be
     * turned into an id arithmetically.
     */
    public static int coin_100_new = 2131231228;
    public static int coin_10_new = 2131231229;
    public static int coin_12_new = 2131231230;
    public static int coin_20_new = 2131231231;
    public static int coin_30_new = 2131231232;
    public static int coin_40_new = 2131231233;
    /**
     * The 4-coin entry comes after 40 by string order, so it is not the smallest id in this group.
     */
    public static int coin_4_new = 2131231234;
    public static int coin_50_new = 2131231235;
    public static int coin_60_new = 2131231236;
    public static int coin_8_new = 2131231237;
    public static int coin_big_logo = 2131231238;
    public static int coin_small_logo = 2131231239;
    public static int coin_tip_bg_shape = 2131231240;
    public static int collect = 2131231241;
    public static int collect_has_like = 2131231242;
    public static int collect_select = 2131231243;
    public static int collect_small = 2131231244;
    public static int color_animation = 2131231245;
    public static int color_cai = 2131231246;
    public static int color_cai_selected = 2131231247;
    public static int color_change_refresh = 2131231248;
    public static int color_change_reset_bg_shape = 2131231249;
    public static int color_change_reset_no_bg = 2131231250;
    public static int color_change_reset_no_bg_no_dark = 2131231251;
    public static int color_change_reset_yes_bg = 2131231252;
    public static int color_change_reset_yes_bg_no_dark = 2131231253;
    public static int color_circle = 2131231254;
    public static int color_filter_circle_border_new = 2131231255;
    public static int color_filter_circle_new = 2131231256;
    public static int color_filter_empty_circle = 2131231257;
    public static int color_filter_empty_circle_border = 2131231258;
    public static int color_filter_love_border_new = 2131231259;
    public static int color_filter_love_new = 2131231260;
    public static int color_filter_radius_border_new = 2131231261;
    public static int color_filter_radius_new = 2131231262;
    public static int color_filter_rect = 2131231263;
    public static int color_filter_rect_boader = 2131231264;
    /**
     * Each filter shape (circle, love, radius, rect, star) has _select and _un_select ids one
     * apart, with select first.
     */
    public static int color_filter_shape_circle_fill_select = 2131231265;
    public static int color_filter_shape_circle_fill_un_select = 2131231266;
    public static int color_filter_shape_circle_select = 2131231267;
    public static int color_filter_shape_circle_un_select = 2131231268;
    public static int color_filter_shape_love_select = 2131231269;
    public static int color_filter_shape_love_un_select = 2131231270;
    public static int color_filter_shape_radius_select = 2131231271;
    public static int color_filter_shape_radius_un_select = 2131231272;
    public static int color_filter_shape_rect_select = 2131231273;
    public static int color_filter_shape_rect_un_select = 2131231274;
    public static int color_filter_shape_select_bg = 2131231275;
    public static int color_filter_shape_star_select = 2131231276;
    public static int color_filter_shape_star_un_select = 2131231277;
    public static int color_filter_star_border_new = 2131231278;
    public static int color_filter_star_new = 2131231279;
    public static int color_guide = 2131231280;
    public static int color_hate_unpressed = 2131231281;
    public static int color_image_border_bg = 2131231282;
    public static int color_jigsaw_close = 2131231283;
    public static int color_pick_arrow = 2131231284;
    public static int color_pick_stroke_bg = 2131231285;
    public static int color_progress_bg = 2131231286;
    public static int color_progress_common_logo = 2131231287;
    public static int color_progress_dark_bg = 2131231288;
    public static int color_replay = 2131231289;
    public static int color_share_back = 2131231290;
    public static int color_share_cao_mei = 2131231291;
    public static int color_share_color_change = 2131231292;
    public static int color_share_content_save = 2131231293;
    public static int color_share_filter = 2131231294;
    public static int color_share_home = 2131231295;
    public static int color_share_immersion_board = 2131231296;
    public static int color_share_immersion_board_mask = 2131231297;
    public static int color_share_more = 2131231299;
    public static int color_share_play = 2131231301;
    public static int color_share_save = 2131231302;
    public static int color_share_sun_bg = 2131231303;
    public static int color_share_video_un_select = 2131231306;
    /**
     * Spelled with "vidoe" in this field name. Code pairing it with color_share_video_un_select by
     * name must use this exact spelling.
     */
    public static int color_share_vidoe_select = 2131231307;
    public static int color_share_wx_logo = 2131231311;
    public static int color_water_mark_cn = 2131231312;
    public static int color_yes_no_bg = 2131231313;
    public static int coming_soon_left = 2131231314;
    public static int coming_soon_right = 2131231315;
    public static int common_back = 2131231316;
    public static int common_back_new = 2131231317;
    /**
     * The last id in the class. Any new name that sorts after this one should get a value above
     * 2131231337.
     */
    public static int community_back_home = 2131231337;
}
