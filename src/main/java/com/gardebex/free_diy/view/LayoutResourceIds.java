/*
 * Copies layout resource ids from R.layout into public static int fields of this class, one field
 * per layout, each named exactly like its layout. Code can then refer to a layout through this
 * class. The class has no methods and no instance state, so all of its behaviour comes from Java's
 * rules for static field initialization.
 */
package com.gardebex.free_diy.view;

public final class LayoutResourceIds {
    /**
     * Every field here takes its value from R.layout once, when the class is initialized.
     * Afterwards it is an ordinary variable: writing to it changes what later readers of this
     * class see, but R.layout keeps its own value.
     */
    public static int achieve_reward_item_tool_layout = R.layout.achieve_reward_item_tool_layout;

    public static int achieve_reward_layout = R.layout.achieve_reward_layout;

    public static int achieve_reward_result_toast = R.layout.achieve_reward_result_toast;

    public static int achieve_update_layout = R.layout.achieve_update_layout;

    public static int activitt_night_mode_select_layout = R.layout.activitt_night_mode_select_layout;

    /**
     * Any read of one of these fields initializes the class first, and that assigns every field in
     * the list at once, not just the one being read.
     */
    public static int activity_achieve_badge_detail_layout = R.layout.activity_achieve_badge_detail_layout;

    public static int activity_achieve_wall_layout = R.layout.activity_achieve_wall_layout;

    public static int activity_bonus_detail = R.layout.activity_bonus_detail;

    public static int activity_category_navigation_layout = R.layout.activity_category_navigation_layout;

    public static int activity_challenge_detail_new_layout = R.layout.activity_challenge_detail_new_layout;

    public static int activity_challenge_month_list_layout = R.layout.activity_challenge_month_list_layout;

    public static int activity_daily_bonus_layout = R.layout.activity_daily_bonus_layout;

    /**
     * The fields are not final, so the compiler cannot inline their values into callers. Each use
     * reads the field at run time, and none of them can serve as a case label in a switch
     * statement, which requires constant expressions.
     */
    public static int activity_diy_layout = R.layout.activity_diy_layout;

    public static int activity_diy_share_layout = R.layout.activity_diy_share_layout;

    public static int activity_drag_jigsaw_layout = R.layout.activity_drag_jigsaw_layout;

    public static int activity_empty = R.layout.activity_empty;

    public static int activity_faq_detail_layout = R.layout.activity_faq_detail_layout;

    public static int activity_faq_layout = R.layout.activity_faq_layout;

    public static int activity_feed_back_layout = R.layout.activity_feed_back_layout;

    public static int activity_global_login_layout = R.layout.activity_global_login_layout;

    public static int activity_head_edit = R.layout.activity_head_edit;

    public static int activity_hidden_layout = R.layout.activity_hidden_layout;

    public static int activity_invited_layout = R.layout.activity_invited_layout;

    public static int activity_limit_bonus_layout = R.layout.activity_limit_bonus_layout;

    public static int activity_login_bottom_sing_in_layout = R.layout.activity_login_bottom_sing_in_layout;

    public static int activity_login_bottom_sing_out_layout = R.layout.activity_login_bottom_sing_out_layout;

    public static int activity_login_transfer_layout = R.layout.activity_login_transfer_layout;

    public static int activity_main_new = R.layout.activity_main_new;

    public static int activity_more_detail_layout = R.layout.activity_more_detail_layout;

    public static int activity_new_achieve_layout = R.layout.activity_new_achieve_layout;

    public static int activity_new_color = R.layout.activity_new_color;

    public static int activity_new_color_bottom = R.layout.activity_new_color_bottom;

    public static int activity_new_color_edit = R.layout.activity_new_color_edit;

    public static int activity_new_color_edit_gl = R.layout.activity_new_color_edit_gl;

    public static int activity_new_color_head = R.layout.activity_new_color_head;

    public static int activity_new_color_multi_share = R.layout.activity_new_color_multi_share;

    public static int activity_new_color_share = R.layout.activity_new_color_share;

    public static int activity_new_post_layout = R.layout.activity_new_post_layout;

    public static int activity_package_detail_layout = R.layout.activity_package_detail_layout;

    public static int activity_pixel = R.layout.activity_pixel;

    public static int activity_pre = R.layout.activity_pre;

    public static int activity_rank_layout = R.layout.activity_rank_layout;

    public static int activity_setting_new_layout = R.layout.activity_setting_new_layout;

    public static int activity_splash = R.layout.activity_splash;

    public static int activity_town_layout = R.layout.activity_town_layout;

    /**
     * Each field refers to its R.layout entry by name. Renaming or deleting a layout resource
     * therefore breaks compilation here until the matching field is renamed or removed as well.
     */
    public static int adapter_achieve_detail_item_a_layout = R.layout.adapter_achieve_detail_item_a_layout;

    public static int adapter_achieve_detail_item_b_layout = R.layout.adapter_achieve_detail_item_b_layout;

    public static int adapter_achieve_wall_item_layout = R.layout.adapter_achieve_wall_item_layout;

    public static int adapter_add_tag_item_layout = R.layout.adapter_add_tag_item_layout;

    public static int adapter_all_item_layout = R.layout.adapter_all_item_layout;

    public static int adapter_category_naviation_item_layout = R.layout.adapter_category_naviation_item_layout;

    public static int adapter_challenge_badges_item_layout = R.layout.adapter_challenge_badges_item_layout;

    public static int adapter_challenge_badges_sub_item_layout = R.layout.adapter_challenge_badges_sub_item_layout;

    public static int adapter_challenge_detail_item_layout = R.layout.adapter_challenge_detail_item_layout;

    public static int adapter_challenge_detail_slice_layout = R.layout.adapter_challenge_detail_slice_layout;

    public static int adapter_challenge_list_month_layout = R.layout.adapter_challenge_list_month_layout;

    public static int adapter_challenge_list_year_layout = R.layout.adapter_challenge_list_year_layout;

    public static int adapter_common_mystery_layout = R.layout.adapter_common_mystery_layout;

    public static int adapter_content_item_layout = R.layout.adapter_content_item_layout;

    public static int adapter_content_sort_item_layout = R.layout.adapter_content_sort_item_layout;

    public static int adapter_diy_color_item = R.layout.adapter_diy_color_item;

    public static int adapter_drag_bottom_item_layout = R.layout.adapter_drag_bottom_item_layout;

    public static int adapter_faq_item_layout = R.layout.adapter_faq_item_layout;

    public static int adapter_feedback_picture_item_lalyout = R.layout.adapter_feedback_picture_item_lalyout;

    public static int adapter_growth_badges_item_layout = R.layout.adapter_growth_badges_item_layout;

    public static int adapter_growth_badges_sub_item_layout = R.layout.adapter_growth_badges_sub_item_layout;

    public static int adapter_invited_item_layout = R.layout.adapter_invited_item_layout;

    public static int adapter_mystery_head_view_layout = R.layout.adapter_mystery_head_view_layout;

    public static int adapter_mystery_item_layout = R.layout.adapter_mystery_item_layout;

    public static int adapter_navigation_item_layout = R.layout.adapter_navigation_item_layout;

    public static int adapter_package_detail_layout = R.layout.adapter_package_detail_layout;

    public static int adapter_package_item_layout = R.layout.adapter_package_item_layout;

    public static int adapter_tag_item_layout = R.layout.adapter_tag_item_layout;

    public static int adapter_town_user_head_layout = R.layout.adapter_town_user_head_layout;

    /**
     * The fields are listed in ascending name order. Putting a new field at its sorted place keeps
     * that order.
     */
    public static int banner_drink_layout = R.layout.banner_drink_layout;

    public static int bonus_adapter_item_get = R.layout.bonus_adapter_item_get;

    public static int bonus_adapter_item_pic = R.layout.bonus_adapter_item_pic;

    public static int bonus_adapter_no_data = R.layout.bonus_adapter_no_data;

    public static int bonus_detail_adapter = R.layout.bonus_detail_adapter;

    public static int challenge_all_head_layout = R.layout.challenge_all_head_layout;

    public static int challenge_badge_layout = R.layout.challenge_badge_layout;

    public static int color_share_video_head_layout = R.layout.color_share_video_head_layout;

    public static int cover_layout_new = R.layout.cover_layout_new;

    public static int cover_layout_new_second_bg_color = R.layout.cover_layout_new_second_bg_color;

    public static int create_sub_recycleview_layout = R.layout.create_sub_recycleview_layout;

    public static int daily_task_new_user_dialog = R.layout.daily_task_new_user_dialog;

    public static int daily_task_old_user_dialog = R.layout.daily_task_old_user_dialog;

    public static int daily_task_reward_layout = R.layout.daily_task_reward_layout;

    public static int daily_task_reward_result_layout = R.layout.daily_task_reward_result_layout;

    /**
     * A field that no caller reads still forces its R.layout reference to exist at build time, so
     * the layout it names must stay in the resources.
     */
    public static int dialog_ad_error_new_layout = R.layout.dialog_ad_error_new_layout;

    public static int dialog_ad_loading_new_layout = R.layout.dialog_ad_loading_new_layout;

    public static int dialog_adapter_head_item_layout = R.layout.dialog_adapter_head_item_layout;

    public static int dialog_add_tag = R.layout.dialog_add_tag;

    public static int dialog_back_app = R.layout.dialog_back_app;

    public static int dialog_back_up_time_out_error = R.layout.dialog_back_up_time_out_error;

    public static int dialog_bonus_image_layout = R.layout.dialog_bonus_image_layout;

    public static int dialog_bonus_reward_common_layout = R.layout.dialog_bonus_reward_common_layout;

    public static int dialog_bonus_reward_common_layout_new = R.layout.dialog_bonus_reward_common_layout_new;

    public static int dialog_challenge_month_exit_now_layout = R.layout.dialog_challenge_month_exit_now_layout;

    public static int dialog_challenge_month_failed_exit_layout = R.layout.dialog_challenge_month_failed_exit_layout;

    public static int dialog_challenge_month_failed_layout = R.layout.dialog_challenge_month_failed_layout;

    public static int dialog_challenge_month_reward_layout = R.layout.dialog_challenge_month_reward_layout;

    public static int dialog_challenge_month_reward_tool_layout = R.layout.dialog_challenge_month_reward_tool_layout;

    public static int dialog_challenge_year_item_layout = R.layout.dialog_challenge_year_item_layout;

    public static int dialog_challenge_year_select_layout = R.layout.dialog_challenge_year_select_layout;

    public static int dialog_choose_import_image = R.layout.dialog_choose_import_image;

    public static int dialog_code_un_lock_layout = R.layout.dialog_code_un_lock_layout;

    public static int dialog_create_canvas = R.layout.dialog_create_canvas;

    public static int dialog_daily_coin_unlock_layout = R.layout.dialog_daily_coin_unlock_layout;

    public static int dialog_daily_reward_layout = R.layout.dialog_daily_reward_layout;

    public static int dialog_database_upgrade = R.layout.dialog_database_upgrade;

    public static int dialog_discard_sharing = R.layout.dialog_discard_sharing;

    public static int dialog_diy_wheel_reward_layout = R.layout.dialog_diy_wheel_reward_layout;

    public static int dialog_empty_center_compose = R.layout.dialog_empty_center_compose;

    public static int dialog_empty_compose = R.layout.dialog_empty_compose;

    public static int dialog_faq_layout = R.layout.dialog_faq_layout;

    public static int dialog_gashapon_layout = R.layout.dialog_gashapon_layout;

    public static int dialog_gashapon_probability_layout = R.layout.dialog_gashapon_probability_layout;

    public static int dialog_get_more_tool = R.layout.dialog_get_more_tool;

    public static int dialog_introduce_layout = R.layout.dialog_introduce_layout;

    public static int dialog_invited_bonus_reward_layout = R.layout.dialog_invited_bonus_reward_layout;

    public static int dialog_jigsaw_invited_unlock_layout = R.layout.dialog_jigsaw_invited_unlock_layout;

    public static int dialog_limit_bonus_reward_layout_new = R.layout.dialog_limit_bonus_reward_layout_new;

    public static int dialog_loading = R.layout.dialog_loading;

    public static int dialog_lock_non_vip_tool_watch_new_layout = R.layout.dialog_lock_non_vip_tool_watch_new_layout;

    public static int dialog_login_msg_layout = R.layout.dialog_login_msg_layout;

    public static int dialog_login_transfer_error_layout = R.layout.dialog_login_transfer_error_layout;

    public static int dialog_login_transfer_new_user_bind_data_layout = R.layout.dialog_login_transfer_new_user_bind_data_layout;

    public static int dialog_login_transfer_old_user_bind_data_layout = R.layout.dialog_login_transfer_old_user_bind_data_layout;

    public static int dialog_login_transfer_upload_or_download_progress_layout = R.layout.dialog_login_transfer_upload_or_download_progress_layout;

    public static int dialog_login_transfer_user_upload_layout = R.layout.dialog_login_transfer_user_upload_layout;

    public static int dialog_long_up_tip_layout = R.layout.dialog_long_up_tip_layout;

    public static int dialog_my_artwork_progress_layout = R.layout.dialog_my_artwork_progress_layout;

    public static int dialog_my_package_recycleview_item_layout = R.layout.dialog_my_package_recycleview_item_layout;

    public static int dialog_package_un_lock_reward_layout = R.layout.dialog_package_un_lock_reward_layout;

    public static int dialog_pix_coin_add_layout_new = R.layout.dialog_pix_coin_add_layout_new;

    public static int dialog_question_layout = R.layout.dialog_question_layout;

    public static int dialog_rank_helper_layout = R.layout.dialog_rank_helper_layout;

    public static int dialog_reward_tool_layout = R.layout.dialog_reward_tool_layout;

    public static int dialog_special_town_buy_new_layout = R.layout.dialog_special_town_buy_new_layout;

    public static int dialog_task_pic_reward_layout = R.layout.dialog_task_pic_reward_layout;

    public static int dialog_tiger_probability_layout = R.layout.dialog_tiger_probability_layout;

    public static int dialog_tool_free_watch_new_layout = R.layout.dialog_tool_free_watch_new_layout;

    public static int dialog_town_buy_new_layout = R.layout.dialog_town_buy_new_layout;

    public static int dialog_town_head_select_layout = R.layout.dialog_town_head_select_layout;

    public static int dialog_town_pic_pre_layout = R.layout.dialog_town_pic_pre_layout;

    public static int dialog_town_reward_new_layout = R.layout.dialog_town_reward_new_layout;

    public static int dialog_town_share_head_layout = R.layout.dialog_town_share_head_layout;

    public static int dialog_town_share_layout_new = R.layout.dialog_town_share_layout_new;

    public static int dialog_town_share_progress_layout = R.layout.dialog_town_share_progress_layout;

    public static int dialog_unlock_package_layout_new = R.layout.dialog_unlock_package_layout_new;

    public static int dialog_water_mark_remove_watch_layout = R.layout.dialog_water_mark_remove_watch_layout;

    public static int dialog_wheel_probability_layout = R.layout.dialog_wheel_probability_layout;

    public static int diy_bottom_layout = R.layout.diy_bottom_layout;

    public static int diy_head_layout = R.layout.diy_head_layout;

    public static int drag_guide_layout = R.layout.drag_guide_layout;

    /**
     * Field names keep the exact spelling of their resource names, so a search for a layout name
     * finds both the resource and its field here.
     */
    public static int explore_activity_daily = R.layout.explore_activity_daily;

    public static int explore_activity_jigsaw = R.layout.explore_activity_jigsaw;

    public static int explore_activity_jigsaw_adapter_item = R.layout.explore_activity_jigsaw_adapter_item;

    public static int explore_activity_new_arrvials = R.layout.explore_activity_new_arrvials;

    public static int explore_activity_top = R.layout.explore_activity_top;

    public static int explore_challenge_recycle_head_layout = R.layout.explore_challenge_recycle_head_layout;

    public static int explore_challenge_recycle_item_layout = R.layout.explore_challenge_recycle_item_layout;

    public static int explore_challenge_recycle_more_layout = R.layout.explore_challenge_recycle_more_layout;

    public static int explore_drag_jigsaw_head_view_layout = R.layout.explore_drag_jigsaw_head_view_layout;

    public static int explore_item_compose = R.layout.explore_item_compose;

    public static int explore_item_head = R.layout.explore_item_head;

    public static int explore_item_more_layout = R.layout.explore_item_more_layout;

    public static int explore_item_newarrival_item = R.layout.explore_item_newarrival_item;

    public static int explore_item_type_a = R.layout.explore_item_type_a;

    public static int explore_item_type_a_sub_item = R.layout.explore_item_type_a_sub_item;

    public static int explore_item_type_b = R.layout.explore_item_type_b;

    public static int explore_item_type_b_challenge = R.layout.explore_item_type_b_challenge;

    public static int explore_item_type_b_sub_item = R.layout.explore_item_type_b_sub_item;

    public static int explore_item_type_b_sub_item_bigsize = R.layout.explore_item_type_b_sub_item_bigsize;

    public static int explore_item_type_c = R.layout.explore_item_type_c;

    public static int explore_item_type_c_sub_item = R.layout.explore_item_type_c_sub_item;

    public static int explore_item_type_vip_sub_item = R.layout.explore_item_type_vip_sub_item;

    public static int explore_jigsaw_layout = R.layout.explore_jigsaw_layout;

    public static int explore_jigsaw_sub_layout = R.layout.explore_jigsaw_sub_layout;

    public static int faq_empty_layout = R.layout.faq_empty_layout;

    public static int faq_head_layout = R.layout.faq_head_layout;

    public static int feedback_email_layout = R.layout.feedback_email_layout;

    /**
     * Because the fields are public and writable, any class can redirect one of them to a
     * different id. Code that needs the id as it was built should read R.layout directly.
     */
    public static int fragment_achieve_growth_and_challenge = R.layout.fragment_achieve_growth_and_challenge;

    public static int fragment_bonus = R.layout.fragment_bonus;

    public static int fragment_category = R.layout.fragment_category;

    public static int fragment_color_share_one = R.layout.fragment_color_share_one;

    public static int fragment_color_share_three = R.layout.fragment_color_share_three;

    public static int fragment_color_share_two = R.layout.fragment_color_share_two;

    public static int fragment_create_layout = R.layout.fragment_create_layout;

    public static int fragment_explore = R.layout.fragment_explore;

    public static int fragment_feed_back_app_layout = R.layout.fragment_feed_back_app_layout;

    public static int fragment_feed_back_layout = R.layout.fragment_feed_back_layout;

    public static int fragment_feed_back_usage_layout = R.layout.fragment_feed_back_usage_layout;

    public static int fragment_feed_back_usage_problems_layout = R.layout.fragment_feed_back_usage_problems_layout;

    public static int fragment_home = R.layout.fragment_home;

    public static int fragment_mine = R.layout.fragment_mine;

    public static int fragment_mine_artwork = R.layout.fragment_mine_artwork;

    public static int fragment_mine_head_tool = R.layout.fragment_mine_head_tool;

    public static int fragment_mine_old = R.layout.fragment_mine_old;

    public static int fragment_mine_old_head_tool = R.layout.fragment_mine_old_head_tool;

    public static int fragment_my_work_ditail_editor = R.layout.fragment_my_work_ditail_editor;

    public static int fragment_town_layout = R.layout.fragment_town_layout;

    public static int fragment_town_new_layout = R.layout.fragment_town_new_layout;

    public static int guide_lottie_layout = R.layout.guide_lottie_layout;

    public static int hidden_all_complete_empty_layout = R.layout.hidden_all_complete_empty_layout;

    public static int hidden_layout = R.layout.hidden_layout;

    public static int home_daily_task_layout = R.layout.home_daily_task_layout;

    public static int home_limit_bonus_layout = R.layout.home_limit_bonus_layout;

    public static int home_tiger_lucky_layout = R.layout.home_tiger_lucky_layout;

    public static int home_wheel_lucky_layout = R.layout.home_wheel_lucky_layout;

    public static int invited_task_list_empty_layout = R.layout.invited_task_list_empty_layout;

    public static int item_artwork = R.layout.item_artwork;

    public static int item_bgm_setting = R.layout.item_bgm_setting;

    public static int item_daily_new = R.layout.item_daily_new;

    public static int item_daily_new_head = R.layout.item_daily_new_head;

    public static int jigsaw_artwork_big_preview_layout = R.layout.jigsaw_artwork_big_preview_layout;

    public static int jigsaw_artwork_cover_flow = R.layout.jigsaw_artwork_cover_flow;

    public static int jigsaw_artwork_preview_dialog_layout = R.layout.jigsaw_artwork_preview_dialog_layout;

    public static int jigsaw_artwork_small_preview_layout = R.layout.jigsaw_artwork_small_preview_layout;

    public static int layout_banner_feature = R.layout.layout_banner_feature;

    public static int layout_hidden_complete_empty = R.layout.layout_hidden_complete_empty;

    public static int layout_native_ad_daily = R.layout.layout_native_ad_daily;

    public static int layout_native_ad_jigsaw = R.layout.layout_native_ad_jigsaw;

    public static int layout_native_ad_monthly_challenge = R.layout.layout_native_ad_monthly_challenge;

    public static int layout_tool_drawer = R.layout.layout_tool_drawer;

    public static int long_press_guide_layout = R.layout.long_press_guide_layout;

    public static int long_press_item_dialog_layout = R.layout.long_press_item_dialog_layout;

    public static int lucky_draw_coin_layout = R.layout.lucky_draw_coin_layout;

    public static int main_create_community_guide = R.layout.main_create_community_guide;

    public static int main_create_new_guide = R.layout.main_create_new_guide;

    public static int mine_compelete_artwork_a = R.layout.mine_compelete_artwork_a;

    public static int mine_compelete_artwork_b = R.layout.mine_compelete_artwork_b;

    public static int more_adapter_item = R.layout.more_adapter_item;

    public static int new_color_loading_layout = R.layout.new_color_loading_layout;

    public static int new_item_select_color = R.layout.new_item_select_color;

    public static int no_data_layout = R.layout.no_data_layout;

    public static int old_task_cumulative_layout = R.layout.old_task_cumulative_layout;

    public static int package_progress_layout = R.layout.package_progress_layout;

    public static int premium_load_dialog_layout = R.layout.premium_load_dialog_layout;

    public static int premium_tool_buy_congrats_new = R.layout.premium_tool_buy_congrats_new;

    public static int rank_item_layout = R.layout.rank_item_layout;

    public static int rank_loading_layout = R.layout.rank_loading_layout;

    public static int rank_user_info_layout = R.layout.rank_user_info_layout;

    public static int recycle_view_bottom_layout = R.layout.recycle_view_bottom_layout;

    public static int recycleview_empty_layout = R.layout.recycleview_empty_layout;

    public static int task_reward_one_tool_layout = R.layout.task_reward_one_tool_layout;

    public static int task_reward_three_tool_layout = R.layout.task_reward_three_tool_layout;

    public static int task_reward_two_tool_layout = R.layout.task_reward_two_tool_layout;

    public static int tiger_item_dialog_tool_img = R.layout.tiger_item_dialog_tool_img;

    public static int town_guide_finger_layout = R.layout.town_guide_finger_layout;

    public static int town_guide_layout = R.layout.town_guide_layout;

    public static int town_item_left_layout = R.layout.town_item_left_layout;

    public static int town_item_right_layout = R.layout.town_item_right_layout;

    public static int town_time_count_down = R.layout.town_time_count_down;

    /**
     * Like every entry above, this is copied from R.layout during class initialization and is not
     * a compile-time constant.
     */
    public static int vip_package_activity_layout = R.layout.vip_package_activity_layout;
}
