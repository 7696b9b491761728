package com.gardebex.free_diy.view;

/**
 * Static drawable resource identifiers, one per name.
 */
public final class DrawableIds {

  /**
   * Each value has to match the identifier that the packaged resources assign to this name. A
   * value that drifts from that identifier makes lookups load a different image or fail, and the
   * compiler cannot catch it. The fields are static but not final, so they are not compile-time
   * constants: they cannot serve as switch case labels, and any assignment at runtime changes the
   * result of every later lookup through that field.
   */
  public static int community_color =  2131231338;
  public static int community_detail_more =  2131231339;
  public static int community_diy_jigsaw_tip_title =  2131231340;
  public static int community_guide_bottom =  2131231341;
  public static int community_guide_right =  2131231342;
  public static int community_guide_top =  2131231343;
  public static int community_remove_bg_shape =  2131231344;
  /**
   * No two fields share a value. If two names pointed at the same identifier, one of the two
   * images could never be reached through this class.
   */
  public static int complete_empty =  2131231345;
  public static int confirm_invited =  2131231346;
  public static int create_artwork_color =  2131231347;
  public static int create_artwork_delete =  2131231348;
  public static int create_artwork_reset =  2131231349;
  public static int create_artwork_share =  2131231350;
  public static int create_camera =  2131231351;
  public static int create_close =  2131231352;
  public static int create_diy =  2131231353;
  public static int create_diy_empty =  2131231354;
  public static int create_gallery =  2131231355;
  public static int create_head_bg =  2131231356;
  public static int create_indicator =  2131231357;
  public static int create_item_notice =  2131231358;
  public static int create_item_select =  2131231359;
  public static int create_line =  2131231360;
  public static int create_love_select =  2131231361;
  public static int create_love_un_select =  2131231362;
  public static int create_menu_refresh =  2131231363;
  public static int create_menu_top =  2131231364;
  public static int create_new_guide_bg =  2131231365;
  public static int create_post_add =  2131231366;
  public static int create_post_add_logo =  2131231367;
  public static int create_search =  2131231368;
  public static int create_search_clear =  2131231369;
  public static int create_search_delete =  2131231370;
  public static int create_search_logo =  2131231371;
  public static int create_select_camera_common =  2131231372;
  public static int create_select_camera_dialog =  2131231373;
  public static int create_select_canvas_common =  2131231374;
  public static int create_select_canvas_dialog =  2131231375;
  public static int create_select_gallery_common =  2131231376;
  public static int create_select_gallery_dialog =  2131231377;
  public static int create_selected =  2131231378;
  public static int create_unselected =  2131231379;
  public static int cumulative_seven_pic =  2131231380;
  public static int cursor_bg_shape =  2131231381;
  public static int custom_enter_toast_bg =  2131231382;
  public static int cut_item_bg =  2131231383;
  public static int cute =  2131231384;
  public static int daily_bonus_back =  2131231385;
  public static int daily_bonus_bg =  2131231386;
  /**
   * The numeric suffixes 3, 5 and 7 are part of the names only. Nothing in this class ties them to
   * a count, so code that builds a name from a number must check that such a field exists.
   */
  public static int daily_bonus_cumulative_3 =  2131231387;
  public static int daily_bonus_cumulative_5 =  2131231388;
  public static int daily_bonus_cumulative_7 =  2131231389;
  public static int daily_bonus_egg_logo =  2131231390;
  public static int daily_bonus_lucky_reward_bg =  2131231391;
  public static int daily_bonus_old_reward_bg =  2131231392;
  public static int daily_bonus_star =  2131231393;
  public static int daily_bonus_task_bg =  2131231394;
  public static int daily_bonus_tiger_logo =  2131231395;
  public static int daily_bonus_wheel_logo =  2131231396;
  public static int daily_coin_unlock_bg_shape =  2131231397;
  public static int daily_head_lock_logo =  2131231398;
  public static int daily_loading =  2131231399;
  public static int daily_result_bg =  2131231400;
  public static int daily_reward_logo =  2131231401;
  public static int daily_reward_sun_bg =  2131231402;
  public static int daily_reward_why =  2131231403;
  public static int daily_sub_gift_bg =  2131231404;
  public static int daily_task_bg =  2131231405;
  public static int daily_task_cirecle_bg =  2131231406;
  public static int daily_task_close_button =  2131231407;
  public static int daily_task_complete_box =  2131231408;
  public static int daily_task_title_logo =  2131231409;
  public static int daily_unlock_logo =  2131231410;
  public static int dapter_challenge_list_current_item_bg =  2131231411;
  public static int dapter_challenge_list_normal_item_bg =  2131231412;
  public static int dark_color_circle =  2131231413;
  public static int dark_create_selected =  2131231414;
  public static int dark_create_unselected =  2131231415;
  public static int dark_explore_selected =  2131231416;
  public static int dark_explore_unselected =  2131231417;
  public static int dark_home_selected =  2131231418;
  public static int dark_home_unselected =  2131231419;
  public static int dark_loading =  2131231420;
  public static int dark_mine_selected =  2131231421;
  public static int dark_mine_unselected =  2131231422;
  public static int dark_town_selected =  2131231423;
  public static int dark_town_unselected =  2131231424;
  public static int database_upgrade_progress_dialog_style =  2131231425;
  public static int day1_gift_claim =  2131231426;
  public static int day2_gift_claim =  2131231427;
  /**
   * The sequence skips from 2131231427 to 2131231433 here. The five missing values belong to no
   * name in this class, so stepping forward from day2_gift_claim does not reach dialog_ad_new.
   */
  public static int dialog_ad_new =  2131231433;
  public static int dialog_add_tag_bg =  2131231434;
  public static int dialog_add_tag_refresh =  2131231435;
  public static int dialog_add_tag_search_loading =  2131231436;
  public static int dialog_back_up_tip_head_bg =  2131231437;
  public static int dialog_back_up_tip_head_bg_no_dark =  2131231438;
  public static int dialog_bonus_banner =  2131231439;
  public static int dialog_bonus_banner_compose =  2131231440;
  public static int dialog_bonus_bg =  2131231441;
  public static int dialog_bonus_circle_bg =  2131231442;
  public static int dialog_bonus_content_bg =  2131231443;
  public static int dialog_bonus_count_bg =  2131231444;
  public static int dialog_bonus_logo =  2131231445;
  public static int dialog_bonus_mask =  2131231446;
  public static int dialog_bonus_ok =  2131231447;
  public static int dialog_btn_bg_with_border =  2131231448;
  public static int dialog_challenge_detail_close =  2131231449;
  public static int dialog_challenge_detail_coin_bg =  2131231450;
  public static int dialog_challenge_detail_coin_bug_bg =  2131231451;
  public static int dialog_challenge_detail_coin_total_bg =  2131231452;
  public static int dialog_challenge_month_ad_logo =  2131231453;
  public static int dialog_challenge_month_failed_exit_bg =  2131231454;
  public static int dialog_challenge_month_reward_collect_bg =  2131231455;
  public static int dialog_challenge_month_reward_content_bg =  2131231456;
  public static int dialog_challenge_month_reward_content_bg_gift_mask =  2131231457;
  public static int dialog_challenge_month_reward_content_bg_mask =  2131231458;
  public static int dialog_challenge_month_reward_tool_bg =  2131231459;
  public static int dialog_challenge_month_reward_tool_count_bg =  2131231460;
  public static int dialog_challenge_month_time_logo =  2131231461;
  public static int dialog_challenge_reward_gift_logo =  2131231462;
  public static int dialog_challenge_reward_gift_logo_bg =  2131231463;
  public static int dialog_change_avatar_bg =  2131231464;
  public static int dialog_change_avatar_invited =  2131231465;
  public static int dialog_change_avatar_selected =  2131231466;
  public static int dialog_change_avatar_vip =  2131231467;
  public static int dialog_coin_logo =  2131231468;
  public static int dialog_coin_wheel_bg =  2131231469;
  public static int dialog_coin_wheel_logo =  2131231470;
  public static int dialog_discard_common_bg =  2131231471;
  public static int dialog_diy_coin_cancel_bg =  2131231472;
  public static int dialog_diy_coin_confirm_bg =  2131231473;
  public static int dialog_done_btn_common_bg =  2131231474;
  public static int dialog_introduce_ok_btn_bg_select =  2131231475;
  public static int dialog_introduce_ok_btn_bg_un_select =  2131231476;
  public static int dialog_introduce_ok_btn_selector =  2131231477;
  public static int dialog_invited_edit_bg_shape =  2131231478;
  public static int dialog_lock_ad_error_btn_bg =  2131231479;
  public static int dialog_lock_error_logo =  2131231480;
  public static int dialog_lock_error_refresh =  2131231481;
  public static int dialog_lock_loading_ad =  2131231482;
  public static int dialog_lock_loading_close =  2131231483;
  public static int dialog_lock_tool_ad =  2131231484;
  public static int dialog_lock_tool_bottom_ad =  2131231485;
  public static int dialog_lock_tool_bottom_ad_unable =  2131231486;
  public static int dialog_lock_tool_bottom_go =  2131231487;
  public static int dialog_lock_tool_bottom_store =  2131231488;
  public static int dialog_lock_tool_bottom_white_ad =  2131231489;
  public static int dialog_lock_tool_change_color =  2131231490;
  public static int dialog_lock_tool_close =  2131231491;
  public static int dialog_lock_tool_watch_bottom_bg =  2131231492;
  public static int dialog_lock_tool_watch_premium_bg =  2131231493;
  public static int dialog_lock_tool_watch_top_bg =  2131231494;
  public static int dialog_long_up_content_bg =  2131231495;
  public static int dialog_long_up_tip_bg =  2131231496;
  public static int dialog_long_up_tip_logo =  2131231497;
  public static int dialog_long_up_tip_ok_shape =  2131231498;
  public static int dialog_mine_head_select_bg =  2131231499;
  public static int dialog_my_artwork_progress_bg =  2131231500;
  public static int dialog_nick_name_invited_ok_bg_shape =  2131231501;
  /**
   * The sequence skips 2131231502 and 2131231503 here. Arithmetic across this boundary lands on
   * identifiers this class does not name.
   */
  public static int dialog_probability_radius_bg =  2131231504;
  /**
   * The name is spelled differently from dialog_probability_radius_bg above it. Callers have to
   * use this exact spelling, because a corrected spelling refers to no field.
   */
  public static int dialog_probablitiy_bg =  2131231505;
  public static int dialog_q_circle_bg =  2131231506;
  public static int dialog_reward_tool_bottom_1 =  2131231507;
  public static int dialog_reward_tool_bottom_2 =  2131231508;
  public static int dialog_reward_tool_bottom_gift =  2131231509;
  public static int dialog_reward_tool_circle_bg =  2131231510;
  public static int dialog_reward_tool_vip_bg =  2131231511;
  public static int dialog_reward_up_bg_bottom =  2131231512;
  public static int dialog_reward_up_bg_center =  2131231513;
  public static int dialog_reward_up_bg_top =  2131231514;
  /**
   * The sequence skips 2131231515 here. dialog_reward_up_bg_top plus one is therefore not
   * dialog_subs_ok.
   */
  public static int dialog_subs_ok =  2131231516;
  public static int dialog_town_pic_coin_count_bg =  2131231517;
  public static int dialog_town_save_button_bg_shape =  2131231518;
  public static int dialog_town_share_dialog_bg =  2131231519;
  public static int dialog_town_share_dialog_content_bg =  2131231520;
  public static int dialog_town_share_logo =  2131231521;
  public static int dialog_town_title_bg =  2131231522;
  public static int dialog_town_unlock_item_clicked_bg =  2131231523;
  public static int dialog_town_unlock_item_clicked_selector =  2131231524;
  public static int dialog_town_unlock_item_un_clicked_bg =  2131231525;
  public static int dialog_town_unlock_vip_item_clicked_bg =  2131231526;
  public static int dialog_town_unlock_vip_item_clicked_selector =  2131231527;
  public static int dialog_town_unlock_vip_item_un_clicked_bg =  2131231528;
  public static int dialog_town_unlock_vip_logo =  2131231529;
  public static int dialog_town_user_down_bg =  2131231530;
  public static int dialog_unlock_item_click_bg =  2131231531;
  public static int dialog_unlock_item_clicked_selector =  2131231532;
  public static int dialog_unlock_item_un_click_bg =  2131231533;
  public static int dialog_unlock_package_coin =  2131231534;
  public static int dialog_unlock_package_content_bg =  2131231535;
  public static int dialog_unlock_package_invited =  2131231536;
  public static int dialog_unlock_package_price =  2131231537;
  public static int dialog_unlock_package_thumb_stroke =  2131231538;
  public static int dialog_unlock_town_content_bg =  2131231539;
  public static int dialog_water_mark_remove_logo =  2131231540;
  public static int diamond1_bottom =  2131231541;
  public static int diamond1_middle =  2131231542;
  public static int diamond1_top =  2131231543;
  public static int diamond_bottom =  2131231544;
  public static int diamond_middle =  2131231545;
  public static int diamond_top =  2131231546;
  public static int dislike =  2131231547;
  public static int dislike_select =  2131231548;
  public static int diy_back =  2131231549;
  public static int diy_bucket =  2131231550;
  public static int diy_bucket_select =  2131231551;
  public static int diy_bucket_selector =  2131231552;
  public static int diy_canvas_bg =  2131231553;
  public static int diy_canvas_dialog_bg =  2131231554;
  public static int diy_coin_bg =  2131231555;
  public static int diy_color_pick =  2131231556;
  public static int diy_color_pick_click =  2131231557;
  public static int diy_color_pick_enter =  2131231558;
  public static int diy_color_reset =  2131231559;
  public static int diy_color_reset_click =  2131231560;
  public static int diy_create_logo_bg_1_new =  2131231561;
  public static int diy_create_logo_bg_2_new =  2131231562;
  public static int diy_create_logo_bg_3_new =  2131231563;
  public static int diy_create_logo_bg_3_new_cn =  2131231564;
  public static int diy_create_logo_bg_new_bottom =  2131231565;
  public static int diy_create_logo_bg_new_center =  2131231566;
  public static int diy_delete =  2131231567;
  public static int diy_delete_select =  2131231568;
  public static int diy_delete_selector =  2131231569;
  public static int diy_dialog_no_bg =  2131231570;
  public static int diy_empty_bg =  2131231571;
  public static int diy_erase =  2131231572;
  public static int diy_erase_select =  2131231573;
  public static int diy_erase_selector =  2131231574;
  public static int diy_finish =  2131231575;
  public static int diy_gift_logo =  2131231576;
  /**
   * These four level names are listed in text order, 128 before 16, which is why their identifiers
   * do not rise with the number in the name. Do not map a level to an identifier by sorting these
   * values numerically.
   */
  public static int diy_level_128 =  2131231577;
  public static int diy_level_16 =  2131231578;
  public static int diy_level_32 =  2131231579;
  public static int diy_level_64 =  2131231580;
  public static int diy_level_new_bg =  2131231581;
  public static int diy_level_premium =  2131231582;
  public static int diy_paint =  2131231583;
  public static int diy_paint_select =  2131231584;
  public static int diy_paint_selector =  2131231585;
  public static int diy_pick_pressed_select =  2131231586;
  public static int diy_redo_select =  2131231587;
  public static int diy_reset_pressed_select =  2131231588;
  public static int diy_reward_wheel_bg =  2131231589;
  public static int diy_reward_wheel_bg_3_new =  2131231590;
  public static int diy_reward_wheel_center =  2131231591;
  public static int diy_tip_bg1 =  2131231592;
  public static int diy_tip_bg2 =  2131231593;
  public static int diy_turnplate_logo =  2131231594;
  public static int diy_undo_select =  2131231595;
  public static int dog =  2131231596;
  public static int drag_content_lock_bg_new =  2131231597;
  public static int drag_content_sort_item_radius_bottom_left =  2131231598;
  public static int drag_content_sort_item_radius_bottom_right =  2131231599;
  public static int drag_content_sort_item_radius_center =  2131231600;
  public static int drag_content_sort_item_radius_top_left =  2131231601;
  public static int drag_content_sort_item_radius_top_right =  2131231602;
  public static int drag_img_finish_bg =  2131231603;
  public static int drag_jigsaw_ad_selector =  2131231604;
  public static int drag_jigsaw_bottom_bg_shape =  2131231605;
  public static int drag_jigsaw_bottom_item_lock_bg =  2131231606;
  public static int drag_jigsaw_bottom_item_red_point =  2131231607;
  public static int drag_jigsaw_content_bg_new =  2131231608;
  public static int drag_jigsaw_content_bottom_bg_new =  2131231609;
  public static int drag_jigsaw_content_top_bg_new =  2131231610;
  public static int drag_jigsaw_helper =  2131231611;
  public static int drag_jigsaw_left_new =  2131231612;
  public static int drag_jigsaw_lock_logo =  2131231613;
  public static int drag_jigsaw_lock_text_bg =  2131231614;
  public static int drag_jigsaw_new_bg =  2131231615;
  public static int drag_jigsaw_pre =  2131231616;
  public static int drag_jigsaw_right_new =  2131231617;
  public static int drag_jigsaw_share_bg =  2131231618;
  public static int drag_preview_select_new =  2131231619;
  public static int drag_preview_un_select_new =  2131231620;
  public static int draw_jigsaw_count_down =  2131231621;
  public static int drink_down_bg =  2131231622;
  public static int drink_down_bg_dark =  2131231623;
  public static int drop_down_selector =  2131231624;
  public static int empty_followers =  2131231625;
  public static int empty_following =  2131231626;
  public static int empty_like =  2131231627;
  public static int empty_publish =  2131231628;
  public static int error_empty_follow_logo =  2131231629;
  public static int error_empty_like =  2131231630;
  public static int error_empty_pic_logo =  2131231631;
  public static int error_network_logo =  2131231632;
  public static int explore_aty_daily_head_gift_bg =  2131231633;
  /**
   * Badges 01 to 12 have consecutive values, 2131231634 to 2131231645. Even so, index into them by
   * field name: the gaps elsewhere in this class show the values carry no guaranteed spacing.
   */
  public static int explore_challenge_badge_01 =  2131231634;
  public static int explore_challenge_badge_02 =  2131231635;
  public static int explore_challenge_badge_03 =  2131231636;
  public static int explore_challenge_badge_04 =  2131231637;
  public static int explore_challenge_badge_05 =  2131231638;
  public static int explore_challenge_badge_06 =  2131231639;
  public static int explore_challenge_badge_07 =  2131231640;
  public static int explore_challenge_badge_08 =  2131231641;
  public static int explore_challenge_badge_09 =  2131231642;
  public static int explore_challenge_badge_10 =  2131231643;
  public static int explore_challenge_badge_11 =  2131231644;
  public static int explore_challenge_badge_12 =  2131231645;
  public static int explore_challenge_badge_normal_bg =  2131231646;
  public static int explore_challenge_badge_year_bg =  2131231647;
  public static int explore_challenge_gift =  2131231648;
  public static int explore_challenge_gift_bg =  2131231649;
  public static int explore_challenge_gift_bg_dark =  2131231650;
  public static int explore_challenge_gift_dark =  2131231651;
  public static int explore_challenge_head_bg =  2131231652;
  public static int explore_challenge_head_bg_dark =  2131231653;
  public static int explore_challenge_month_success_logo =  2131231654;
  public static int explore_challenge_month_text_bg =  2131231655;
  public static int explore_challenge_more_arrow =  2131231656;
  public static int explore_challenge_more_arrow_dark =  2131231657;
  public static int explore_challenge_normal_logo =  2131231658;
  public static int explore_challenge_special =  2131231659;
  public static int explore_challenge_special_dark =  2131231660;
  public static int explore_challenge_success_logo =  2131231661;
  public static int explore_challenge_success_logo_dark =  2131231662;
  public static int explore_corner =  2131231663;
  /**
   * The sequence skips 2131231664 here, between explore_corner and explore_daily_date.
   */
  public static int explore_daily_date =  2131231665;
  public static int explore_daily_gift =  2131231666;
  public static int explore_draw_count_bg =  2131231667;
  public static int explore_draw_count_bg_dark =  2131231668;
  public static int explore_fb_group_logo =  2131231669;
  public static int explore_fb_logo =  2131231670;
  public static int explore_feedback_tell_us_bg =  2131231671;
  public static int explore_invited_lock =  2131231672;
  public static int explore_invited_logo =  2131231673;
  public static int explore_jigsaw_big_ad =  2131231674;
  public static int explore_limit_bonus_default =  2131231675;
  /**
   * The name keeps its unusual spelling, and any reference must match it exactly.
   */
  public static int explore_new_arrvials_award =  2131231676;
  public static int explore_selected =  2131231677;
  public static int explore_social_logo =  2131231678;
  public static int explore_sub_head_bottom_bg =  2131231679;
  public static int explore_sub_head_mask =  2131231680;
  public static int explore_sub_jigsaw_head_logo =  2131231681;
  public static int explore_sub_new_arrivals_head_logo =  2131231682;
  public static int explore_sub_top_head_logo =  2131231683;
  public static int explore_tel_logo =  2131231684;
  public static int explore_top_copper_new =  2131231685;
  public static int explore_top_gold_new =  2131231686;
  public static int explore_top_silver_new =  2131231687;
  public static int explore_unselected =  2131231688;
  public static int explore_vip_logo =  2131231689;
  public static int explore_vip_stroke_bg =  2131231690;
  public static int extra_tool_bg =  2131231691;
  public static int faq_cancel_shape_bg =  2131231692;
  public static int faq_delete =  2131231693;
  public static int faq_empty_logo =  2131231694;
  public static int faq_search =  2131231695;
  public static int faq_shape_bg =  2131231696;
  public static int faq_shape_bg_select =  2131231697;
  public static int faq_solved_bg =  2131231698;
  public static int faq_un_solved_bg =  2131231699;
  public static int fashion =  2131231700;
  public static int feed_back_edit_bg =  2131231701;
  public static int feed_back_edit_select_bg =  2131231702;
  public static int feed_back_usage_problem_bg_select =  2131231703;
  public static int feed_back_usage_problem_bg_selector =  2131231704;
  public static int feed_back_usage_problem_bg_un_select =  2131231705;
  public static int feedback_app =  2131231706;
  public static int feedback_app_submit_enable =  2131231707;
  public static int feedback_app_submit_selector =  2131231708;
  public static int feedback_app_submit_un_enable =  2131231709;
  public static int feedback_close =  2131231710;
  public static int feedback_item_bg =  2131231711;
  public static int feedback_item_go =  2131231712;
  public static int feedback_pic_add =  2131231713;
  public static int feedback_pic_delete =  2131231714;
  public static int feedback_pic_shape_bg =  2131231715;
  public static int feedback_problems_down =  2131231716;
  public static int feedback_problems_up =  2131231717;
  public static int feedback_usage =  2131231718;
  public static int finger =  2131231719;
  public static int finish_flag =  2131231720;
  public static int finish_flag_dark =  2131231721;
  public static int finished =  2131231722;
  public static int first_detention_bg =  2131231723;
  public static int first_detention_pkg =  2131231724;
  public static int first_top_bg =  2131231725;
  public static int first_top_offer_bg =  2131231726;
  public static int flowers =  2131231727;
  public static int food =  2131231728;
  /**
   * The name keeps its unusual spelling, and any reference must match it exactly.
   */
  public static int food_streek_unlock_bg =  2131231729;
  public static int game =  2131231730;
  public static int gashapon_ad =  2131231731;
  public static int gashapon_ad_grey =  2131231732;
  public static int gashapon_play_grey =  2131231733;
  public static int gashapon_play_grey_ad =  2131231734;
  public static int gashapon_play_pressed =  2131231735;
  public static int gashapon_play_pressed_ad =  2131231736;
  public static int gashapon_play_selector =  2131231737;
  public static int gashapon_play_selector_ad =  2131231738;
  public static int gashapon_play_un_pressed =  2131231739;
  public static int gashapon_play_un_pressed_ad =  2131231740;
  public static int gashapon_probability_close =  2131231741;
  /**
   * The sequence skips 2131231742 and 2131231743 here. gashapon_probability_close and
   * gem_lock_logo are not adjacent.
   */
  public static int gem_lock_logo =  2131231744;
  public static int get_more_hint_bg =  2131231745;
  public static int get_more_hint_item_bg =  2131231746;
  public static int get_more_hint_item_btn_bg =  2131231747;
  public static int gift_loading =  2131231748;
  public static int gift_loading_dark =  2131231749;
  public static int global_login_bg_shape =  2131231750;
  /**
   * The sequence skips 2131231751 to 2131231753 here, so global_login_bg_shape and guide_begin_bg
   * are not adjacent either.
   */
  public static int guide_begin_bg =  2131231754;
  public static int guide_begin_dog =  2131231755;
}
