/*
 * Holds a flat table of color-named int values in public static fields, with no methods and no
 * instance state, so callers read a field such as ColorResources.cover_bg directly to get its
 * number. Every value is assigned once, when the class is initialized on first access to a field.
 * Values ascend strictly in declaration order, and that order follows the ASCII order of the field
 * names. No field is final, so none is a compile-time constant: each read fetches the field's
 * current value at run time, any code may reassign a field, and no field can serve as a switch
 * case label.
 */
package com.gardebex.free_diy.view;


/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance carries no data because every field is static and is reached
 * through the class name.
 */
public final class ColorResources {
    /**
     * The table starts here at 2131099683, and its values are not contiguous. The next field,
     * artwork_bg, is 2131099706, which is 23 higher, while neighbours further down such as
     * bonus_count_circle_bg_color and bonus_count_text_color differ by only 1. Every value in the
     * table is positive and below Integer.MAX_VALUE (2147483647), so each fits an int as written.
     */
    public static int achieve_reward_bg_color = 2131099683;
    public static int artwork_bg = 2131099706;
    /**
     * The bonus_ fields take consecutive values from 2131099717 to 2131099725, one per name in
     * alphabetical order. Within this group a field's offset from bonus_collect_text_color
     * therefore equals its position minus one. For example, bonus_title_color is the ninth name
     * and sits 8 above, at 2131099725, and bonus_image_solid_color precedes bonus_img_bg_color
     * because "image" sorts before "img".
     */
    public static int bonus_collect_text_color = 2131099717;
    public static int bonus_count_circle_bg_color = 2131099718;
    public static int bonus_count_text_color = 2131099719;
    public static int bonus_image_solid_color = 2131099720;
    public static int bonus_image_stoke_color = 2131099721;
    public static int bonus_img_bg_color = 2131099722;
    public static int bonus_more_bg_color = 2131099723;
    public static int bonus_more_title_color = 2131099724;
    public static int bonus_title_color = 2131099725;
    /**
     * The challenge_ fields run without gaps from 2131099743 to 2131099780, giving 38 values for
     * 38 names. Inserting a name between two of them would break either the strict ascent or the
     * run of consecutive numbers, because no unused value lies between neighbours here.
     */
    public static int challenge_detail_bg = 2131099743;
    public static int challenge_detail_bottom_bg_color = 2131099744;
    /**
     * For each start/end pair in this table, the end field is one below the start field because
     * "end" sorts before "start". Here challenge_detail_coin_btn_end_color is 2131099745 and
     * challenge_detail_coin_btn_start_color is 2131099746. The two are independent ints, so code
     * that needs both must read both fields; neither is derived from the other.
     */
    public static int challenge_detail_coin_btn_end_color = 2131099745;
    public static int challenge_detail_coin_btn_start_color = 2131099746;
    public static int challenge_detail_coin_current = 2131099747;
    public static int challenge_detail_coin_dialog_bg_color = 2131099748;
    public static int challenge_detail_coin_dialog_end_bg = 2131099749;
    public static int challenge_detail_coin_dialog_solid = 2131099750;
    /**
     * A field with a _1 suffix is a separate entry with its own value, one above its unsuffixed
     * neighbour: 2131099751 here against 2131099750 for challenge_detail_coin_dialog_solid.
     * Nothing in this class ties the two values together beyond their names.
     */
    public static int challenge_detail_coin_dialog_solid_1 = 2131099751;
    public static int challenge_detail_coin_dialog_start_bg = 2131099752;
    public static int challenge_detail_coin_stroke_bg_color = 2131099753;
    public static int challenge_detail_coin_text_color = 2131099754;
    public static int challenge_detail_head_bg = 2131099755;
    public static int challenge_detail_head_bg_end_color = 2131099756;
    public static int challenge_detail_head_bg_start_color = 2131099757;
    public static int challenge_detail_item_head_bg_end_color = 2131099758;
    public static int challenge_detail_item_head_bg_start_color = 2131099759;
    public static int challenge_detail_item_image_bg_color = 2131099760;
    public static int challenge_detail_item_lock_bg_color = 2131099761;
    public static int challenge_detail_item_lock_container_color = 2131099762;
    public static int challenge_detail_item_lock_container_color_mark = 2131099763;
    public static int challenge_detail_start_now_bg_color = 2131099764;
    public static int challenge_dialog_bg = 2131099765;
    public static int challenge_dialog_btn_end_color = 2131099766;
    public static int challenge_dialog_btn_start_color = 2131099767;
    public static int challenge_dialog_stroke_color = 2131099768;
    public static int challenge_dialog_stroke_text_color = 2131099769;
    public static int challenge_dialog_text_color = 2131099770;
    public static int challenge_dialog_text_color_1 = 2131099771;
    public static int challenge_fail_dialog_exit_text_color = 2131099772;
    public static int challenge_list_item_bg_end_color = 2131099773;
    public static int challenge_list_item_bg_start_color = 2131099774;
    public static int challenge_list_item_time_color = 2131099775;
    public static int challenge_list_year_text_color = 2131099776;
    public static int challenge_logo_bg_color = 2131099777;
    public static int challenge_piece_bg_color = 2131099778;
    public static int challenge_reward_dialog_tool_bg_color = 2131099779;
    public static int challenge_reward_dialog_tool_stroke_bg_color = 2131099780;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before every color_ name because 'A'
     * (65) and 'P' (80) are below '_' (95) in ASCII, and colorPrimary precedes colorPrimaryDark
     * because it is its prefix. Their values, 2131099781 to 2131099783, follow that same order and
     * continue directly from challenge_reward_dialog_tool_stroke_bg_color at 2131099780.
     */
    public static int colorAccent = 2131099781;
    public static int colorPrimary = 2131099782;
    public static int colorPrimaryDark = 2131099783;
    public static int color_challenge_progress_text_color_new = 2131099784;
    public static int color_edit_line = 2131099785;
    public static int color_filter_bg_color = 2131099786;
    public static int color_filter_bottom_bg_color = 2131099787;
    public static int color_filter_item_bg_color = 2131099788;
    public static int color_filter_item_stroke_bg_color = 2131099789;
    public static int color_filter_text_color = 2131099790;
    public static int color_progress_center_bg_color = 2131099791;
    public static int color_progress_text_color_new = 2131099792;
    public static int color_progress_tip_text_color = 2131099793;
    public static int color_share_bg = 2131099794;
    public static int color_share_save = 2131099795;
    public static int color_share_text = 2131099796;
    public static int color_switch_back_aty_color = 2131099797;
    public static int color_switch_back_aty_setting = 2131099798;
    /**
     * The value jumps by 13, from 2131099798 on color_switch_back_aty_setting to 2131099811 here.
     * From cover_bg to cut_item_text_unselect_color the values are consecutive again, running
     * 2131099811 to 2131099827 for 17 fields.
     */
    public static int cover_bg = 2131099811;
    public static int create_bg_color = 2131099812;
    public static int create_fragment_line_color = 2131099813;
    public static int create_title_color = 2131099814;
    public static int create_top_bg_color = 2131099815;
    public static int crop_controller_text_color = 2131099816;
    public static int crop_dividing_line_color = 2131099817;
    public static int crop_head_bg_color = 2131099818;
    public static int crop_line_color = 2131099819;
    public static int crop_method_selected_color = 2131099820;
    public static int crop_method_unselected_color = 2131099821;
    public static int crop_title_text_color = 2131099822;
    public static int cursor_color = 2131099823;
    public static int cut_item_bg_color = 2131099824;
    public static int cut_item_text_color = 2131099825;
    public static int cut_item_text_select_color = 2131099826;
    public static int cut_item_text_unselect_color = 2131099827;
    /**
     * The dialog_ group spans 2131099866 to 2131099938 but has holes. dialog_bonus_reward_bg_color
     * is 3 above dialog_artwork_bg_color, and dialog_cancel_button_text_color is 2 above
     * dialog_button_ok_gray_bg. So adjacent names do not guarantee adjacent values, and a value
     * must be read from its own field rather than computed from a neighbour's.
     */
    public static int dialog_artwork_bg_color = 2131099866;
    public static int dialog_bonus_reward_bg_color = 2131099869;
    public static int dialog_bonus_reward_count_bg_color = 2131099870;
    public static int dialog_bonus_reward_count_stroke_color = 2131099871;
    public static int dialog_button_ok_bg = 2131099872;
    public static int dialog_button_ok_gray_bg = 2131099873;
    public static int dialog_cancel_button_text_color = 2131099875;
    public static int dialog_coin_buy_solid_color = 2131099877;
    public static int dialog_coin_buy_stroke_color = 2131099878;
    public static int dialog_coin_play_bg_end_color = 2131099879;
    public static int dialog_coin_play_bg_start_color = 2131099880;
    public static int dialog_coin_play_bg_stroke_color = 2131099881;
    public static int dialog_coin_play_line = 2131099882;
    public static int dialog_coin_text_color = 2131099883;
    public static int dialog_coin_tip_bg_color = 2131099884;
    public static int dialog_confirm_button_text_end_color = 2131099886;
    public static int dialog_confirm_button_text_start_color = 2131099887;
    public static int dialog_create_text_color = 2131099889;
    public static int dialog_explore_daily_content_bg_color = 2131099890;
    public static int dialog_explore_daily_content_item_bg_color = 2131099891;
    public static int dialog_explore_daily_unlock_back_bg_color = 2131099892;
    public static int dialog_explore_daily_unlock_font_bg_color = 2131099893;
    public static int dialog_explore_daily_unlock_middle_end_color = 2131099894;
    public static int dialog_explore_daily_unlock_middle_start_color = 2131099895;
    public static int dialog_explore_daily_unlock_text_color = 2131099896;
    public static int dialog_huawei_oversea_watch_ad_full_color = 2131099897;
    public static int dialog_leaving_text_color = 2131099898;
    public static int dialog_level_text_color = 2131099899;
    public static int dialog_loading_text_color = 2131099900;
    public static int dialog_log_out_btn_bg = 2131099901;
    public static int dialog_log_out_cancel = 2131099902;
    public static int dialog_no_text_color = 2131099904;
    public static int dialog_ok_stroke_bg_color = 2131099905;
    public static int dialog_package_unlock_bg_back_color = 2131099906;
    public static int dialog_package_unlock_bg_font_color = 2131099907;
    public static int dialog_package_unlock_bg_middle_end_color = 2131099908;
    public static int dialog_package_unlock_bg_middle_start_color = 2131099909;
    public static int dialog_package_unlock_click_tool_container_color_1 = 2131099910;
    public static int dialog_package_unlock_click_tool_container_color_2 = 2131099911;
    public static int dialog_package_unlock_click_tool_container_color_3 = 2131099912;
    public static int dialog_package_unlock_text_color = 2131099913;
    public static int dialog_package_unlock_tool_container_solid_color = 2131099914;
    public static int dialog_package_unlock_tool_container_stroke_color = 2131099915;
    public static int dialog_package_unlock_tool_text_color = 2131099916;
    public static int dialog_pink_border_color = 2131099917;
    public static int dialog_pre_artwork_text_color = 2131099918;
    public static int dialog_reset_no_bg_color = 2131099919;
    public static int dialog_reset_yes_bg_color = 2131099920;
    public static int dialog_setting_log_out_msg_color = 2131099921;
    public static int dialog_setting_log_out_text_color = 2131099922;
    public static int dialog_title_text_color = 2131099924;
    public static int dialog_tool_circle_solid_color = 2131099925;
    public static int dialog_tool_circle_stroke_color = 2131099926;
    public static int dialog_tool_watch_bg_end_color = 2131099927;
    public static int dialog_tool_watch_bg_start_color = 2131099928;
    public static int dialog_tool_watch_text_color = 2131099929;
    public static int dialog_tool_watch_vip_end_color = 2131099930;
    public static int dialog_tool_watch_vip_start_color = 2131099931;
    public static int dialog_tool_watch_vip_stroke_color = 2131099932;
    public static int dialog_vip_ad_text_color = 2131099933;
    public static int dialog_vip_watch_text_color = 2131099935;
    public static int dialog_watch_button_text_color = 2131099936;
    public static int dialog_watch_text_color = 2131099937;
    public static int dialog_yes_text_color = 2131099938;
    /**
     * From diy_canvas_bg_color through drag_jigsaw_title_color the values are consecutive,
     * 2131099944 to 2131099958, giving 15 fields with no hole.
     */
    public static int diy_canvas_bg_color = 2131099944;
    public static int diy_coin_bg_solid_color = 2131099945;
    public static int diy_coin_bg_stroke_color = 2131099946;
    public static int diy_coin_bg_text_color = 2131099947;
    public static int diy_level_dialog_bg_color = 2131099948;
    public static int diy_level_new_bg_color = 2131099949;
    public static int diy_page_bg_color = 2131099950;
    public static int diy_page_bottom_container_bg_color = 2131099951;
    public static int drag_jigsaw_all_lock_msg_text_color = 2131099952;
    public static int drag_jigsaw_bottom_all_lock_bg = 2131099953;
    public static int drag_jigsaw_bottom_all_lock_bg_1 = 2131099954;
    public static int drag_jigsaw_bottom_bg_color = 2131099955;
    public static int drag_jigsaw_content_bg = 2131099956;
    public static int drag_jigsaw_time_bg_color = 2131099957;
    public static int drag_jigsaw_title_color = 2131099958;
    public static int empty_text_color = 2131099959;
    public static int explore_bg_color = 2131099962;
    public static int explore_challenge_item_bg_color = 2131099963;
    public static int explore_challenge_item_month_text_color = 2131099964;
    public static int explore_daily_head_bg_color = 2131099965;
    public static int explore_daily_lock_head_bg_color = 2131099966;
    public static int explore_daily_lock_head_text_color = 2131099967;
    public static int explore_daily_text_color_1 = 2131099968;
    public static int explore_daily_text_color_2 = 2131099969;
    public static int explore_daily_thumb_bg_color = 2131099970;
    public static int explore_head_title_color = 2131099971;
    public static int explore_jigsaw_bg_color = 2131099972;
    public static int explore_more_activity_bg_color = 2131099973;
    public static int explore_sub_head_bg_color = 2131099974;
    public static int explore_sub_head_bg_end_color = 2131099975;
    public static int explore_sub_head_bg_start_color = 2131099976;
    public static int explore_tell_us_bg_color = 2131099977;
    public static int explore_tell_us_ok_bg = 2131099978;
    public static int explore_tell_us_text_color = 2131099979;
    public static int explore_thumb_bg_color = 2131099980;
    /**
     * The faq_, feed_back_ and feedback_ fields form one unbroken run from 2131099981 to
     * 2131100017. The values cross from 2131099999 to 2131100000 between feed_back_submit_color
     * and feed_back_type_bg_color without a gap.
     */
    public static int faq_cancel_text_color = 2131099981;
    public static int faq_detail_text_color = 2131099982;
    public static int faq_edit_solid_color = 2131099983;
    public static int faq_edit_solid_select_color = 2131099984;
    public static int faq_edit_stroke_color = 2131099985;
    public static int faq_edit_stroke_select_color = 2131099986;
    public static int faq_empty_title_color = 2131099987;
    public static int faq_line_color = 2131099988;
    public static int faq_solved_bg_color = 2131099989;
    public static int faq_un_solved_bg_color = 2131099990;
    /**
     * feed_back_ and feedback_ are distinct sets of fields with different values. For example,
     * feed_back_bg_color is 2131099991 and feedback_bg_color is 2131100002, so one cannot stand in
     * for the other. Every feed_back_ name sorts first because '_' (95) is below 'b' (98).
     */
    public static int feed_back_bg_color = 2131099991;
    public static int feed_back_edit_content_bg_color = 2131099992;
    public static int feed_back_edit_hint_color = 2131099993;
    public static int feed_back_edit_stroke_color = 2131099994;
    public static int feed_back_edit_stroke_select_color = 2131099995;
    public static int feed_back_font_bg_color = 2131099996;
    public static int feed_back_pic_bg_solid_color = 2131099997;
    public static int feed_back_pic_bg_stroke_color = 2131099998;
    public static int feed_back_submit_color = 2131099999;
    public static int feed_back_type_bg_color = 2131100000;
    public static int feed_back_un_selector_text_color = 2131100001;
    public static int feedback_bg_color = 2131100002;
    public static int feedback_bg_color_new = 2131100003;
    public static int feedback_crash_select_color = 2131100004;
    public static int feedback_crash_select_stroke_color = 2131100005;
    public static int feedback_crash_un_select_color = 2131100006;
    public static int feedback_crash_un_select_stroke_color = 2131100007;
    public static int feedback_edit_hint_text_color = 2131100008;
    public static int feedback_edit_text_color = 2131100009;
    public static int feedback_edit_text_select_color = 2131100010;
    public static int feedback_edit_text_un_select_color = 2131100011;
    public static int feedback_item_bg_color = 2131100012;
    public static int feedback_item_text_color = 2131100013;
    public static int feedback_submit_text_color = 2131100014;
    public static int feedback_title_text_color = 2131100015;
    public static int feedback_title_text_color_1 = 2131100016;
    public static int feedback_title_text_color_2 = 2131100017;
    /**
     * The get_more_ fields are consecutive, from 2131100020 to 2131100029 including
     * hidden_complete_finish_text_color. home_bg_color then resumes 3 higher, at 2131100032.
     */
    public static int get_more_hint_bg_border_color = 2131100020;
    public static int get_more_hint_item_bg = 2131100021;
    public static int get_more_hint_item_border_bg = 2131100022;
    public static int get_more_hint_item_btn_bg = 2131100023;
    public static int get_more_hint_item_btn_border = 2131100024;
    public static int get_more_hint_item_desc_color = 2131100025;
    public static int get_more_hint_to_store = 2131100026;
    public static int get_more_purchase_item_second_price_color = 2131100027;
    public static int global_login_activity_bg_color = 2131100028;
    public static int hidden_complete_finish_text_color = 2131100029;
    /**
     * From home_bg_color through jigsaw_share_title_color the values run without gaps, 2131100032
     * to 2131100055, so the three home_bg_color variants sit at consecutive values 2131100032,
     * 2131100033 and 2131100034.
     */
    public static int home_bg_color = 2131100032;
    public static int home_bg_color_my_artwork = 2131100033;
    public static int home_bg_color_new = 2131100034;
    public static int ic_launcher_background = 2131100035;
    public static int invited_package_un_lock_invited_text_bg_color = 2131100036;
    public static int invited_package_un_lock_money_text_bg_color = 2131100037;
    public static int invited_package_un_lock_money_text_color = 2131100038;
    public static int invited_package_un_lock_title_color = 2131100039;
    public static int invited_show_nick_name_edit_bg_color = 2131100040;
    public static int invited_show_nick_name_edit_color = 2131100041;
    public static int invited_show_nick_name_edit_hint_color = 2131100042;
    public static int invited_show_nick_name_ok_bg_end_color = 2131100043;
    public static int invited_show_nick_name_ok_bg_start_color = 2131100044;
    public static int invited_show_nick_name_ok_text_color = 2131100045;
    public static int invited_show_nick_name_sub_title_color = 2131100046;
    public static int invited_show_nick_name_title_color = 2131100047;
    public static int item_artwork_bg_color = 2131100048;
    public static int item_artwork_tag_new_bg_color = 2131100049;
    public static int item_artwork_tag_new_text_color = 2131100050;
    public static int jigsaw_bg_color = 2131100051;
    public static int jigsaw_circle_pot = 2131100052;
    public static int jigsaw_circle_pot_unselect = 2131100053;
    public static int jigsaw_guide_point_select_bg_color = 2131100054;
    public static int jigsaw_share_title_color = 2131100055;
    /**
     * The latest_ through long_up_ fields span 2131100064 to 2131100077 with one hole, between
     * log_out_text_color at 2131100073 and long_press_pic_star_yes_bg_color at 2131100075.
     */
    public static int latest_activity_bg_color = 2131100064;
    public static int latest_activity_bg_color_new = 2131100065;
    public static int latest_activity_head_color = 2131100066;
    public static int latest_activity_text_color = 2131100067;
    public static int limit_bonus_reward_title_color = 2131100068;
    public static int limit_color = 2131100069;
    public static int load_view_bg_color = 2131100070;
    public static int load_view_progress_color = 2131100071;
    public static int log_out_text_bg_color = 2131100072;
    public static int log_out_text_color = 2131100073;
    public static int long_press_pic_star_yes_bg_color = 2131100075;
    public static int long_up_dialog_bg_color = 2131100076;
    public static int long_up_dialog_content_bg = 2131100077;
    /**
     * At 2131100513, this value is 436 above long_up_dialog_content_bg (2131100077). That is the
     * widest step between neighbouring fields in the table, and the next step, to
     * message_notice_relational_grey_color at 2131100685, is 172.
     */
    public static int main_divider_bg_color = 2131100513;
    public static int message_notice_relational_grey_color = 2131100685;
    public static int message_notice_relational_red_color = 2131100686;
    /**
     * The mine_ fields are consecutive from 2131100687 to 2131100708, continuing directly from the
     * two message_notice_ fields at 2131100685 and 2131100686.
     */
    public static int mine_badge_bg_color = 2131100687;
    public static int mine_badge_text_color = 2131100688;
    public static int mine_count_text_bg_color = 2131100689;
    public static int mine_count_text_color = 2131100690;
    public static int mine_fragment_bg_color = 2131100691;
    public static int mine_head_bg = 2131100692;
    public static int mine_head_bg_color = 2131100693;
    public static int mine_head_new_bg_color = 2131100694;
    public static int mine_head_select_head_bg = 2131100695;
    public static int mine_head_select_title = 2131100696;
    public static int mine_img_bg_color = 2131100697;
    public static int mine_img_text_color = 2131100698;
    public static int mine_primary_color = 2131100699;
    public static int mine_progress_badge_primary_color = 2131100700;
    public static int mine_progress_badge_second_color = 2131100701;
    public static int mine_progress_img_primary_color = 2131100702;
    public static int mine_progress_img_second_color = 2131100703;
    public static int mine_rank_bg_color = 2131100704;
    public static int mine_second_bg = 2131100705;
    public static int mine_tool_container_bg_color = 2131100706;
    public static int mine_tool_text_color = 2131100707;
    public static int mine_unselect_text_color = 2131100708;
    /**
     * The my_artwork_ values start at 2131100764 and skip one number, going from
     * my_artwork_login_bg_color at 2131100770 to my_artwork_progress_bg_shape_color at 2131100772.
     * The _style_color and _style_color_1 pair sits at 2131100774 and 2131100775.
     */
    public static int my_artwork_coin_text_color = 2131100764;
    public static int my_artwork_dialog_progress_adapter_count_text_color = 2131100765;
    public static int my_artwork_dialog_progress_adapter_text_color = 2131100766;
    public static int my_artwork_dialog_progress_bg_end_color = 2131100767;
    public static int my_artwork_dialog_progress_bg_start_color = 2131100768;
    public static int my_artwork_dialog_progress_text_color = 2131100769;
    public static int my_artwork_login_bg_color = 2131100770;
    public static int my_artwork_progress_bg_shape_color = 2131100772;
    public static int my_artwork_progress_bg_shape_stroke_color = 2131100773;
    public static int my_artwork_progress_bg_style_color = 2131100774;
    public static int my_artwork_progress_bg_style_color_1 = 2131100775;
    public static int my_artwork_progress_text_color = 2131100776;
    public static int my_artwork_rename_edit_bg_color = 2131100777;
    public static int my_artwork_rename_edit_text_color = 2131100778;
    public static int my_artwork_rename_ok_bg_end_color = 2131100779;
    public static int my_artwork_rename_ok_bg_start_color = 2131100780;
    public static int my_artwork_vip_bg_end_color = 2131100781;
    public static int my_artwork_vip_bg_start_color = 2131100782;
    public static int native_ad_media_bg_color = 2131100783;
    public static int native_ad_title_color = 2131100784;
    public static int navigation_item_bg_color = 2131100785;
    public static int navigation_text_color_1 = 2131100786;
    public static int navigation_text_color_2 = 2131100787;
    /**
     * new_color_share_bg_end_color (2131100788) is one below its start partner (2131100789),
     * following the end-before-start rule. new_post_discard_dialog_content_color then resumes at
     * 2131100791, skipping one number.
     */
    public static int new_color_share_bg_end_color = 2131100788;
    public static int new_color_share_bg_start_color = 2131100789;
    public static int new_post_discard_dialog_content_color = 2131100791;
    public static int new_post_discard_dialog_title_color = 2131100792;
    public static int new_post_page_bg_color = 2131100793;
    public static int new_post_share_bg_color = 2131100794;
    public static int new_post_share_bg_color_unselected = 2131100795;
    public static int new_post_share_text_color = 2131100796;
    public static int new_post_share_text_color_unselected = 2131100797;
    public static int new_post_tag_item_bg_color = 2131100798;
    public static int new_post_tag_item_text_color = 2131100799;
    public static int new_post_tag_tip_item_bg_color = 2131100800;
    public static int new_year_dialog_title_color = 2131100801;
    /**
     * ntb_active_color, ntb_active_color_new and ntb_un_active_color take 2131100805 to
     * 2131100807. The run stays consecutive through the package_, pixel_ and premium_ fields up to
     * 2131100833.
     */
    public static int ntb_active_color = 2131100805;
    public static int ntb_active_color_new = 2131100806;
    public static int ntb_un_active_color = 2131100807;
    public static int package_detail_confirm_bg_end_color = 2131100808;
    public static int package_detail_confirm_bg_start_color = 2131100809;
    public static int package_detail_confirm_text_color = 2131100810;
    public static int package_detail_off_text_color = 2131100811;
    public static int package_detail_text_color = 2131100812;
    public static int package_progress_text_color = 2131100813;
    public static int package_title_color = 2131100814;
    public static int package_unlock_input_text_bg_color = 2131100815;
    public static int package_unlock_text_color_1 = 2131100816;
    public static int package_unlock_text_color_2 = 2131100817;
    public static int package_unlock_text_color_3 = 2131100818;
    /**
     * Values follow the alphabetical order of the names and nothing else. So pixel_easy_color,
     * pixel_hard_color and pixel_medium_color are 2131100822, 2131100823 and 2131100824, and no
     * ranking beyond that order can be read from the numbers.
     */
    public static int pixel_challenge_color = 2131100819;
    public static int pixel_dot_select_color = 2131100820;
    public static int pixel_dot_un_select_color = 2131100821;
    public static int pixel_easy_color = 2131100822;
    public static int pixel_hard_color = 2131100823;
    public static int pixel_medium_color = 2131100824;
    public static int pixel_sb_select_color = 2131100825;
    public static int pixel_sb_un_select_color = 2131100826;
    public static int premium_load_bg_color = 2131100827;
    /**
     * For premium_text_color_n with n from 1 to 6, the value is 2131100827 plus n; for example,
     * premium_text_color_4 is 2131100831.
     */
    public static int premium_text_color_1 = 2131100828;
    public static int premium_text_color_2 = 2131100829;
    public static int premium_text_color_3 = 2131100830;
    public static int premium_text_color_4 = 2131100831;
    public static int premium_text_color_5 = 2131100832;
    public static int premium_text_color_6 = 2131100833;
    public static int progress_bg_color = 2131100842;
    /**
     * The setting_ fields skip two numbers, going from setting_switch_select_color_2 at 2131100855
     * to setting_user_id_copy at 2131100858. The share_ and later fields then run consecutively
     * from 2131100862 to 2131100875.
     */
    public static int setting_copy_bg_color = 2131100851;
    public static int setting_light_text_color = 2131100852;
    public static int setting_switch_select_color = 2131100853;
    public static int setting_switch_select_color_1 = 2131100854;
    public static int setting_switch_select_color_2 = 2131100855;
    public static int setting_user_id_copy = 2131100858;
    public static int setting_user_id_copy_bg_stroke_color = 2131100859;
    public static int setting_user_id_copy_text = 2131100860;
    public static int setting_user_id_text_color = 2131100861;
    public static int share_color_text = 2131100862;
    public static int share_head_border_color = 2131100863;
    public static int share_mode3_end_color = 2131100864;
    public static int share_mode3_start_color = 2131100865;
    public static int share_pic_bg_color = 2131100866;
    public static int small_color_bg = 2131100867;
    public static int splash_progress_text_color = 2131100868;
    public static int square_text_color = 2131100869;
    public static int store_first_text = 2131100870;
    public static int store_my_coin_text = 2131100871;
    public static int store_my_coin_text_price = 2131100872;
    public static int store_my_coin_text_price_1 = 2131100873;
    public static int store_my_tool_text = 2131100874;
    public static int switch_display_check_color = 2131100875;
    /**
     * The tab_ and task_ values run from 2131100882 to 2131100889. today_title_color then sits at
     * 2131100891, and the two town_ fields at 2131100895 and 2131100896, so this stretch has three
     * separate holes.
     */
    public static int tab_achv_selected = 2131100882;
    public static int tab_layout_select_color = 2131100883;
    public static int tab_layout_un_select_color = 2131100884;
    public static int tab_selected = 2131100885;
    public static int tab_unselected = 2131100886;
    public static int task_new_and_old_text_color = 2131100887;
    public static int task_progress_bg = 2131100888;
    public static int task_progress_select_bg = 2131100889;
    public static int today_title_color = 2131100891;
    public static int tool_circle_color = 2131100892;
    public static int town_save_and_share_button_text_color = 2131100895;
    public static int town_save_share_text_selector = 2131100896;
    /**
     * For unlock_color_n with n from 1 to 3, the value is 2131100897 plus n. update_progress_color
     * follows immediately at 2131100901.
     */
    public static int unlock_color_1 = 2131100898;
    public static int unlock_color_2 = 2131100899;
    public static int unlock_color_3 = 2131100900;
    public static int update_progress_color = 2131100901;
    public static int vip_msg_text_color = 2131100904;
    public static int vip_ok_bg_color = 2131100905;
    public static int vip_stroke_end_color = 2131100906;
    public static int vip_stroke_start_color = 2131100907;
    public static int vip_year_dialog_msg_color = 2131100908;
    /**
     * This is the highest value in the table. A field whose name sorts after
     * vip_year_dialog_price_color would need a value above 2131100909 to keep the strict ascent.
     * The vip_ group before it is consecutive, from 2131100904.
     */
    public static int vip_year_dialog_price_color = 2131100909;
}
