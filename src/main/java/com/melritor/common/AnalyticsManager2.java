/*
 * Forwards events to the Analytics library through one static method per event, or per event and
 * value pair. Each method makes a single sendEvent call: an event name alone, a name with a fixed
 * value chosen by the method, or a name with a value taken or built from the caller's arguments.
 * The class keeps no state and returns nothing, so the methods can be called in any order and from
 * any thread the library allows. Reports group on these exact literals, so renaming a method is
 * harmless but changing a string splits the data.
 */
package com.melritor.common;

import com.obdatra.app.lib.promote.Analytics;

/**
 * No fields exist here, so no method depends on another having run first.
 */
public class AnalyticsManager2 {

    /**
     * This method and display_bg_false share one event name and differ only in the value, so both
     * must keep the same first string.
     */
    public static void display_bg_ture(){
        Analytics.sendEvent("display_bg", "ture");
    }
    public static void display_bg_false(){
        Analytics.sendEvent("display_bg", "false");
    }

    public static void Like_show(){
        Analytics.sendEvent("Like_show");
    }

    /**
     * The event string has no trailing underscore, unlike the method name, so search reports for
     * the string and not the method.
     */
    public static void Like_OK_(){
        Analytics.sendEvent("Like_OK");
    }

    public static void tab_create(){
        Analytics.sendEvent("tab_create");
    }

    /**
     * The camera, gallery and canvas variants share the event name create_click, and the value
     * tells the sources apart.
     */
    public static void create_click_camera(){
        Analytics.sendEvent("create_click", "camera");
    }

    public static void create_click_gallery(){
        Analytics.sendEvent("create_click", "gallery");
    }

    /**
     * This is its own event name with no value, and is separate from the create_click event with
     * value camera.
     */
    public static void create_camera(){
        Analytics.sendEvent("create_camera");
    }

    public static void create_gallery(){
        Analytics.sendEvent("create_gallery");
    }

    /**
     * The caller's string goes through unchanged as the value, with no check for null or empty
     * text.
     */
    public static void explore_activity(String event){
        Analytics.sendEvent("explore_activity", event);
    }

    public static void explore_activity_enter(){
        Analytics.sendEvent("explore_activity_enter");
    }

    public static void activity_click(String type){
        Analytics.sendEvent("activity_click", type);
    }

    /**
     * The method name repeats the word, but the value sent is the single word feedback.
     */
    public static void About_click_feedback_feedback(){
        Analytics.sendEvent("About_click", "feedback");
    }

    /**
     * String.valueOf turns the int into decimal text, so 3 is sent as "3" and -1 as "-1".
     */
    public static void leave_reason(int reason){
        Analytics.sendEvent("leave_reason", String.valueOf(reason));
    }

    public static void leave_show(){
        Analytics.sendEvent("leave_show");
    }

    public static void NewUserTotal(String type){
        Analytics.sendEvent("NewUserTotal", type);
    }

    public static void filter_click(){
        Analytics.sendEvent("filter_click");
    }

    /**
     * This event has no value; the light or night choice and the follow-system switch go out as
     * separate events below.
     */
    public static void night_setting(){
        Analytics.sendEvent("night_setting");
    }

    public static void night_choose_light(){
        Analytics.sendEvent("night_choose","light");
    }

    public static void night_choose_night(){
        Analytics.sendEvent("night_choose","night");
    }

    public static void night_followSystem_on(){
        Analytics.sendEvent("night_followSystem","on");
    }

    public static void night_followSystem_off(){
        Analytics.sendEvent("night_followSystem","off");
    }

    /**
     * Both this method and adDone_type pass the caller's type string as the value without changing
     * it.
     */
    public static void useTool_type(String type){
        Analytics.sendEvent("useTool_type",type);
    }
    public static void adDone_type(String type){
        Analytics.sendEvent("adDone_type",type);
    }

    public static void create_click_canvas(){
        Analytics.sendEvent("create_click","canvas");
    }
    /**
     * All eight canvas_click methods (exit, ok, undo, redo, clear, pen, erase, bucket) use one
     * event name and differ only in the value.
     */
    public static void canvas_click_exit(){
        Analytics.sendEvent("canvas_click","exit");
    }
    public static void canvas_click_ok(){
        Analytics.sendEvent("canvas_click","ok");
    }
    public static void canvas_click_undo(){
        Analytics.sendEvent("canvas_click","undo");
    }
    public static void canvas_click_redo(){
        Analytics.sendEvent("canvas_click","redo");
    }
    public static void canvas_click_clear(){
        Analytics.sendEvent("canvas_click","clear");
    }
    public static void canvas_click_pen(){
        Analytics.sendEvent("canvas_click","pen");
    }
    public static void canvas_click_erase(){
        Analytics.sendEvent("canvas_click","erase");
    }
    public static void canvas_click_bucket(){
        Analytics.sendEvent("canvas_click","bucket");
    }
    /**
     * The four size methods send 16, 32, 64 or 128 as text values, not as numbers.
     */
    public static void canvas_size_16(){
        Analytics.sendEvent("canvas_size","16");
    }
    public static void canvas_size_32(){
        Analytics.sendEvent("canvas_size","32");
    }
    public static void canvas_size_64(){
        Analytics.sendEvent("canvas_size","64");
    }
    public static void canvas_size_128(){
        Analytics.sendEvent("canvas_size","128");
    }
    public static void canvas_toning(){
        Analytics.sendEvent("canvas_toning");
    }
    public static void canvas_save_yes(){
        Analytics.sendEvent("canvas_save","yes");
    }
    public static void canvas_save_no(){
        Analytics.sendEvent("canvas_save","no");
    }
    public static void canvas_clear_no(){
        Analytics.sendEvent("canvas_clear","yes");
    }
    public static void canvas_clear_yes(){
        Analytics.sendEvent("canvas_clear","no");
    }
    public static void canvas_saveShare_save(){
        Analytics.sendEvent("canvas_saveShare","save");
    }
    public static void canvas_saveShare_share(){
        Analytics.sendEvent("canvas_saveShare","share");
    }
    /**
     * Both colour-button values are sent exactly as written in these literals.
     */
    public static void canvas_colorBtnUse_huanYuan(){
        Analytics.sendEvent("canvas_colorBtnUse","huanYuan");
    }
    public static void canvas_colorBtnUse_xise(){
        Analytics.sendEvent("canvas_colorBtnUse","xise");
    }
    public static void canvas_state_null(){
        // The value is the four-letter text "null", not a null reference, so it shows up in
        // reports as an ordinary string.
        Analytics.sendEvent("canvas_state","null");
    }
    public static void canvas_state_painted(){
        Analytics.sendEvent("canvas_state","painted");
    }

    public static void PackPic_click(String packPath, String picPath){
        // String concatenation joins the two paths with an underscore, so pack "p3" and picture
        // "12" give "p3_12"; a null argument becomes the text "null", as in "p3_null".
        Analytics.sendEvent("PackPic_click", (packPath + "_" + picPath));
    }

    public static void PackPic_complete(String packPath, String picPath){
        // The value uses the same pack_picture format as PackPic_click, so click and completion
        // events for one picture carry equal values.
        Analytics.sendEvent("PackPic_complete", (packPath + "_" + picPath));
    }

    public static void Pack_click(String packPath){
        // Only the pack path is sent here, without a picture part.
        Analytics.sendEvent("Pack_click", packPath);
    }

    public static void Pack_enter_home(){
        // Pack_enter records its entry point as the value: home here, nav in the next method.
        Analytics.sendEvent("Pack_enter", "home");
    }

    public static void Pack_enter_nav(){
        Analytics.sendEvent("Pack_enter", "nav");
    }

    public static void Pack_buy_1(String packPath){
        // The pack path is the value, in the same form as Pack_click.
        Analytics.sendEvent("Pack_buy_1", packPath);
    }

    public static void wholePack_buy(String from){
        Analytics.sendEvent("wholePack_buy", from);
    }

    public static void coin_enter_pack(){
        Analytics.sendEvent("coin_enter", "pack");
    }

    public static void coin_buySuccess(int amount){
        // The amount goes out as decimal text, so 500 is sent as "500".
        Analytics.sendEvent("coin_buySuccess", String.valueOf(amount));
    }

    public static void Premium_enter_canvas(){
        // The five Premium_enter methods send canvas, pack, coin, town or town_role as the value
        // under one event name.
        Analytics.sendEvent("Premium_enter", "canvas");
    }

    public static void Premium_enter_pack(){
        Analytics.sendEvent("Premium_enter", "pack");
    }

    public static void Premium_enter_coin(){
        Analytics.sendEvent("Premium_enter", "coin");
    }

    public static void Transfer_popup_expire(){
        // Transfer_popup takes expire, upload or download as the value, across three methods.
        Analytics.sendEvent("Transfer_popup", "expire");
    }

    public static void Transfer_popup_upload(){
        Analytics.sendEvent("Transfer_popup", "upload");
    }

    public static void Premium_enter_town() {
        Analytics.sendEvent("Premium_enter", "town");
    }

    public static void Premium_enter_town_role() {
        Analytics.sendEvent("Premium_enter", "town_role");
    }

    public static void Transfer_popup_download(){
        Analytics.sendEvent("Transfer_popup", "download");
    }

    public static void Transfer_enter(){
        Analytics.sendEvent("Transfer_enter");
    }

    public static void login_choose_google(){
        // The values are domain-style strings rather than bare provider labels, and report filters
        // must match that exact text.
        Analytics.sendEvent("login_choose","google.com");
    }

    public static void login_choose_apple(){
        Analytics.sendEvent("login_choose","apple.com");
    }

    public static void Used_login_Confirm(){
        // Confirm and Cancel are capitalised in the value, and reports that match case need them
        // that way.
        Analytics.sendEvent("Used_login","Confirm");
    }

    public static void Used_login_Cancel(){
        Analytics.sendEvent("Used_login","Cancel");
    }

    public static void Login_failed(){
        // This event and Blank_login carry no value.
        Analytics.sendEvent("Login_failed");
    }

    public static void Blank_login(){
        Analytics.sendEvent("Blank_login");
    }

    public static void Transfer_click_up(){
        // Transfer_click uses up, down or logout; the sync events below reuse up and down for the
        // same two directions.
        Analytics.sendEvent("Transfer_click","up");
    }

    public static void Transfer_click_down(){
        Analytics.sendEvent("Transfer_click","down");
    }

    public static void Transfer_click_logout(){
        Analytics.sendEvent("Transfer_click","logout");
    }

    public static void Sync_successful_up(){
        // Success and failure each use their own event name, with up or down as the value.
        Analytics.sendEvent("Sync_successful","up");
    }

    public static void Sync_successful_down(){
        Analytics.sendEvent("Sync_successful","down");
    }

    public static void Sync_failed_up(){
        Analytics.sendEvent("Sync_failed","up");
    }

    public static void Sync_failed_down(){
        Analytics.sendEvent("Sync_failed","down");
    }

    public static void tab_town(){
        Analytics.sendEvent("tab_town");
    }

    public static void town_enter(){
        Analytics.sendEvent("town_enter");
    }

    public static void town_popup_click_499() {
        // The town_popup_click values are fixed text: 499, 399, 399_vip, 1800 and 1500_vip.
        Analytics.sendEvent("town_popup_click", "499");
    }

    public static void town_popup_click_399() {
        Analytics.sendEvent("town_popup_click", "399");
    }

    public static void town_popup_click_399_vip() {
        Analytics.sendEvent("town_popup_click", "399_vip");
    }

    public static void town_popup_click_1800() {
        Analytics.sendEvent("town_popup_click", "1800");
    }

    public static void town_popup_click_1500_vip() {
        Analytics.sendEvent("town_popup_click", "1500_vip");
    }

    public static void town_unlock_success_499() {
        Analytics.sendEvent("town_unlock_success", "499");
    }

    public static void town_unlock_success_399_vip() {
        Analytics.sendEvent("town_unlock_success", "399-vip");
    }

    public static void town_unlock_success_1800() {
        Analytics.sendEvent("town_unlock_success", "1800");
    }

    public static void town_unlock_success_1500_vip() {
        Analytics.sendEvent("town_unlock_success", "1500_vip");
    }

    public static void in_town_guide_end() {
        // Every in_town method sends an event name that starts with intown_, with no underscore
        // between in and town, unlike the method names.
        Analytics.sendEvent("intown_guide_end");
    }

    public static void in_town_pic_click(String from) {
        // The caller's from string is the value, and the two methods below pass a picture string
        // the same way.
        Analytics.sendEvent("intown_pic_click", from);
    }

    public static void in_town_pic_enter(String pic) {
        Analytics.sendEvent("intown_pic_enter", pic);
    }

    public static void in_town_pic_return() {
        Analytics.sendEvent("intown_pic_return");
    }

    public static void in_town_pic_complete(String pic) {
        Analytics.sendEvent("intown_pic_complete", pic);
    }

    public static void in_town_role_click() {
        Analytics.sendEvent("intown_role_click");
    }

    public static void in_town_role_apply(String pic) {
        Analytics.sendEvent("intown_role_apply", pic);
    }

    public static void in_town_hint() {
        Analytics.sendEvent("intown_hint");
    }

    public static void in_town_music_on() {
        // Music on and off share one event name and differ only in the value.
        Analytics.sendEvent("intown_music", "on");
    }

    public static void in_town_music_off() {
        Analytics.sendEvent("intown_music", "off");
    }

    public static void in_town_degree_30() {
        // The three degree methods send 30, 60 or 100 as text values.
        Analytics.sendEvent("intown_degree", "30");
    }

    public static void in_town_degree_60() {
        Analytics.sendEvent("intown_degree", "60");
    }

    public static void in_town_degree_100() {
        Analytics.sendEvent("intown_degree", "100");
    }

    public static void in_town_complete(String pic) {
        // This is a different event name from intown_pic_complete sent by in_town_pic_complete,
        // although both take a picture string.
        Analytics.sendEvent("intown_complete", pic);
    }

    public static void in_town_share_un_complete() {
        // The value is written uncomplete, as one word with no underscore.
        Analytics.sendEvent("intown_share", "uncomplete");
    }

    public static void in_town_share_complete() {
        Analytics.sendEvent("intown_share", "complete");
    }

    public static void in_town_share_fail() {
        // Share failure and completed share are separate events with no value.
        Analytics.sendEvent("intown_share_fail");
    }

    public static void in_town_complete_share() {
        Analytics.sendEvent("intown_complete_share");
    }

    public static void in_town_share_click_play() {
        // intown_share_click takes play, save or share as the value.
        Analytics.sendEvent("intown_share_click", "play");
    }

    public static void in_town_share_click_save() {
        Analytics.sendEvent("intown_share_click", "save");
    }

    public static void in_town_share_click_share() {
        Analytics.sendEvent("intown_share_click", "share");
    }

    public static void create_guide() {
        // The guide display and the guide click are separate events, each with no value.
        Analytics.sendEvent("create_guide");
    }

    public static void create_guide_click() {
        Analytics.sendEvent("create_guide_click");
    }

    public static void diy_progress_claim_30() {
        // The three claim methods send 30, 80 and 70 as text, matching the number in each method
        // name.
        Analytics.sendEvent("diy_progress_claim", "30");
    }

    public static void diy_progress_claim_80() {
        Analytics.sendEvent("diy_progress_claim", "80");
    }

    public static void diy_progress_claim_70() {
        Analytics.sendEvent("diy_progress_claim", "70");
    }

    public static void promotion_banner_click_tool(){
        // The banner and popup events each take tool or topup as the value.
        Analytics.sendEvent("promotion_banner_click","tool");
    }

    public static void promotion_banner_click_topup(){
        Analytics.sendEvent("promotion_banner_click","topup");
    }

    public static void promotion_popup_show_tool(){
        Analytics.sendEvent("promotion_popup_show","tool");
    }

    public static void promotion_popup_show_topup(){
        Analytics.sendEvent("promotion_popup_show","topup");
    }

    public static void Ptools_purchase_success_popup(){
        // The purchase-success events record where the purchase happened, popup or store, as the
        // value.
        Analytics.sendEvent("Ptools_purchase_success","popup");
    }

    public static void Ptools_purchase_success_store(){
        Analytics.sendEvent("Ptools_purchase_success","store");
    }

    public static void Topup_purchase_success_popup(){
        Analytics.sendEvent("Topup_purchase_success","popup");
    }

    public static void Topup_purchase_success_store(){
        Analytics.sendEvent("Topup_purchase_success","store");
    }

    public static void premium_enter_tab_vip() {
        // The name is all lower case, so it is a separate event from the capitalised
        // Premium_enter.
        Analytics.sendEvent("premium_enter_tab", "vip");
    }

    public static void premium_enter_tab_store() {
        Analytics.sendEvent("premium_enter_tab", "store");
    }

    public static void tools_purchase(String consumeGoodsName) {
        // Both purchase methods pass the goods name unchanged; the x2 variant differs only in its
        // event name.
        Analytics.sendEvent("tools_purchase", consumeGoodsName);
    }

    public static void tools_purchase_x2(String consumeGoodsName) {
        Analytics.sendEvent("tools_purchase_x2", consumeGoodsName);
    }

    // 抽奖转盘
    public static void draw_wheel_enter_store_draw() {
        // Both wheel entry methods share draw_wheel_enter, with store_draw or store_wheel as the
        // value.
        Analytics.sendEvent("draw_wheel_enter", "store_draw");
    }

    public static void draw_wheel_enter_store_wheel() {
        Analytics.sendEvent("draw_wheel_enter", "store_wheel");
    }

    public static void wheel_play_coin() {
        // A normal play and a run-out play are separate events, and each takes coin or ad as the
        // value.
        Analytics.sendEvent("wheel_play", "coin");
    }

    public static void wheel_play_ad() {
        Analytics.sendEvent("wheel_play", "ad");
    }

    public static void wheel_play_runout_coin() {
        Analytics.sendEvent("wheel_play_runout", "coin");
    }

    public static void wheel_play_runout_ad() {
        Analytics.sendEvent("wheel_play_runout", "ad");
    }
}
