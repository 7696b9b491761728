/*
 * Maps in-app actions to named analytics events. Each static method makes one call to
 * Analytics.sendEvent with a fixed event name and, in some cases, one parameter. Several methods
 * share an event name and differ only in a fixed parameter string. Others build the parameter from
 * a file path through AnalyticsManager.getCategoryName and getFileName. The class holds no state,
 * so the methods can be called in any order; AnalyticsFun calls recommend_complete when it replays
 * a cached analytics_re1 entry.
 */
package com.melritor.common;

import com.obdatra.app.lib.promote.Analytics;

public class AnalyticsManager1 {
    public static void settings_premium() {
        //设置-订阅
        Analytics.sendEvent("settings_premium");
    }

    /**
     * Passes the file argument unchanged, unlike pic_like and its siblings, which send category
     * and file names.
     */
    public static void pic_share(String file) {
        Analytics.sendEvent("pic_share", file);
    }

    /**
     * Expects an already combined name. AnalyticsFun builds it as category name, '_' and file
     * name.
     */
    public static void recommend_complete(String file) {
        Analytics.sendEvent("recommend_complete", file );
    }

    /**
     * The count is prefixed with "Day", so 3 becomes "Day3".
     */
    public static void new_CompDay(int dayes) {
        //新用户任务里的完成
        Analytics.sendEvent("New_CompDay", "Day"+dayes);
    }

    /**
     * Unlike new_CompDay, the count is sent bare, so 3 becomes "3".
     */
    public static void old_compDay(int dayes) {
        //老用户任务里的完成
        Analytics.sendEvent("Old_compDay", String.valueOf(dayes));
    }

    /**
     * The file argument goes out unchanged as the parameter.
     */
    public static void questComp(String file) {
        Analytics.sendEvent("QuestComp", file);
    }

    public static void new_questComp() {
        //新用户任务里的完成度
        Analytics.sendEvent("New_QuestComp");
    }

    /**
     * The event name sent is "Old_TotalComp", which differs from the method name.
     */
    public static void old_questComp() {
        //老用户任务里的完成度
        Analytics.sendEvent("Old_TotalComp");
    }

    /**
     * The count is suffixed with "days", so 7 becomes "7days".
     */
    public static void quest_extraBonus(int dayes) {
        Analytics.sendEvent("Quest_ExtraBonus", dayes+"days");
    }

    /**
     * Only the file-name part derived from the path is sent, not the category.
     */
    public static void mysteryBox_click(String file) {
        //点击宝箱开箱子
        Analytics.sendEvent("MysteryBox_click", AnalyticsManager.getFileName(file));
    }

    public static void mysteryBox_comp(String file) {
        Analytics.sendEvent("MysteryBox_comp", AnalyticsManager.getFileName(file));
    }

    /**
     * The file is passed unchanged, as in questComp.
     */
    public static void Quest_ClaimBox(String file) {
        Analytics.sendEvent("Quest_ClaimBox", file);
    }

    public static void changeColor_click() {
        //使用换色
        Analytics.sendEvent("ChangeColor_click");
    }

    public static void colorBrightness_use() {
        //颜色亮度使用多少次
        Analytics.sendEvent("ColorBrightness_use");
    }

    public static void Palette_use() {
        //常用色使用多少次
        Analytics.sendEvent("Palette_use");
    }

    public static void ColorReset_click() {
        //颜色重置点击
        Analytics.sendEvent("ColorReset_click");
    }

    public static void Comp_Color() {
        //一个图完成的时候，换色参与多少次
        Analytics.sendEvent("Comp_Color");
    }

    public static void SharePage_Color() {
        //在分享页面换色
        Analytics.sendEvent("SharePage_Color");
    }

    /**
     * The parameter is category name, '_' and file name, the same form used by pic_like,
     * pic_unlike and pic_hidden.
     */
    public static void comp_change(String file) {
        Analytics.sendEvent("comp_change", AnalyticsManager.getCategoryName(file)+"_"+AnalyticsManager.getFileName(file));
    }

    public static void change_use() {
        Analytics.sendEvent("change_use");
    }

    public static void change_ad_done() {
        Analytics.sendEvent("change_ad_done");
    }

    public static void undone_change() {
        Analytics.sendEvent("undone_change");
    }

    public static void done_change() {
        Analytics.sendEvent("done_change");
    }

    /**
     * The three draw_play_click methods share one event name and differ only in the parameter
     * "ad", "free" or "10coin".
     */
    public static void draw_play_click_ad() {
        //抽奖点击
        Analytics.sendEvent("draw_play_click","ad");
    }

    public static void draw_play_click_free() {
        //抽奖点击
        Analytics.sendEvent("draw_play_click","free");
    }

    public static void draw_play_click_10Coin() {
        //抽奖点击
        Analytics.sendEvent("draw_play_click","10coin");
    }

    public static void draw_ad_done() {
        //抽奖加载广告次数
        Analytics.sendEvent("draw_ad_done");
    }

    /**
     * The count is sent as its decimal string, so 5 becomes "5".
     */
    public static void draw_play_use(int count) {
        Analytics.sendEvent("draw_play_use",String.valueOf(count));
    }

    /**
     * The event name sent is "dailygift_dialog_collect2_done", which has no underscore inside
     * "dailygift", unlike the method name.
     */
    public static void daily_gift_dialog_collect2_done() {
        //daily_gift弹窗多领取一个
        Analytics.sendEvent("dailygift_dialog_collect2_done");
    }

    public static void exit_5s() {
        //未完成的图，退出不到5s
        Analytics.sendEvent("exit_5s");
    }

    public static void diy_create() {
        //diy页面创建新图计数
        Analytics.sendEvent("diy_create");
    }

    public static void diy_complete() {
        //自建新图完成计数
        Analytics.sendEvent("diy_complete");
    }

    /**
     * These four home button methods send the bare names "feedback", "like", "unlike" and "hide"
     * with no parameter.
     */
    public static void home_btn_feedback() {
        //主页图标feedback点击
        Analytics.sendEvent("feedback");
    }

    public static void home_btn_like() {
        //主页图标like点击
        Analytics.sendEvent("like");
    }

    public static void home_btn_unlike() {
        //主页图标unlike点击
        Analytics.sendEvent("unlike");
    }

    public static void home_btn_hide() {
        //主页图标hide点击
        Analytics.sendEvent("hide");
    }

    /**
     * Sends pic_like with the picture's category and file names joined by '_', as pic_unlike and
     * pic_hidden do for their own events.
     */
    public static void pic_like(String file) {
        //主页图标like点击
        Analytics.sendEvent("pic_like",AnalyticsManager.getCategoryName(file)+"_"+AnalyticsManager.getFileName(file));
    }

    public static void pic_unlike(String file) {
        //主页图标unlike点击
        Analytics.sendEvent("pic_unlike",AnalyticsManager.getCategoryName(file)+"_"+AnalyticsManager.getFileName(file));
    }

    public static void pic_hidden(String file) {
        //主页图标hide点击
        Analytics.sendEvent("pic_hidden",AnalyticsManager.getCategoryName(file)+"_"+AnalyticsManager.getFileName(file));
    }

    public static void favorite_enter() {
        //收藏入口计数
        Analytics.sendEvent("favorite_enter");
    }

    public static void push_enter() {
        //赢取push入口计数
        Analytics.sendEvent("push_enter");
    }

    public static void push_color() {
        //赢取push完成图计数
        Analytics.sendEvent("push_color");
    }

    /**
     * Sends only the event name, with no tab value.
     */
    public static void navigate_btn_display() {
        Analytics.sendEvent("navigate_btn_display");
    }

    /**
     * The tab string is passed unchanged as the parameter.
     */
    public static void navigate_tab_click(String tab) {
        //二级导航tab点击
        Analytics.sendEvent("navigate_tab_click",tab);
    }

    /**
     * Same parameter form as navigate_tab_click, but under the event name navigate_first.
     */
    public static void navigate_first(String tab) {
        //第一次使用二级导航tab的用户里，第一次进入对应tab的用户计数
        Analytics.sendEvent("navigate_first",tab);
    }

    public static void setting_feedback() {
        //设置-feedback
        Analytics.sendEvent("setting_feedback");
    }

    /**
     * The choose and submit pairs share their event names. The submit values add "_submit", so the
     * usage submit sends "usage_submit".
     */
    public static void setting_feedback_choose_app() {
        // app
        Analytics.sendEvent("setting_feedback_choose","app");
    }

    public static void setting_feedback_choose_usage() {
        // usage
        Analytics.sendEvent("setting_feedback_choose","usage");
    }

    public static void setting_feedback_submit_app() {
        // app_submit
        Analytics.sendEvent("setting_feedback_submit","app_submit");
    }

    public static void setting_feedback_submit_usage() {
        // usage
        Analytics.sendEvent("setting_feedback_submit","usage_submit");
    }

    /**
     * The view string is passed unchanged under one shared ad_done_total event.
     */
    public static void ad_done_total(String view) {
        Analytics.sendEvent("ad_done_total",view);
    }

    /**
     * All six Premium_enter methods send one event name. The pic variant sends "pic_tool" and the
     * avatar variant sends "artwork_avatar", not their method suffixes.
     */
    public static void Premium_enter_setting() {
        // 入口
        Analytics.sendEvent("Premium_enter","setting");
    }

    public static void Premium_enter_artwork() {
        // 入口
        Analytics.sendEvent("Premium_enter","artwork");
    }

    public static void Premium_enter_banner() {
        // 入口
        Analytics.sendEvent("Premium_enter","banner");
    }

    public static void Premium_enter_pic() {
        // 入口
        Analytics.sendEvent("Premium_enter","pic_tool");
    }

    public static void Premium_enter_avatar() {
        // 入口
        Analytics.sendEvent("Premium_enter","artwork_avatar");
    }

    public static void Premium_enter_vip_zone() {
        // 入口
        Analytics.sendEvent("Premium_enter","vip_zone");
    }

    /**
     * premium_day and premium_day_success each carry "week", "month" or "year", chosen by which
     * method is called.
     */
    public static void premium_day_week() {
        Analytics.sendEvent("premium_day","week");
    }

    public static void premium_day_month() {
        Analytics.sendEvent("premium_day","month");
    }

    public static void premium_day_year() {
        Analytics.sendEvent("premium_day","year");
    }

    public static void premium_day_success_week() {
        // 成功
        Analytics.sendEvent("premium_day_success","week");
    }

    public static void premium_day_success_month() {
        // 成功
        Analytics.sendEvent("premium_day_success","month");
    }

    public static void premium_day_success_year() {
        //成功
        Analytics.sendEvent("premium_day_success","year");
    }

    /**
     * The tool name plus "_regular" goes out as the parameter of premium_tool_success.
     */
    public static void premium_tool_success_bomb_regular() {
        //使用道具
        Analytics.sendEvent("premium_tool_success","bomb_regular");
    }

    public static void premium_tool_success_bucket_regular() {
        //使用道具
        Analytics.sendEvent("premium_tool_success","bucket_regular");
    }

    public static void premium_tool_success_wand_regular() {
        //使用道具
        Analytics.sendEvent("premium_tool_success","wand_regular");
    }

    /**
     * The file argument is passed unchanged, with no category or file-name derivation.
     */
    public static void daily_pic_click(String file) {
        Analytics.sendEvent("daily_pic_click",file);
    }

    /**
     * badge_enter, badge_notification_show and badge_notification_collect are each split only by a
     * fixed parameter string.
     */
    public static void badge_enter_nav() {
        // 入口
        Analytics.sendEvent("badge_enter","nav");
    }

    public static void badge_enter_award() {
        // 入口
        Analytics.sendEvent("badge_enter","award");
    }

    /**
     * The caller's string is sent as-is as the badge type parameter.
     */
    public static void badge_type(String file) {
        Analytics.sendEvent("badge_type",file);
    }

    public static void badge_wall_click() {
        Analytics.sendEvent("badge_wall_click");
    }

    public static void badge_notification_show_home() {
        Analytics.sendEvent("badge_notification_show","home");
    }

    public static void badge_notification_show_achievement() {
        Analytics.sendEvent("badge_notification_show","achievement");
    }

    public static void badge_notification_collect_collect() {
        Analytics.sendEvent("badge_notification_collect","collect");
    }

    public static void badge_notification_collect_x2() {
        Analytics.sendEvent("badge_notification_collect","x2");
    }

    /**
     * The remaining badge events carry no parameter.
     */
    public static void badge_ad_show() {
        Analytics.sendEvent("badge_ad_show");
    }

    public static void badge_ad_done() {
        Analytics.sendEvent("badge_ad_done");
    }

    public static void badge_detail_enter() {
        Analytics.sendEvent("badge_detail_enter");
    }

    public static void badge_detail_share() {
        Analytics.sendEvent("badge_detail_share");
    }
}
