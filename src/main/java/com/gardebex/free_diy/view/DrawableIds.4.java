package com.gardebex.free_diy.view;

/**
 * Holds one int per drawable name, in ascending value order. The values are not contiguous (after
 * img_prism_store_title_star, 2131232178, comes img_quest_bonus, 2131232181). Code must never
 * derive one id from another by offset, as in img_rate_star_0 + n. It must read each field by
 * name.
 */
public final class DrawableIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. javac does
     * not inline them into callers, and every use reads the current field value. Any code that
     * assigns one of them changes what every later reader gets. No two fields in this class share
     * a value, so an id maps back to only one name here.
     */
    public static int img_hint_store_80 = 2131232122;

    public static int img_message_notice_no_message = 2131232123;

    public static int img_mine_tip = 2131232124;

    public static int img_native_ad_paint_media_large = 2131232125;

    public static int img_native_ad_paint_media_large_mid = 2131232126;

    public static int img_native_ad_paint_media_small = 2131232127;

    public static int img_native_ad_star_default = 2131232128;

    public static int img_native_ad_star_light = 2131232129;

    public static int img_package_btn_mask = 2131232130;

    public static int img_package_buy_btn = 2131232131;

    public static int img_package_buy_left_btn = 2131232132;

    public static int img_package_buy_right_btn = 2131232133;

    public static int img_package_discount = 2131232134;

    public static int img_pixel_sb_progress_jigsaw_guide_select = 2131232135;

    public static int img_pixel_sb_progress_jigsaw_guide_unselect = 2131232136;

    public static int img_premium_btn_discount_bottom = 2131232137;

    public static int img_premium_btn_discount_top = 2131232138;

    public static int img_premium_close = 2131232139;

    public static int img_premium_countdown = 2131232140;

    public static int img_premium_countdown_bg = 2131232141;

    public static int img_premium_icon_ai = 2131232142;

    public static int img_premium_icon_hint = 2131232143;

    public static int img_premium_icon_tools = 2131232144;

    public static int img_premium_icon_unlock = 2131232145;

    public static int img_premium_mode_1_purchase_bg = 2131232146;

    public static int img_premium_no_ads = 2131232147;

    public static int img_premium_pop_text_bg = 2131232148;

    public static int img_premium_retain_20 = 2131232149;

    public static int img_premium_retain_40 = 2131232150;

    public static int img_premium_retain_50 = 2131232151;

    public static int img_premium_retain_btn = 2131232152;

    public static int img_premium_retain_card = 2131232153;

    public static int img_premium_retain_horse = 2131232154;

    public static int img_premium_retain_price_card = 2131232155;

    public static int img_premium_retain_title = 2131232156;

    public static int img_premium_retain_title_bg = 2131232157;

    public static int img_premium_retain_top_light = 2131232158;

    public static int img_premium_simple_close = 2131232159;

    public static int img_premium_simple_mask = 2131232160;

    public static int img_premium_simple_select = 2131232161;

    public static int img_premium_simple_unselect = 2131232162;

    public static int img_premium_tab_bg = 2131232163;

    public static int img_premium_tab_light = 2131232164;

    public static int img_premium_tab_select = 2131232165;

    public static int img_premium_to_vip_zone = 2131232166;

    public static int img_premium_vip_bg = 2131232167;

    public static int img_premium_vip_title = 2131232168;

    public static int img_prism_store_bg_bottom = 2131232169;

    public static int img_prism_store_bg_top = 2131232170;

    public static int img_prism_store_info = 2131232171;

    public static int img_prism_store_item_1 = 2131232172;

    public static int img_prism_store_item_2 = 2131232173;

    public static int img_prism_store_item_3 = 2131232174;

    public static int img_prism_store_premium = 2131232175;

    public static int img_prism_store_premium_card = 2131232176;

    public static int img_prism_store_title_icon = 2131232177;

    public static int img_prism_store_title_star = 2131232178;

    public static int img_quest_bonus = 2131232181;

    public static int img_quest_daily_bg = 2131232182;

    public static int img_quest_daily_bonus = 2131232183;

    public static int img_quest_game = 2131232184;

    public static int img_quest_gashapon = 2131232185;

    public static int img_quest_tiger = 2131232186;

    public static int img_quest_triangle = 2131232187;

    public static int img_quest_wheel = 2131232188;

    public static int img_rate_1_to_4 = 2131232189;

    public static int img_rate_5 = 2131232190;

    public static int img_rate_bg = 2131232191;

    public static int img_rate_bg_mask = 2131232192;

    public static int img_rate_good = 2131232193;

    public static int img_rate_horse = 2131232194;

    public static int img_rate_lighting = 2131232195;

    public static int img_rate_none = 2131232196;

    public static int img_rate_pop = 2131232197;

    /**
     * The four star ids run 2131232198 to 2131232201 consecutively, but the neighbouring gaps
     * elsewhere in this class mean nothing guarantees that. Index into them with an explicit
     * switch or array rather than by adding to img_rate_star_0.
     */
    public static int img_rate_star_0 = 2131232198;

    public static int img_rate_star_1 = 2131232199;

    public static int img_rate_star_2 = 2131232200;

    public static int img_rate_star_3 = 2131232201;

    public static int img_setting_double_click = 2131232202;

    public static int img_setting_night = 2131232203;

    public static int img_share_download = 2131232204;

    public static int img_share_head = 2131232205;

    public static int img_share_mode_one_bg = 2131232206;

    public static int img_share_mode_one_booth = 2131232207;

    public static int img_share_mode_one_frame = 2131232208;

    public static int img_share_mode_one_immersion_light = 2131232209;

    public static int img_share_mode_one_immersion_shadow = 2131232210;

    public static int img_share_mode_one_play_btn = 2131232211;

    public static int img_share_mode_one_save_bg_name = 2131232212;

    public static int img_share_mode_one_share_shadow = 2131232213;

    public static int img_share_mode_one_slogan = 2131232214;

    public static int img_share_mode_three_save_with_name = 2131232215;

    public static int img_share_mode_three_shadow = 2131232216;

    public static int img_share_mode_two_card = 2131232217;

    public static int img_share_mode_two_save_with_name = 2131232218;

    public static int img_share_next_btn = 2131232219;

    public static int img_share_pre_btn = 2131232220;

    public static int img_share_seal = 2131232221;

    public static int img_share_share = 2131232222;

    public static int img_share_video_controller_close = 2131232223;

    public static int img_splash_progress_bg = 2131232224;

    public static int img_splash_progress_inner = 2131232225;

    public static int img_store_bg = 2131232226;

    public static int img_store_common_btn_bg = 2131232227;

    public static int img_store_daily_bonus_star = 2131232228;

    public static int img_store_first_content = 2131232229;

    public static int img_store_first_icon = 2131232230;

    public static int img_store_promotion_bg = 2131232231;

    public static int img_store_promotion_content = 2131232232;

    public static int img_store_promotion_vip_x2 = 2131232233;

    public static int img_store_remove_ads_go = 2131232234;

    public static int img_store_remove_ads_icon = 2131232235;

    public static int img_store_remove_ads_mask = 2131232236;

    public static int img_store_tool_mask = 2131232237;

    public static int img_store_tool_x2 = 2131232238;

    public static int img_unknown_message = 2131232239;

    /**
     * Values jump from 2131232239 to 2131232243 here. Missing numbers in this table are not
     * reserved slots, so do not assume an unlisted value is free to reuse.
     */
    public static int introduce_logo = 2131232243;

    public static int invite_enter_new = 2131232244;

    public static int invite_enter_red_point = 2131232245;

    public static int invited_back = 2131232246;

    public static int invited_bg = 2131232247;

    public static int invited_bottom_line = 2131232248;

    public static int invited_button_bg = 2131232249;

    public static int invited_circle_bg_shape = 2131232250;

    public static int invited_claim = 2131232251;

    public static int invited_claimed = 2131232252;

    public static int invited_copy_button_bg = 2131232253;

    public static int invited_guide_logo_bg_1 = 2131232254;

    public static int invited_guide_logo_bg_2 = 2131232255;

    public static int invited_guide_wen_hao = 2131232256;

    public static int invited_item_bg_shape = 2131232257;

    public static int invited_list_empty = 2131232258;

    public static int invited_lock = 2131232259;

    public static int invited_package_logo = 2131232261;

    public static int invited_reward_title = 2131232262;

    public static int invited_spilt_line = 2131232263;

    public static int invited_task_0_selector = 2131232264;

    public static int invited_task_1_selector = 2131232265;

    public static int invited_task_2_selector = 2131232266;

    public static int invited_task_completed = 2131232267;

    public static int invited_task_info_title = 2131232268;

    public static int invited_task_line = 2131232269;

    public static int invited_task_list_title = 2131232270;

    public static int invited_task_logo_0 = 2131232271;

    public static int invited_task_logo_0_unfinish = 2131232272;

    public static int invited_task_logo_1 = 2131232273;

    public static int invited_task_logo_1_unfinish = 2131232274;

    public static int invited_task_logo_2 = 2131232275;

    public static int invited_task_logo_2_unfinish = 2131232276;

    public static int invited_tool_reward_bg_shape = 2131232277;

    public static int item_artwork_bg_shape = 2131232278;

    public static int iv_finger_heart = 2131232279;

    public static int jigsaw_button_shape = 2131232283;

    public static int jigsaw_center_circle_shape = 2131232284;

    public static int jigsaw_count = 2131232285;

    public static int jigsaw_enabled = 2131232286;

    public static int jigsaw_love = 2131232287;

    public static int jigsaw_pin_tu = 2131232288;

    public static int jigsaw_pin_tu_dark = 2131232289;

    public static int jigsaw_selected = 2131232290;

    public static int jigsaw_unenabled = 2131232291;

    public static int jigsaw_watch = 2131232292;

    public static int jigsaw_watch_button = 2131232293;

    public static int knit_bottom = 2131232294;

    public static int knit_middle = 2131232295;

    public static int knit_top = 2131232296;

    /**
     * Values jump from 2131232296 to 2131232314 between knit_top and language_selected. This is
     * the widest gap in the sequence, so ordering by name does not mean consecutive values.
     */
    public static int language_selected = 2131232314;

    public static int lego_bottom = 2131232315;

    public static int lego_middle = 2131232316;

    public static int lego_top = 2131232317;

    public static int limit_bonus_close = 2131232318;

    public static int limit_bonus_default = 2131232319;

    public static int loading = 2131232320;

    public static int loading_empty = 2131232321;

    public static int login_circle_bg = 2131232322;

    public static int login_transfer_background = 2131232323;

    public static int login_transfer_background_global = 2131232324;

    public static int login_transfer_close = 2131232326;

    public static int login_transfer_download_shape = 2131232327;

    public static int login_transfer_error_logo = 2131232328;

    public static int login_transfer_facebook = 2131232329;

    public static int login_transfer_hint = 2131232330;

    public static int login_transfer_icon = 2131232331;

    public static int login_transfer_log_out_error = 2131232332;

    public static int login_transfer_logout_shape = 2131232333;

    public static int login_transfer_upload_shape = 2131232334;

    public static int login_transfer_user_data_time_out = 2131232335;

    public static int login_transfer_user_waring_logo = 2131232336;

    public static int logo_achv_prompt = 2131232337;

    public static int long_press_guide_msg_bg = 2131232338;

    public static int long_press_guide_ok_bg = 2131232339;

    public static int long_press_star_select = 2131232340;

    public static int long_press_star_unselect = 2131232341;

    public static int long_press_title_bg = 2131232342;

    public static int love = 2131232343;

    public static int mine_achievement = 2131232378;

    public static int mine_artwork_mystery_logo = 2131232379;

    public static int mine_camera = 2131232380;

    public static int mine_coin_logo = 2131232381;

    public static int mine_color_coin_logo_dark = 2131232382;

    public static int mine_head_bg = 2131232383;

    public static int mine_head_bg_selector = 2131232384;

    public static int mine_head_fg_selector = 2131232385;

    public static int mine_head_vip = 2131232386;

    public static int mine_new_add = 2131232387;

    public static int mine_new_bomb = 2131232388;

    public static int mine_new_bucket = 2131232389;

    public static int mine_new_coin = 2131232390;

    public static int mine_new_invited = 2131232391;

    public static int mine_new_wand = 2131232392;

    public static int mine_selected = 2131232393;

    public static int mine_tab_layout_bg = 2131232394;

    public static int mine_unselected = 2131232395;

    public static int month_challenge_detail_head_radius_bg = 2131232396;

    public static int month_challenge_head_radius_bg = 2131232397;

    public static int more_bonus_item_button_shape_claimed = 2131232398;

    public static int more_bonus_item_button_shape_unclaimed = 2131232399;

    public static int more_bonus_item_shape = 2131232400;

    public static int more_bonus_shade = 2131232401;

    public static int more_defalut = 2131232402;

    public static int more_default_dark = 2131232403;

    public static int more_masking = 2131232404;

    public static int more_selected = 2131232405;

    public static int more_unselected = 2131232406;

    public static int msg_triangle = 2131232407;

    public static int music = 2131232445;

    public static int music_selected = 2131232446;

    public static int music_selected_dark = 2131232447;

    public static int my_artwork_achieve_logo = 2131232448;

    public static int my_artwork_all = 2131232449;

    public static int my_artwork_badge_bg = 2131232450;

    public static int my_artwork_badge_progress_style = 2131232451;

    public static int my_artwork_bomb = 2131232452;

    public static int my_artwork_bucket = 2131232453;

    public static int my_artwork_coin_text_bg = 2131232454;

    public static int my_artwork_default_head = 2131232455;

    public static int my_artwork_default_head_circle_bg_new = 2131232456;

    public static int my_artwork_dialog_close = 2131232457;

    public static int my_artwork_head_edit_new = 2131232458;

    public static int my_artwork_head_vip_bg_shape = 2131232459;

    public static int my_artwork_img_bg = 2131232460;

    public static int my_artwork_img_progress_style = 2131232461;

    public static int my_artwork_invited = 2131232462;

    public static int my_artwork_mystery_badge = 2131232463;

    public static int my_artwork_progress_container_bg = 2131232464;

    public static int my_artwork_progress_logo = 2131232465;

    public static int my_artwork_progress_style = 2131232466;

    public static int my_artwork_rank_bg = 2131232467;

    public static int my_artwork_rank_logo = 2131232468;

    public static int my_artwork_rename_ok_bg_shape = 2131232469;

    public static int my_artwork_tip_un_selector = 2131232470;

    public static int my_artwork_user_name_edit_bg_shape = 2131232471;

    public static int my_artwork_wand = 2131232472;

    public static int my_color_tool_bomb_select = 2131232473;

    public static int my_color_tool_bomb_selector = 2131232474;

    public static int my_color_tool_bomb_un_select = 2131232475;

    public static int my_color_tool_bucket_select = 2131232476;

    public static int my_color_tool_bucket_selector = 2131232477;

    public static int my_color_tool_bucket_un_select = 2131232478;

    public static int my_color_tool_tip_press = 2131232479;

    public static int my_color_tool_tip_selector = 2131232480;

    public static int my_color_tool_tip_un_enable = 2131232481;

    public static int my_color_tool_tip_un_press = 2131232482;

    public static int my_color_tool_wand_select = 2131232483;

    public static int my_color_tool_wand_selector = 2131232484;

    public static int my_color_tool_wand_un_select = 2131232485;

    public static int my_package_pull = 2131232486;

    public static int mystery_badge = 2131232487;

    public static int mystery_big_new = 2131232488;

    public static int mystery_progress_bg = 2131232489;

    public static int mystery_small_new = 2131232490;

    public static int mystery_small_new_dark = 2131232491;

    public static int mystery_small_placeholder_new = 2131232492;

    public static int navigation_activity = 2131232493;

    public static int navigation_badges_enter = 2131232494;

    public static int navigation_camera = 2131232495;

    public static int navigation_enter = 2131232497;

    public static int navigation_special_title_bg = 2131232498;

    public static int new_artwork_bg = 2131232499;

    public static int new_color_ad_bg = 2131232500;

    public static int new_color_count_bg = 2131232501;

    public static int new_color_share_bg = 2131232502;

    public static int new_daily_enter_bg = 2131232503;

    public static int new_explore_daily_circle_bg = 2131232504;

    public static int new_post_content_bg = 2131232505;

    public static int new_post_delete_tag = 2131232506;

    public static int new_post_loading_bg = 2131232507;

    public static int new_post_share_btn = 2131232508;

    public static int new_post_success_bg = 2131232509;

    public static int new_post_tag = 2131232510;

    public static int new_post_tag_item = 2131232511;

    public static int new_post_tag_tip_item = 2131232512;

    public static int night_mode_select = 2131232513;

    public static int night_mode_selector = 2131232514;

    public static int night_mode_un_select = 2131232515;

    public static int no_data_collect = 2131232516;

    public static int no_data_pic = 2131232517;

    public static int old_task_cumulative_box = 2131232531;

    public static int old_task_cumulative_box_2 = 2131232532;

    public static int old_task_cumulative_box_open = 2131232533;

    public static int old_task_cumulative_finish = 2131232534;

    public static int old_task_current = 2131232535;

    public static int old_task_lock = 2131232536;

    public static int origin_logo = 2131232537;

    public static int package_back = 2131232538;

    public static int package_bomb_dark = 2131232539;

    public static int package_bucket_dark = 2131232540;

    public static int package_coin_bg_shape = 2131232541;

    public static int package_coin_bg_shape_new = 2131232542;

    public static int package_coin_bug_tip_new = 2131232543;

    public static int package_coin_buy_bg = 2131232544;

    public static int package_coin_buy_close = 2131232545;

    public static int package_coin_buy_coin_1_new = 2131232546;

    public static int package_coin_buy_coin_2_new = 2131232547;

    public static int package_coin_buy_coin_3_new = 2131232548;

    public static int package_coin_buy_coin_4_new = 2131232549;

    public static int package_coin_buy_coin_5_new = 2131232550;

    public static int package_coin_buy_coin_6_new = 2131232551;

    public static int package_coin_buy_coin_bg_ad = 2131232552;

    public static int package_coin_buy_coin_bg_money = 2131232553;

    public static int package_coin_buy_coin_bg_play = 2131232554;

    public static int package_coin_buy_head_bg = 2131232555;

    public static int package_coin_buy_item_bg = 2131232556;

    public static int package_coin_buy_item_bg_new = 2131232557;

    public static int package_coin_buy_tip_bg_1 = 2131232558;

    public static int package_coin_buy_tip_bg_2_shape = 2131232559;

    public static int package_coin_buy_vip_bg = 2131232560;

    public static int package_count = 2131232561;

    public static int package_dot_line = 2131232562;

    public static int package_progress_bg = 2131232563;

    public static int package_unlock_code_input_bg = 2131232564;

    public static int package_unlock_invited_shape = 2131232565;

    public static int package_unlock_money_shape = 2131232566;

    public static int paint_logo = 2131232567;

    public static int painting = 2131232568;

    public static int pause_bgm = 2131232569;

    public static int people = 2131232570;

    public static int pix_gem_back = 2131232571;

    public static int pix_gem_head_bg = 2131232572;

    public static int pix_get_more_mask = 2131232573;

    public static int pix_task_logo_ar_drawing = 2131232574;

    public static int pix_task_logo_fb = 2131232575;

    public static int pix_task_logo_find_cats = 2131232576;

    public static int pix_task_logo_find_difference = 2131232577;

    public static int pix_task_logo_invited = 2131232578;

    public static int pix_task_logo_paint = 2131232579;

    public static int pix_task_package = 2131232580;

    public static int pix_task_package_arrow = 2131232581;

    public static int pix_task_pic_arrow = 2131232582;

    public static int pix_task_vip_pics = 2131232583;

    public static int pixel_dot_color = 2131232584;

    public static int pixel_dot_size = 2131232585;

    public static int pixel_sb_progress_color = 2131232586;

    public static int pixel_sb_progress_jigsaw_guide = 2131232587;

    public static int pixel_sb_progress_size = 2131232588;

    public static int pixel_sizel_level_1 = 2131232589;

    public static int pixel_sizel_level_2 = 2131232590;

    public static int pixel_sizel_level_3 = 2131232591;

    public static int pixel_sizel_level_4 = 2131232592;

    public static int play_bgm = 2131232593;

    public static int play_bgm_selector = 2131232594;

    public static int policy_logo = 2131232595;

    public static int portrait = 2131232596;

    public static int pre_left_bottom = 2131232597;

    public static int pre_left_top = 2131232598;

    public static int pre_mirror = 2131232599;

    public static int pre_right_bottom = 2131232600;

    public static int pre_right_top = 2131232601;

    public static int pre_rotate = 2131232602;

    public static int premium_close_new = 2131232603;

    public static int premium_enter_new = 2131232604;

    public static int premium_go = 2131232605;

    public static int premium_price_bg_shade = 2131232606;

    public static int probability_card_bg = 2131232607;

    public static int probability_card_bg_new = 2131232608;

    public static int probability_item_bg = 2131232609;

    public static int probability_sun_1 = 2131232610;

    public static int probability_sun_2 = 2131232611;

    public static int probability_tag_bg = 2131232612;

    public static int probability_tip = 2131232613;

    public static int promotion_coin_bg_new = 2131232614;

    public static int promotion_lucky_coin_click_bg = 2131232615;

    public static int promotion_lucky_coin_un_click_bg = 2131232616;

    public static int promotion_play_ad_bg = 2131232617;

    public static int promotion_play_coin_bg = 2131232618;

    public static int promotion_point_bg = 2131232619;

    public static int promotion_select_bg = 2131232620;

    public static int promotion_store_ad_new = 2131232621;

    public static int promotion_store_gashapon_new = 2131232622;

    public static int promotion_store_limit_once = 2131232623;

    public static int promotion_store_tiger_new = 2131232624;

    public static int promotion_store_wheel_new = 2131232625;

    public static int promotion_tool_bomb_1_new = 2131232626;

    public static int promotion_tool_bomb_2_new = 2131232627;

    public static int promotion_tool_bomb_3_new = 2131232628;

    public static int promotion_tool_bucket_1_new = 2131232629;

    public static int promotion_tool_bucket_2_new = 2131232630;

    public static int promotion_tool_bucket_3_new = 2131232631;

    public static int promotion_tool_wand_1_new = 2131232632;

    public static int promotion_tool_wand_2_new = 2131232633;

    public static int promotion_tool_wand_3_new = 2131232634;

    public static int promotion_tool_wand_4_new = 2131232635;

    public static int promotion_tool_wand_5_new = 2131232636;

    public static int promotion_tool_wand_6_new = 2131232637;

    public static int promotion_un_select_bg = 2131232638;

    public static int promotion_wheel_in_bg_1 = 2131232639;

    public static int promotion_wheel_in_bg_2 = 2131232640;

    public static int promotion_wheel_out_bg = 2131232641;

    public static int props_packed_bg = 2131232642;

    public static int question_bg = 2131232643;

    public static int question_btn = 2131232644;

    public static int question_close = 2131232645;

    public static int question_head_logo = 2131232646;

    public static int radius_bg_no_drak = 2131232647;

    public static int rank_arrow = 2131232648;

    public static int rank_back = 2131232649;

    public static int rank_badge = 2131232650;

    public static int rank_badge_item_bg = 2131232651;

    public static int rank_badge_user_bg = 2131232652;

    public static int rank_content_bg = 2131232653;

    public static int rank_down = 2131232654;

    public static int rank_first = 2131232655;

    public static int rank_head_back_bg = 2131232656;

    public static int rank_head_front_bg = 2131232657;

    public static int rank_help = 2131232658;

    public static int rank_helper_close = 2131232659;

    public static int rank_image = 2131232660;
}
