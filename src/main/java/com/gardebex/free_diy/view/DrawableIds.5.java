package com.gardebex.free_diy.view;

/**
 * Holds drawable resource IDs as static integer fields.
 */
public final class DrawableIds {
    /**
     * Every field is public, static and not final, so any code can reassign it at runtime, and a
     * reassigned value is seen by every later reader. Because they are not compile-time constants,
     * these fields cannot be used as switch case labels or annotation values. The values rise in
     * the same order as the names are listed, but the sequence has gaps, so code must not step
     * from one field's value to the next by adding one.
     */
    public static int rank_item_image_count_bg = 2131232661;
    public static int rank_item_self_bg = 2131232662;
    public static int rank_nation_placehold = 2131232663;
    public static int rank_nation_stroke_bg = 2131232664;
    /**
     * rank_second and rank_third sit apart in name order, so their values are not adjacent even
     * though they form a series.
     */
    public static int rank_second = 2131232665;
    /**
     * The left/right pairs here and at rank_un_select are separate fields with no shared base
     * value, so code picking a side must name the field directly.
     */
    public static int rank_select_left = 2131232666;
    public static int rank_select_right = 2131232667;
    public static int rank_star_left = 2131232668;
    public static int rank_star_right = 2131232669;
    public static int rank_third = 2131232670;
    public static int rank_title_bg_cn = 2131232671;
    public static int rank_un_select_left = 2131232672;
    public static int rank_un_select_right = 2131232673;
    public static int rank_up = 2131232674;
    public static int rank_user_bg = 2131232675;
    public static int rank_user_image_count_bg = 2131232676;
    public static int rate_background = 2131232677;
    public static int rate_btn_negative = 2131232678;
    public static int rate_btn_positive = 2131232679;
    public static int rate_button_bg = 2131232680;
    public static int rate_font = 2131232681;
    public static int rate_star_select = 2131232682;
    public static int rate_star_un_select = 2131232683;
    public static int rating_native_ad = 2131232684;
    public static int red_arrow_right = 2131232685;
    public static int red_count_bg = 2131232686;
    /**
     * redo_able and redo_enable are two distinct values, so code that switches redo state has to
     * choose between them explicitly.
     */
    public static int redo_able = 2131232687;
    public static int redo_enable = 2131232688;
    public static int report_success_logo = 2131232689;
    public static int road_left = 2131232690;
    /**
     * The value jumps by four after road_right, so a loop that walks IDs from road_left would
     * produce values no field in this class holds.
     */
    public static int road_right = 2131232691;
    public static int scenery = 2131232695;
    public static int score = 2131232696;
    public static int score_select = 2131232697;
    public static int search_loading = 2131232698;
    public static int setting_color_music = 2131232701;
    public static int setting_copy_bg = 2131232702;
    public static int setting_dialog_bg = 2131232703;
    public static int setting_dialog_setting = 2131232704;
    public static int setting_faq_logo = 2131232705;
    public static int setting_feedback = 2131232706;
    public static int setting_hidden = 2131232707;
    public static int setting_hidden_complete = 2131232708;
    public static int setting_highlight = 2131232709;
    public static int setting_how_to_color = 2131232710;
    public static int setting_invited_code = 2131232711;
    public static int setting_language = 2131232712;
    public static int setting_light_bg = 2131232713;
    public static int setting_log_out_bg = 2131232714;
    public static int setting_music_bg = 2131232715;
    /**
     * The dark variants are separate fields, not offsets of the light ones. Adding a fixed amount
     * to setting_music_bg does not yield setting_music_bg_dark.
     */
    public static int setting_music_bg_dark = 2131232716;
    public static int setting_new = 2131232717;
    public static int setting_night = 2131232718;
    public static int setting_night_bg = 2131232719;
    public static int setting_paint_wrong = 2131232720;
    public static int setting_premium_logo = 2131232721;
    public static int setting_preview = 2131232722;
    public static int setting_privacy = 2131232723;
    public static int setting_remove_ad = 2131232724;
    public static int setting_sign_with_share = 2131232725;
    public static int setting_sliding = 2131232726;
    public static int setting_transfer = 2131232727;
    public static int setting_two_fingers_move = 2131232728;
    public static int setting_vibrate = 2131232729;
    public static int shape_corner = 2131232730;
    public static int share_cn_bg_logo = 2131232732;
    public static int share_head_bg = 2131232733;
    public static int share_recommend_bg = 2131232734;
    public static int share_slogan = 2131232735;
    public static int share_tg = 2131232736;
    public static int simple = 2131232737;
    public static int skip_bg = 2131232738;
    public static int soft_bottom = 2131232739;
    public static int soft_middle = 2131232740;
    /**
     * The value jumps by two after soft_top, another gap in the sequence.
     */
    public static int soft_top = 2131232741;
    public static int splash_progress = 2131232743;
    public static int sports = 2131232744;
    public static int studio_name_edit = 2131232745;
    public static int sub_new_year_logo = 2131232746;
    public static int switch_back_color = 2131232747;
    public static int switch_thumb_aty_color = 2131232748;
    public static int switch_thumb_aty_setting = 2131232749;
    public static int tag_new = 2131232750;
    public static int task_bomb_small = 2131232751;
    public static int task_bucket_small = 2131232752;
    public static int task_go = 2131232753;
    public static int task_hint_small = 2131232754;
    public static int task_old_dialog_container_bg = 2131232755;
    public static int task_progress_dialog_style_plus = 2131232756;
    public static int task_progress_style = 2131232757;
    public static int task_reward_bg = 2131232758;
    public static int task_wand_small = 2131232759;
    /**
     * thumb_bgm_0 through thumb_bgm_7 are consecutive except that thumb_bgm_0_dark sits between 0
     * and 1. For example, thumb_bgm_0 plus 1 gives the dark variant, not thumb_bgm_1. Map an index
     * to a field explicitly rather than adding to the first value.
     */
    public static int thumb_bgm_0 = 2131232761;
    public static int thumb_bgm_0_dark = 2131232762;
    public static int thumb_bgm_1 = 2131232763;
    public static int thumb_bgm_2 = 2131232764;
    public static int thumb_bgm_3 = 2131232765;
    public static int thumb_bgm_4 = 2131232766;
    public static int thumb_bgm_5 = 2131232767;
    public static int thumb_bgm_6 = 2131232768;
    public static int thumb_bgm_7 = 2131232769;
    public static int tiger_bg = 2131232770;
    public static int tiger_blue_gray = 2131232771;
    public static int tiger_blue_light = 2131232772;
    public static int tiger_bomb_new = 2131232773;
    public static int tiger_bucket_new = 2131232774;
    public static int tiger_coin_bg_light = 2131232775;
    public static int tiger_enter_bg_shape = 2131232776;
    public static int tiger_lucky_draw = 2131232777;
    public static int tiger_play_ad_selector = 2131232778;
    public static int tiger_play_coin_selector = 2131232779;
    public static int tiger_play_not_pressed = 2131232780;
    public static int tiger_play_pressed = 2131232781;
    public static int tiger_play_pressed_ad = 2131232782;
    public static int tiger_play_selector = 2131232783;
    public static int tiger_play_unpressed = 2131232784;
    public static int tiger_play_unpressed_ad = 2131232785;
    public static int tiger_wand_new = 2131232786;
    public static int tiger_yellow_gray = 2131232787;
    public static int tiger_yellow_light = 2131232788;
    public static int timer_logo = 2131232789;
    public static int tool_drawer_arrow = 2131232790;
    public static int tool_drawer_bg = 2131232791;
    public static int town_ad_close = 2131232794;
    public static int town_apply_invited_new = 2131232795;
    public static int town_back = 2131232796;
    public static int town_buy_coin_new = 2131232797;
    public static int town_close = 2131232798;
    public static int town_cloud_1 = 2131232799;
    public static int town_cloud_2 = 2131232800;
    public static int town_cloud_3 = 2131232801;
    public static int town_coin_add = 2131232802;
    public static int town_coin_bg = 2131232803;
    public static int town_coin_bg_new = 2131232804;
    public static int town_coming_soon = 2131232805;
    public static int town_count_time = 2131232806;
    public static int town_down_progress = 2131232807;
    public static int town_error_video_logo = 2131232808;
    /**
     * The town_finish series runs 1 through 69, but the values follow string order, not numeric
     * order. town_finish_1 is followed by 10 to 19, then 2, then 20 to 29, and so on. For example,
     * town_finish_1 plus 1 gives town_finish_10, not town_finish_2. Frame or level N must
     * therefore be looked up by name, for example through a hand-written array, and never computed
     * from a base value.
     */
    public static int town_finish_1 = 2131232809;
    public static int town_finish_10 = 2131232810;
    public static int town_finish_11 = 2131232811;
    public static int town_finish_12 = 2131232812;
    public static int town_finish_13 = 2131232813;
    public static int town_finish_14 = 2131232814;
    public static int town_finish_15 = 2131232815;
    public static int town_finish_16 = 2131232816;
    public static int town_finish_17 = 2131232817;
    public static int town_finish_18 = 2131232818;
    public static int town_finish_19 = 2131232819;
    public static int town_finish_2 = 2131232820;
    public static int town_finish_20 = 2131232821;
    public static int town_finish_21 = 2131232822;
    public static int town_finish_22 = 2131232823;
    public static int town_finish_23 = 2131232824;
    public static int town_finish_24 = 2131232825;
    public static int town_finish_25 = 2131232826;
    public static int town_finish_26 = 2131232827;
    public static int town_finish_27 = 2131232828;
    public static int town_finish_28 = 2131232829;
    public static int town_finish_29 = 2131232830;
    public static int town_finish_3 = 2131232831;
    public static int town_finish_30 = 2131232832;
    public static int town_finish_31 = 2131232833;
    public static int town_finish_32 = 2131232834;
    public static int town_finish_33 = 2131232835;
    public static int town_finish_34 = 2131232836;
    public static int town_finish_35 = 2131232837;
    public static int town_finish_36 = 2131232838;
    public static int town_finish_37 = 2131232839;
    public static int town_finish_38 = 2131232840;
    public static int town_finish_39 = 2131232841;
    public static int town_finish_4 = 2131232842;
    public static int town_finish_40 = 2131232843;
    public static int town_finish_41 = 2131232844;
    public static int town_finish_42 = 2131232845;
    public static int town_finish_43 = 2131232846;
    public static int town_finish_44 = 2131232847;
    public static int town_finish_45 = 2131232848;
    public static int town_finish_46 = 2131232849;
    public static int town_finish_47 = 2131232850;
    public static int town_finish_48 = 2131232851;
    public static int town_finish_49 = 2131232852;
    public static int town_finish_5 = 2131232853;
    public static int town_finish_50 = 2131232854;
    public static int town_finish_51 = 2131232855;
    public static int town_finish_52 = 2131232856;
    public static int town_finish_53 = 2131232857;
    public static int town_finish_54 = 2131232858;
    public static int town_finish_55 = 2131232859;
    public static int town_finish_56 = 2131232860;
    public static int town_finish_57 = 2131232861;
    public static int town_finish_58 = 2131232862;
    public static int town_finish_59 = 2131232863;
    public static int town_finish_6 = 2131232864;
    public static int town_finish_60 = 2131232865;
    public static int town_finish_61 = 2131232866;
    public static int town_finish_62 = 2131232867;
    public static int town_finish_63 = 2131232868;
    public static int town_finish_64 = 2131232869;
    public static int town_finish_65 = 2131232870;
    public static int town_finish_66 = 2131232871;
    public static int town_finish_67 = 2131232872;
    public static int town_finish_68 = 2131232873;
    public static int town_finish_69 = 2131232874;
    public static int town_finish_7 = 2131232875;
    public static int town_finish_8 = 2131232876;
    public static int town_finish_9 = 2131232877;
    public static int town_guide_bg = 2131232878;
    public static int town_head_button_bg = 2131232879;
    public static int town_item_lock = 2131232880;
    public static int town_list_bottom_cloud = 2131232881;
    public static int town_list_place_hold = 2131232882;
    public static int town_list_top_cloud = 2131232883;
    public static int town_loading = 2131232884;
    public static int town_lock_time_down_logo = 2131232885;
    public static int town_lock_time_error_logo = 2131232886;
    public static int town_network_error = 2131232887;
    public static int town_new_lock_bg_shape = 2131232888;
    public static int town_new_lock_tip = 2131232889;
    public static int town_pause_music = 2131232890;
    public static int town_pic_ad = 2131232891;
    public static int town_pic_coin_buy = 2131232892;
    public static int town_pic_color = 2131232893;
    public static int town_pic_finish = 2131232894;
    public static int town_pic_gif = 2131232895;
    public static int town_place_hold = 2131232896;
    public static int town_play_music = 2131232897;
    public static int town_progress_bar_bg = 2131232898;
    public static int town_progress_bar_style = 2131232899;
    public static int town_progress_bg = 2131232900;
    public static int town_progress_bg_1_new = 2131232901;
    public static int town_progress_bg_2_new = 2131232902;
    public static int town_progress_bg_new = 2131232903;
    public static int town_progress_video_logo = 2131232904;
    public static int town_refresh = 2131232905;
    public static int town_reward_btn_bg = 2131232906;
    public static int town_save_pressed_new = 2131232907;
    public static int town_selected = 2131232908;
    public static int town_share = 2131232909;
    public static int town_share_error = 2131232910;
    public static int town_share_logo = 2131232911;
    public static int town_share_play = 2131232912;
    public static int town_share_pressed_new = 2131232913;
    public static int town_share_progress_bg_1 = 2131232914;
    public static int town_share_progress_bg_2 = 2131232915;
    public static int town_share_un_pressed_new = 2131232916;
    public static int town_special_lock = 2131232917;
    public static int town_special_logo = 2131232918;
    public static int town_special_title_bg = 2131232919;
    public static int town_star = 2131232920;
    public static int town_star_1_2_bg = 2131232921;
    public static int town_star_1_2_color_bg = 2131232922;
    public static int town_star_1_2_grey_bg = 2131232923;
    public static int town_star_3_bg = 2131232924;
    public static int town_star_3_color_bg = 2131232925;
    public static int town_star_3_grey_bg = 2131232926;
    public static int town_star_grey = 2131232927;
    public static int town_tip = 2131232928;
    public static int town_unlock_logo = 2131232929;
    public static int town_unselected = 2131232930;
    /**
     * Each town_user_K group holds plain numbered frames, then head, jump_N, login_head and run_N
     * entries. The frame counts differ between groups: user 0 has five plain frames, sixteen jump
     * frames and eighteen run frames, while user 14 has four of each. Code iterating over a user's
     * frames needs a per-user count and must not reuse one user's limits for another.
     */
    public static int town_user_0_0 = 2131232931;
    public static int town_user_0_1 = 2131232932;
    public static int town_user_0_2 = 2131232933;
    public static int town_user_0_3 = 2131232934;
    public static int town_user_0_4 = 2131232935;
    public static int town_user_0_head = 2131232936;
    /**
     * The jump frames are ordered as strings, so jump_10 to jump_15 fall between jump_1 and
     * jump_2. Stepping the value from jump_0 would play frames in the wrong order.
     */
    public static int town_user_0_jump_0 = 2131232937;
    public static int town_user_0_jump_1 = 2131232938;
    public static int town_user_0_jump_10 = 2131232939;
    public static int town_user_0_jump_11 = 2131232940;
    public static int town_user_0_jump_12 = 2131232941;
    public static int town_user_0_jump_13 = 2131232942;
    public static int town_user_0_jump_14 = 2131232943;
    public static int town_user_0_jump_15 = 2131232944;
    public static int town_user_0_jump_2 = 2131232945;
    public static int town_user_0_jump_3 = 2131232946;
    public static int town_user_0_jump_4 = 2131232947;
    public static int town_user_0_jump_5 = 2131232948;
    public static int town_user_0_jump_6 = 2131232949;
    public static int town_user_0_jump_7 = 2131232950;
    public static int town_user_0_jump_8 = 2131232951;
    public static int town_user_0_jump_9 = 2131232952;
    public static int town_user_0_login_head = 2131232953;
    /**
     * The run frames follow the same string ordering: run_10 to run_17 come before run_2.
     */
    public static int town_user_0_run_0 = 2131232954;
    public static int town_user_0_run_1 = 2131232955;
    public static int town_user_0_run_10 = 2131232956;
    public static int town_user_0_run_11 = 2131232957;
    public static int town_user_0_run_12 = 2131232958;
    public static int town_user_0_run_13 = 2131232959;
    public static int town_user_0_run_14 = 2131232960;
    public static int town_user_0_run_15 = 2131232961;
    public static int town_user_0_run_16 = 2131232962;
    public static int town_user_0_run_17 = 2131232963;
    public static int town_user_0_run_2 = 2131232964;
    public static int town_user_0_run_3 = 2131232965;
    public static int town_user_0_run_4 = 2131232966;
    public static int town_user_0_run_5 = 2131232967;
    public static int town_user_0_run_6 = 2131232968;
    public static int town_user_0_run_7 = 2131232969;
    public static int town_user_0_run_8 = 2131232970;
    public static int town_user_0_run_9 = 2131232971;
    /**
     * Groups are ordered as strings too, so user 10 follows user 0 directly, ahead of any
     * single-digit user above 1. A base value for user K cannot be derived from K.
     */
    public static int town_user_10_0 = 2131232972;
    public static int town_user_10_1 = 2131232973;
    public static int town_user_10_2 = 2131232974;
    public static int town_user_10_3 = 2131232975;
    public static int town_user_10_4 = 2131232976;
    public static int town_user_10_5 = 2131232977;
    public static int town_user_10_6 = 2131232978;
    public static int town_user_10_head = 2131232979;
    public static int town_user_10_jump_0 = 2131232980;
    public static int town_user_10_jump_1 = 2131232981;
    public static int town_user_10_jump_2 = 2131232982;
    public static int town_user_10_jump_3 = 2131232983;
    public static int town_user_10_jump_4 = 2131232984;
    public static int town_user_10_jump_5 = 2131232985;
    public static int town_user_10_jump_6 = 2131232986;
    public static int town_user_10_jump_7 = 2131232987;
    public static int town_user_10_login_head = 2131232988;
    public static int town_user_10_run_0 = 2131232989;
    public static int town_user_10_run_1 = 2131232990;
    public static int town_user_10_run_2 = 2131232991;
    public static int town_user_10_run_3 = 2131232992;
    public static int town_user_10_run_4 = 2131232993;
    public static int town_user_10_run_5 = 2131232994;
    public static int town_user_10_run_6 = 2131232995;
    public static int town_user_10_run_7 = 2131232996;
    public static int town_user_10_run_8 = 2131232997;
    public static int town_user_11_0 = 2131232998;
    public static int town_user_11_1 = 2131232999;
    public static int town_user_11_2 = 2131233000;
    public static int town_user_11_3 = 2131233001;
    public static int town_user_11_4 = 2131233002;
    public static int town_user_11_5 = 2131233003;
    public static int town_user_11_6 = 2131233004;
    public static int town_user_11_7 = 2131233005;
    public static int town_user_11_8 = 2131233006;
    public static int town_user_11_9 = 2131233007;
    public static int town_user_11_head = 2131233008;
    public static int town_user_11_jump_0 = 2131233009;
    public static int town_user_11_jump_1 = 2131233010;
    /**
     * jump_10 and jump_11 precede jump_2 here, matching the string ordering of the other series.
     */
    public static int town_user_11_jump_10 = 2131233011;
    public static int town_user_11_jump_11 = 2131233012;
    public static int town_user_11_jump_2 = 2131233013;
    public static int town_user_11_jump_3 = 2131233014;
    public static int town_user_11_jump_4 = 2131233015;
    public static int town_user_11_jump_5 = 2131233016;
    public static int town_user_11_jump_6 = 2131233017;
    public static int town_user_11_jump_7 = 2131233018;
    public static int town_user_11_jump_8 = 2131233019;
    public static int town_user_11_jump_9 = 2131233020;
    public static int town_user_11_login_head = 2131233021;
    public static int town_user_11_run_0 = 2131233022;
    public static int town_user_11_run_1 = 2131233023;
    public static int town_user_11_run_2 = 2131233024;
    public static int town_user_11_run_3 = 2131233025;
    public static int town_user_11_run_4 = 2131233026;
    public static int town_user_11_run_5 = 2131233027;
    public static int town_user_11_run_6 = 2131233028;
    public static int town_user_11_run_7 = 2131233029;
    public static int town_user_11_run_8 = 2131233030;
    public static int town_user_12_0 = 2131233031;
    public static int town_user_12_1 = 2131233032;
    /**
     * The plain frames of user 12 also follow string order, with 10 and 11 placed before 2.
     */
    public static int town_user_12_10 = 2131233033;
    public static int town_user_12_11 = 2131233034;
    public static int town_user_12_2 = 2131233035;
    public static int town_user_12_3 = 2131233036;
    public static int town_user_12_4 = 2131233037;
    public static int town_user_12_5 = 2131233038;
    public static int town_user_12_6 = 2131233039;
    public static int town_user_12_7 = 2131233040;
    public static int town_user_12_8 = 2131233041;
    public static int town_user_12_9 = 2131233042;
    public static int town_user_12_head = 2131233043;
    public static int town_user_12_jump_0 = 2131233044;
    public static int town_user_12_jump_1 = 2131233045;
    public static int town_user_12_jump_2 = 2131233046;
    public static int town_user_12_jump_3 = 2131233047;
    public static int town_user_12_jump_4 = 2131233048;
    public static int town_user_12_jump_5 = 2131233049;
    public static int town_user_12_jump_6 = 2131233050;
    public static int town_user_12_jump_7 = 2131233051;
    public static int town_user_12_jump_8 = 2131233052;
    public static int town_user_12_login_head = 2131233053;
    public static int town_user_12_run_0 = 2131233054;
    public static int town_user_12_run_1 = 2131233055;
    public static int town_user_12_run_2 = 2131233056;
    public static int town_user_12_run_3 = 2131233057;
    public static int town_user_12_run_4 = 2131233058;
    public static int town_user_12_run_5 = 2131233059;
    public static int town_user_12_run_6 = 2131233060;
    public static int town_user_12_run_7 = 2131233061;
    public static int town_user_12_run_8 = 2131233062;
    public static int town_user_12_run_9 = 2131233063;
    public static int town_user_13_0 = 2131233064;
    public static int town_user_13_1 = 2131233065;
    public static int town_user_13_2 = 2131233066;
    public static int town_user_13_3 = 2131233067;
    public static int town_user_13_4 = 2131233068;
    public static int town_user_13_5 = 2131233069;
    public static int town_user_13_head = 2131233070;
    public static int town_user_13_jump_0 = 2131233071;
    public static int town_user_13_jump_1 = 2131233072;
    public static int town_user_13_jump_2 = 2131233073;
    public static int town_user_13_jump_3 = 2131233074;
    public static int town_user_13_jump_4 = 2131233075;
    public static int town_user_13_jump_5 = 2131233076;
    public static int town_user_13_jump_6 = 2131233077;
    public static int town_user_13_jump_7 = 2131233078;
    public static int town_user_13_jump_8 = 2131233079;
    public static int town_user_13_login_head = 2131233080;
    public static int town_user_13_run_0 = 2131233081;
    public static int town_user_13_run_1 = 2131233082;
    public static int town_user_13_run_2 = 2131233083;
    public static int town_user_13_run_3 = 2131233084;
    public static int town_user_13_run_4 = 2131233085;
    public static int town_user_13_run_5 = 2131233086;
    public static int town_user_13_run_6 = 2131233087;
    public static int town_user_13_run_7 = 2131233088;
    public static int town_user_13_run_8 = 2131233089;
    public static int town_user_13_run_9 = 2131233090;
    public static int town_user_14_0 = 2131233091;
    public static int town_user_14_1 = 2131233092;
    public static int town_user_14_2 = 2131233093;
    public static int town_user_14_3 = 2131233094;
    public static int town_user_14_head = 2131233095;
    public static int town_user_14_jump_0 = 2131233096;
    public static int town_user_14_jump_1 = 2131233097;
    public static int town_user_14_jump_2 = 2131233098;
    public static int town_user_14_jump_3 = 2131233099;
    public static int town_user_14_login_head = 2131233100;
    public static int town_user_14_run_0 = 2131233101;
    public static int town_user_14_run_1 = 2131233102;
    public static int town_user_14_run_2 = 2131233103;
    public static int town_user_14_run_3 = 2131233104;
    public static int town_user_15_0 = 2131233105;
    public static int town_user_15_1 = 2131233106;
    public static int town_user_15_2 = 2131233107;
    public static int town_user_15_3 = 2131233108;
    public static int town_user_15_4 = 2131233109;
    public static int town_user_15_5 = 2131233110;
    public static int town_user_15_head = 2131233111;
    public static int town_user_15_jump_0 = 2131233112;
    public static int town_user_15_jump_1 = 2131233113;
    public static int town_user_15_jump_2 = 2131233114;
    public static int town_user_15_jump_3 = 2131233115;
    public static int town_user_15_jump_4 = 2131233116;
    public static int town_user_15_jump_5 = 2131233117;
    public static int town_user_15_jump_6 = 2131233118;
    public static int town_user_15_jump_7 = 2131233119;
    public static int town_user_15_jump_8 = 2131233120;
    public static int town_user_15_login_head = 2131233121;
    /**
     * Only run_0 is listed for user 15, unlike the other groups, which list several run frames.
     * Code expecting more run frames for this user will not find them in this class.
     */
    public static int town_user_15_run_0 = 2131233122;
}
