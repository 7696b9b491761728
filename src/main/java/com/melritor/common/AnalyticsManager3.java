/*
 * Records screen and gameplay actions by passing an event name, and sometimes one label string, to
 * the imported Analytics.sendEvent helper. The class has no fields, so its methods share no state
 * and can be called in any order. Most methods send fixed strings. The rest build the label from
 * an argument, from the AnalyticsManager name helpers, from the stored user profile, or from a
 * progress bucket. Some methods send nothing in certain cases: the keyUser group when the key or
 * the profile's user type is missing, and vipzone_enter for VIP users.
 */
package com.melritor.common;

import android.text.TextUtils;

import com.melritor.MyApp;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.obdatra.app.lib.promote.Analytics;

/**
 * Every member is static, so callers never need an instance. In each sendEvent call the first
 * string is the event name and the optional second string is its label. Many methods share one
 * event name and differ only in the label, so their records arrive under one name and are told
 * apart by label. What gets recorded is the literal strings, not the method names; renaming a
 * method changes nothing that is sent, while editing a string does.
 */
public class AnalyticsManager3 {
    /**
     * The three login_popup methods send the same event name with different constant labels:
     * "clickpic", "mywork" and "coin".
     */
    public static void login_popup_clickpic(){
        Analytics.sendEvent("login_popup", "clickpic");
    }

    public static void login_popup_mywork(){
        Analytics.sendEvent("login_popup", "mywork");
    }

    public static void login_popup_coin(){
        Analytics.sendEvent("login_popup", "coin");
    }

    /**
     * The caller's type goes out unchanged as the label. No null or empty check is made here, so
     * whatever is passed reaches sendEvent as it is.
     */
    public static void login_success(String type) {
        Analytics.sendEvent("login_success", type);
    }

    /**
     * The mywork_click pair sends the labels "badge" and "pic" under one event name.
     */
    public static void mywork_click_badge() {
        Analytics.sendEvent("mywork_click", "badge");
    }
    public static void mywork_click_pic() {
        Analytics.sendEvent("mywork_click", "pic");
    }

    /**
     * The "tool" and "store" labels share the mywork_enter_store event name.
     */
    public static void mywork_enter_store_tool() {
        Analytics.sendEvent("mywork_enter_store", "tool");
    }
    public static void mywork_enter_store_store() {
        Analytics.sendEvent("mywork_enter_store", "store");
    }

    public static void personal_click_portrait() {
        Analytics.sendEvent("personal_click", "portrait");
    }
    public static void personal_click_name() {
        Analytics.sendEvent("personal_click", "name");
    }

    /**
     * Portrait and name edits share personal_alter. The camera or gallery choice for the head
     * picture is a separate event, personal_head_choose.
     */
    public static void personal_alter_portrait() {
        Analytics.sendEvent("personal_alter", "portrait");
    }
    public static void personal_head_choose_camera() {
        Analytics.sendEvent("personal_head_choose", "camera");
    }
    public static void personal_head_choose_gallery() {
        Analytics.sendEvent("personal_head_choose", "gallery");
    }
    public static void personal_alter_name() {
        Analytics.sendEvent("personal_alter", "name");
    }

    /**
     * Each on/off pair takes no argument, so the caller picks the method that matches the new
     * setting.
     */
    public static void signature_state_on() {
        Analytics.sendEvent("signature_state", "on");
    }
    public static void signature_state_off() {
        Analytics.sendEvent("signature_state", "off");
    }
    public static void hidecomplete_on() {
        Analytics.sendEvent("hidecomplete", "on");
    }
    public static void hidecomplete_off() {
        Analytics.sendEvent("hidecomplete", "off");
    }

    /**
     * The three tab choices go under the single create_tab_click event as "inprogress", "complete"
     * or "canvas".
     */
    public static void create_tab_click_inprogress() {
        Analytics.sendEvent("create_tab_click", "inprogress");
    }
    public static void create_tab_click_complete() {
        Analytics.sendEvent("create_tab_click", "complete");
    }
    public static void create_tab_click_canvas() {
        Analytics.sendEvent("create_tab_click", "canvas");
    }

    /**
     * The invite_enter methods differ only in the label that marks the entry point.
     */
    public static void invite_enter_banner() {
        Analytics.sendEvent("invite_enter", "banner");
    }
    public static void invite_enter_package() {
        Analytics.sendEvent("invite_enter", "package");
    }
    /**
     * The recorded label is the literal "artwork_avata", so search for that string, not the method
     * name, when tracing this event.
     */
    public static void invite_enter_avator() {
        Analytics.sendEvent("invite_enter", "artwork_avata");
    }
    /**
     * The label is the lowercase string "town_unlock", whatever the case of the method name.
     */
    public static void invite_enter_town_unLock() {
        Analytics.sendEvent("invite_enter", "town_unlock");
    }
    public static void invite_enter_town_avatar(){
        Analytics.sendEvent("invite_enter", "town_avatar");
    }
    public static void invite_enter_bottom_banner(){
        Analytics.sendEvent("invite_enter", "bottom_banner");
    }
    /**
     * invite_now, invite_copy and invite_claim use the one-argument sendEvent form, so they record
     * an event name with no label.
     */
    public static void invite_now() {
        Analytics.sendEvent("invite_now");
    }
    public static void invite_copy() {
        Analytics.sendEvent("invite_copy");
    }
    public static void invite_claim() {
        Analytics.sendEvent("invite_claim");
    }

    /**
     * The labels sent are the digit strings "1", "2" and "4" under the shared invite_task event.
     */
    public static void invite_task_1() {
        Analytics.sendEvent("invite_task", "1");
    }
    public static void invite_task_2() {
        Analytics.sendEvent("invite_task", "2");
    }
    public static void invite_task_4() {
        Analytics.sendEvent("invite_task", "4");
    }

    /**
     * The invite_code_enter labels mark the screen the code entry was opened from: "account",
     * "mywork" or "setting".
     */
    public static void invite_code_enter_account() {
        Analytics.sendEvent("invite_code_enter", "account");
    }
    public static void invite_code_enter_mywork() {
        Analytics.sendEvent("invite_code_enter", "mywork");
    }
    public static void invite_code_enter_setting() {
        Analytics.sendEvent("invite_code_enter", "setting");
    }


    /**
     * The check result is not a parameter. The caller picks the "true" or "false" method after
     * checking the code itself.
     */
    public static void invite_code_true_true() {
        Analytics.sendEvent("invite_code_true", "true");
    }
    public static void invite_code_true_false() {
        Analytics.sendEvent("invite_code_true", "false");
    }

    public static void invite_newpic_click() {
        Analytics.sendEvent("invite_newpic_click");
    }
    public static void invite_newpic_complete() {
        Analytics.sendEvent("invite_newpic_complete");
    }

    /**
     * The three event_enter labels share one event name.
     */
    public static void event_enter_banner() {
        Analytics.sendEvent("event_enter", "banner");
    }
    public static void event_enter_home() {
        Analytics.sendEvent("event_enter", "home");
    }
    public static void event_enter_explore() {
        Analytics.sendEvent("event_enter", "explore");
    }

    /**
     * This is an event with no label.
     */
    public static void newjigsaw_enter() {
        Analytics.sendEvent("newjigsaw_enter");
    }
    /**
     * ad_done_total is shared by seven methods in this class, each with its own constant label.
     * This one sends "newjigsaw_ad_done", and the challenge picture, town progress, gashapon,
     * month challenge, diy progress and home challenge progress versions follow the same pattern.
     */
    public static void ad_done_total(){
        Analytics.sendEvent("ad_done_total", "newjigsaw_ad_done");
    }
    public static void ad_done_total_challenge_pic(){
        Analytics.sendEvent("ad_done_total", "home_challenge_pic");
    }
    /**
     * The label is the getFileName result for key, then "_", then the level in decimal. For level
     * 3 it ends in "_3". Java string concatenation turns a null name into the text "null" and does
     * not throw.
     */
    public static void newjigsaw_s_unlock(String key, int level) {
        Analytics.sendEvent("newjigsaw_s_unlock", AnalyticsManager.getFileName(key)+"_"+level);
    }

    public static void newjigsaw_s_complete() {
        Analytics.sendEvent("newjigsaw_s_complete");
    }
    public static void newjigsaw_s_fit() {
        Analytics.sendEvent("newjigsaw_s_fit");
    }
    public static void newjigsaw_s_click() {
        Analytics.sendEvent("newjigsaw_s_click");
    }
    /**
     * Here the label is only the getFileName result for key, with no level suffix.
     */
    public static void newjigsaw_done(String key) {
        Analytics.sendEvent("newjigsaw_done", AnalyticsManager.getFileName(key));
    }

    public static void newjigsaw_preview() {
        Analytics.sendEvent("newjigsaw_preview");
    }
    /**
     * Save and share go under one event name with the labels "save" and "share".
     */
    public static void newjigsaw_save_share_save() {
        Analytics.sendEvent("newjigsaw_save_share", "save");
    }
    public static void newjigsaw_save_share_share() {
        Analytics.sendEvent("newjigsaw_save_share", "share");
    }

    /**
     * The video_style_choose and video_display groups each send one constant label per method.
     */
    public static void video_style_choose_original() {
        Analytics.sendEvent("video_style_choose", "original");
    }
    public static void video_style_choose_new() {
        Analytics.sendEvent("video_style_choose", "new");
    }

    public static void video_display_signature() {
        Analytics.sendEvent("video_display", "signature");
    }
    public static void video_display_bg() {
        Analytics.sendEvent("video_display", "bg");
    }
    public static void video_display_importpic() {
        Analytics.sendEvent("video_display", "importpic");
    }

    /**
     * The five pic_exit methods are the targets of pic_progress. Each label is a range string such
     * as "0-20", sent as written.
     */
    public static void pic_exit_0_20() {
        Analytics.sendEvent("pic_exit", "0-20");
    }
    public static void pic_exit_20_40() {
        Analytics.sendEvent("pic_exit", "20-40");
    }
    public static void pic_exit_40_60() {
        Analytics.sendEvent("pic_exit", "40-60");
    }
    public static void pic_exit_60_80() {
        Analytics.sendEvent("pic_exit", "60-80");
    }
    public static void pic_exit_80_100() {
        Analytics.sendEvent("pic_exit", "80-100");
    }

    /**
     * The diypic_exit methods mirror pic_exit under their own event name, and diy_progress picks
     * among them.
     */
    public static void diypic_exit_0_20() {
        Analytics.sendEvent("diypic_exit", "0-20");
    }
    public static void diypic_exit_20_40() {
        Analytics.sendEvent("diypic_exit", "20-40");
    }
    public static void diypic_exit_40_60() {
        Analytics.sendEvent("diypic_exit", "40-60");
    }
    public static void diypic_exit_60_80() {
        Analytics.sendEvent("diypic_exit", "60-80");
    }
    public static void diypic_exit_80_100() {
        Analytics.sendEvent("diypic_exit", "80-100");
    }
    /**
     * Maps a progress value to one of five pic_exit events. The tests run top to bottom, and each
     * later branch tests only an upper bound, because the earlier branches have already taken the
     * smaller values. A value exactly on a boundary goes to the lower bucket. For example, 20
     * sends "0-20", 20.5 sends "20-40", 80 sends "60-80", and 95 or any value above 100 sends
     * "80-100".
     */
    public static void pic_progress(float progress) {
        if (progress >= 0 && progress <= 20) {
            pic_exit_0_20();
        }else if (progress <= 40) {
            pic_exit_20_40();
        }else if (progress <= 60) {
            pic_exit_40_60();
        }else if (progress <= 80) {
            pic_exit_60_80();
        } else{
            pic_exit_80_100();
        }
    }

    /**
     * Uses the same boundaries and order as pic_progress but calls the diypic_exit methods.
     * Changing the ranges in one of the two methods does not change the other.
     */
    public static void diy_progress(float progress) {
        if (progress >= 0 && progress <= 20) {
            diypic_exit_0_20();
        }else if (progress <= 40) {
            diypic_exit_20_40();
        }else if (progress <= 60) {
            diypic_exit_40_60();
        }else if (progress <= 80) {
            diypic_exit_60_80();
        } else{
            // As in pic_progress, 80.1 and 150 both end here and send "80-100".
            diypic_exit_80_100();
        }
    }

    /**
     * The event name starts with a capital S and is passed exactly as written.
     */
    public static void save_choose_video() {
        Analytics.sendEvent("Save_choose", "video");
    }
    public static void save_choose_photo() {
        Analytics.sendEvent("Save_choose", "photo");
    }
    /**
     * This event also keeps its capital letter as written.
     */
    public static void Transfer_hint_click() {
        Analytics.sendEvent("Transfer_hint_click");
    }

    public static void invite_code_fillup() {
        Analytics.sendEvent("invite_code_fillup");
    }

    /**
     * Sends keyUser_click only when key is non-empty and the stored profile has a non-empty user
     * type. The key test runs first, so a null or empty key returns before the profile is read.
     * The label is the getCategoryName result for key, not the user type.
     */
    public static void keyUser_click(String key){
        if(TextUtils.isEmpty(key)){
            return;
        }

        // A null profile, or one whose user type is null or empty, makes the method return without
        // sending anything.
        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getUserType())) {
            Analytics.sendEvent("keyUser_click", AnalyticsManager.getCategoryName(key));
        }
    }
    /**
     * Uses the same two guards as keyUser_click. Only the event name differs.
     */
    public static void keyUser_complete(String key){
        if(TextUtils.isEmpty(key)){
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getUserType())) {
            Analytics.sendEvent("keyUser_complete", AnalyticsManager.getCategoryName(key));
        }
    }
    /**
     * Same guards and label as the other keyUser methods, sent under keyUser_adDone_type.
     */
    public static void keyUser_adDone_type(String key){
        if(TextUtils.isEmpty(key)){
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getUserType())) {
            Analytics.sendEvent("keyUser_adDone_type", AnalyticsManager.getCategoryName(key));
        }
    }
    /**
     * There is no key argument here, so only the profile guard applies. The label is the user type
     * itself, which the guard has just found to be non-empty.
     */
    public static void keyUser(){

        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getUserType())) {
            Analytics.sendEvent("keyUser", userProfile.getUserType());
        }
    }
    /**
     * noadpack_click and noadpack_popup each use the labels "store" and "setting". The success
     * events carry no label.
     */
    public static void noadpack_click_store(){
        Analytics.sendEvent("noadpack_click", "store");
    }
    public static void noadpack_click_setting(){
        Analytics.sendEvent("noadpack_click", "setting");
    }
    public static void noadpack_store_success(){
        Analytics.sendEvent("noadpack_store_success");
    }
    public static void noadpack_popup_store(){
        Analytics.sendEvent("noadpack_popup", "store");
    }
    public static void noadpack_popup_setting(){
        Analytics.sendEvent("noadpack_popup", "setting");
    }
    public static void noadpack_popup_success(){
        Analytics.sendEvent("noadpack_popup_success");
    }
    /**
     * The id is passed through getFileName, so the label is the derived name, not the raw id. The
     * click and comp methods below do the same.
     */
    public static void daily_rewardpic_unlock(String id){
        Analytics.sendEvent("daily_rewardpic_unlock", AnalyticsManager.getFileName(id));
    }
    public static void daily_rewardpic_unlock_explore(){
        Analytics.sendEvent("daily_rewardpic_unlock_explore");
    }
    /**
     * The two daily_rewardpic_enter labels mark the entry screen as "explore" or "daily".
     */
    public static void daily_rewardpic_enter_explore(){
        Analytics.sendEvent("daily_rewardpic_enter", "explore");
    }
    public static void daily_rewardpic_enter_daily(){
        Analytics.sendEvent("daily_rewardpic_enter", "daily");
    }
    public static void daily_rewardpic_click(String id){
        Analytics.sendEvent("daily_rewardpic_click", AnalyticsManager.getFileName(id));
    }
    public static void daily_rewardpic_comp(String id){
        Analytics.sendEvent("daily_rewardpic_comp", AnalyticsManager.getFileName(id));
    }
    /**
     * pic is sent without any conversion, unlike the methods that go through getFileName.
     */
    public static void mywork_avatar_choose(String pic){
        Analytics.sendEvent("mywork_avatar_choose", pic);
    }
    public static void gem_pack_click(){
        Analytics.sendEvent("gem_pack_click");
    }
    /**
     * gem_pack_unlock uses three constant labels: "gem", "1_99" and "coin". Each is sent as a
     * literal.
     */
    public static void gem_pack_unlock_gem(){
        Analytics.sendEvent("gem_pack_unlock","gem");
    }

    public static void gem_pack_unlock_1_99(){
        Analytics.sendEvent("gem_pack_unlock","1_99");
    }

    public static void gem_pack_unlock_coin(){
        Analytics.sendEvent("gem_pack_unlock","coin");
    }
    /**
     * type goes out as the label unchanged.
     */
    public static void gem_pack_unlock_success(String type){
        Analytics.sendEvent("gem_pack_unlock_success", type);
    }
    /**
     * Returns before sending when MyApp.isUserVip() is true, so this event is recorded only for
     * users without VIP. key is used raw as the label.
     */
    public static void vipzone_enter(String key){
        if(MyApp.isUserVip()){
            return;
        }
        Analytics.sendEvent("vipzone_enter", key);
    }
    /**
     * novip_clickPic, vipPic_click and vipPic_complete convert key with getFileName. Unlike
     * vipzone_enter, they do not check VIP status themselves.
     */
    public static void novip_clickPic(String key){
        Analytics.sendEvent("novip_clickPic", AnalyticsManager.getFileName(key));
    }
    public static void vipPic_click(String key){
        Analytics.sendEvent("vipPic_click", AnalyticsManager.getFileName(key));
    }
    public static void vipPic_complete(String key){
        Analytics.sendEvent("vipPic_complete", AnalyticsManager.getFileName(key));
    }
    /**
     * pic is sent raw here, with no getFileName conversion.
     */
    public static void novip_colorPic(String pic){
        Analytics.sendEvent("novip_colorPic", pic);
    }
    /**
     * The eventPack methods send the caller's id unchanged. The unlock state is a separate event
     * labelled "success" or "fail".
     */
    public static void eventPack_unlock(String id){
        Analytics.sendEvent("eventPack_unlock", id);
    }
    public static void eventPack_unlock_state_success(){
        Analytics.sendEvent("eventPack_unlock_state", "success");
    }
    public static void eventPack_unlock_state_fail(){
        Analytics.sendEvent("eventPack_unlock_state", "fail");
    }
    public static void eventPack_autoUnlock_unlock(String id){
        Analytics.sendEvent("eventPack_autoUnlock", id);
    }
    /**
     * The label joins the category and file names with "_". If getCategoryName gives "A" and
     * getFileName gives "B" for the same key, the label is "A_B". The two helpers are called
     * separately on the same key.
     */
    public static void new_firstclick(String key){
        Analytics.sendEvent("new_firstclick", AnalyticsManager.getCategoryName(key) + "_" + AnalyticsManager.getFileName(key));
    }
    public static void new_firstclick_comp(String key){
        Analytics.sendEvent("new_firstclick_comp", AnalyticsManager.getCategoryName(key) + "_" + AnalyticsManager.getFileName(key));
    }
    /**
     * Only the category name is sent as the label.
     */
    public static void new_completePic_tab(String key){
        Analytics.sendEvent("new_completePic_tab", AnalyticsManager.getCategoryName(key));
    }
    public static void complete_second(){
        Analytics.sendEvent("complete_second");
    }
    /**
     * The town_pay and pack_pay values are forwarded unchanged.
     */
    public static void town_pay(String pay){
        Analytics.sendEvent("town_pay", pay);
    }
    public static void pack_pay(String id){
        Analytics.sendEvent("pack_pay", id);
    }
    public static void diy_wheel_claim(){
        Analytics.sendEvent("diy_wheel_claim");
    }
    public static void diy_first_progress(){
        Analytics.sendEvent("diy_first_progress");
    }
    public static void newUser_enlarge(){
        Analytics.sendEvent("newUser_enlarge");
    }
    public static void home_dailyBonus_enter(){
        Analytics.sendEvent("home_dailyBonus_enter");
    }
    /**
     * dailyBonus_play_click records the chosen game as "slot", "wheel" or "gashapon".
     */
    public static void dailyBonus_play_click_slot(){
        Analytics.sendEvent("dailyBonus_play_click", "slot");
    }
    public static void dailyBonus_play_click_wheel(){
        Analytics.sendEvent("dailyBonus_play_click", "wheel");
    }
    public static void dailyBonus_play_click_gashapon(){
        Analytics.sendEvent("dailyBonus_play_click", "gashapon");
    }
    /**
     * The gashapon_play_click labels are "ad" and "free". gashapon_play_use sends the caller's
     * coin string as is.
     */
    public static void gashapon_play_click_ad(){
        Analytics.sendEvent("gashapon_play_click", "ad");
    }
    public static void gashapon_play_click_free(){
        Analytics.sendEvent("gashapon_play_click", "free");
    }
    public static void gashapon_ad_done(){
        Analytics.sendEvent("gashapon_ad_done");
    }
    public static void gashapon_play_use(String coin){
        Analytics.sendEvent("gashapon_play_use", coin);
    }
    /**
     * These labels are the same as dailyBonus_play_click's, but the event name is
     * store_play_click, so the entry point is told apart by event name.
     */
    public static void store_play_click_slot(){
        Analytics.sendEvent("store_play_click", "slot");
    }
    public static void store_play_click_wheel(){
        Analytics.sendEvent("store_play_click", "wheel");
    }
    public static void store_play_click_gashapon(){
        Analytics.sendEvent("store_play_click", "gashapon");
    }
    public static void transfer_tips_ok(){
        Analytics.sendEvent("transfer_tips_ok");
    }
    /**
     * transfer_logOut sends "transfer" or "setting" under one event name.
     */
    public static void transfer_logOut_transfer(){
        Analytics.sendEvent("transfer_logOut", "transfer");
    }
    public static void transfer_logOut_setting(){
        Analytics.sendEvent("transfer_logOut", "setting");
    }
    public static void ad_done_total_town_progress(){
        Analytics.sendEvent("ad_done_total", "town_progress");
    }
    public static void ad_done_total_gashapon(){
        Analytics.sendEvent("ad_done_total", "gashapon");
    }
    public static void ad_request(){
        Analytics.sendEvent("ad_request");
    }
    //coin_user
    public static void coin_user_wheel(){
        // The coin_user labels are constants, one per method.
        Analytics.sendEvent("coin_user", "wheel");
    }
    public static void coin_user_pack_1(){
        Analytics.sendEvent("coin_user", "pack_1");
    }
    public static void coin_user_pack_whole(){
        Analytics.sendEvent("coin_user", "pack_whole");
    }
    public static void coin_user_town(){
        Analytics.sendEvent("coin_user", "town");
    }
    public static void coin_user_town_pic(){
        Analytics.sendEvent("coin_user", "town_pic");
    }
    //my_work_rank
    public static void my_work_rank_logged_in(){
        // The event name sent is "mywork_rank", spelled as it stands in the string.
        Analytics.sendEvent("mywork_rank", "logged_in");
    }
    public static void my_work_rank_not(){
        Analytics.sendEvent("mywork_rank", "not");
    }
    //rank_click
    public static void rank_click_tips(){
        // rank_click records "tips", "country" or "worldwide".
        Analytics.sendEvent("rank_click", "tips");
    }
    public static void rank_click_country(){
        Analytics.sendEvent("rank_click", "country");
    }
    public static void rank_click_worldwide(){
        Analytics.sendEvent("rank_click", "worldwide");
    }
    //rank_user_noflag
    public static void rank_user_noflag(String userId){
        // The caller's userId goes out as the label unchanged.
        Analytics.sendEvent("rank_user_noflag", userId);
    }

    //feedback_enter
    public static void feedback_enter_explore(){
        // feedback_enter uses three constant labels, and "FAQ" keeps its capitals.
        Analytics.sendEvent("feedback_enter", "explore");
    }
    public static void feedback_enter_setting(){
        Analytics.sendEvent("feedback_enter", "setting");
    }
    public static void feedback_enter_FAQ(){
        Analytics.sendEvent("feedback_enter", "FAQ");
    }

    // settings
    public static void setting_faq(){
        Analytics.sendEvent("setting_faq");
    }
    /**
     * problem is sent as the label unchanged.
     */
    public static void faq_enter_problem(String problem){
        Analytics.sendEvent("faq_enter_problem", problem);
    }
    public static void faq_solved(String problem){
        Analytics.sendEvent("faq_solved");
    }
    public static void faq_not_solved(String problem){
        Analytics.sendEvent("faq_not_solved");
    }
    /**
     * problem is forwarded as the label of faq_not_solved_feedback.
     */
    public static void faq_not_solved_feedback(String problem){
        Analytics.sendEvent("faq_not_solved_feedback", problem);
    }
    /**
     * The event name is sent exactly as spelled in the string.
     */
    public static void feedback_sumbit_success(){
        Analytics.sendEvent("feedback_sumbit_success");
    }
    public static void longpress_guide_popup(){
        Analytics.sendEvent("longpress_guide_popup");
    }
    public static void longpress(){
        Analytics.sendEvent("longpress");
    }
    //月挑战
    public static void explore_monthChallenge(){
        Analytics.sendEvent("explore_monthChallenge");
    }
    /**
     * monthChallenge_enter uses the labels "explore", "banner" and "home".
     */
    public static void monthChallenge_enter_explore(){
        Analytics.sendEvent("monthChallenge_enter", "explore");
    }
    public static void monthChallenge_enter_banner(){
        Analytics.sendEvent("monthChallenge_enter", "banner");
    }
    public static void monthChallenge_enter_home(){
        Analytics.sendEvent("monthChallenge_enter", "home");
    }
    /**
     * The year and month strings are forwarded unchanged. No format is checked here.
     */
    public static void monthChallenge_tab_year(String year){
        Analytics.sendEvent("monthChallenge_tab_year", year);
    }
    public static void monthChallenge_month(String month){
        Analytics.sendEvent("monthChallenge_month", month);
    }
    public static void monthChallenge_success(String month){
        Analytics.sendEvent("monthChallenge_success", month);
    }
    public static void monthChallenge_claimBonus_popup(){
        Analytics.sendEvent("monthChallenge_claimBonus", "popup");
    }
    /**
     * Each id-based month challenge event passes the caller's id straight through as its label.
     */
    public static void monthChallenge_level_unlock(String id){
        Analytics.sendEvent("monthChallenge_level_unlock", id);
    }
    public static void monthChallenge_extraTime_fail(String id){
        Analytics.sendEvent("monthChallenge_extraTime_fail", id);
    }
    public static void monthChallenge_exit_fail(String id){
        Analytics.sendEvent("monthChallenge_exit_fail", id);
    }
    public static void monthChallenge_extraTime_success(String id){
        Analytics.sendEvent("monthChallenge_extraTime_success", id);
    }
    public static void monthChallenge_level_success(String id){
        Analytics.sendEvent("monthChallenge_level_success", id);
    }
    public static void monthChallenge_join(String id){
        Analytics.sendEvent("monthChallenge_join", id);
    }
    public static void monthChallenge_again_level(String id){
        Analytics.sendEvent("monthChallenge_again_level", id);
    }
    /**
     * monthChallenge_fail_popup is also sent by monthChallenge_fail_popup() further down with the
     * label "gem", so this event has three labels: "60s", "exit" and "gem".
     */
    public static void monthChallenge_fail_popup_60s(){
        Analytics.sendEvent("monthChallenge_fail_popup", "60s");
    }
    public static void monthChallenge_fail_popup_exit(){
        Analytics.sendEvent("monthChallenge_fail_popup", "exit");
    }
    /**
     * exitNow_popup is a separate event name with its own "60s" and "exit" labels.
     */
    public static void monthChallenge_exitNow_popup_60s(){
        Analytics.sendEvent("monthChallenge_exitNow_popup", "60s");
    }
    public static void monthChallenge_exitNow_popup_exit(){
        Analytics.sendEvent("monthChallenge_exitNow_popup", "exit");
    }

    /**
     * This is the monthChallenge label of the shared ad_done_total event.
     */
    public static void ad_done_total_monthChallenge(){
        Analytics.sendEvent("ad_done_total", "monthChallenge");
    }

    public static void pic_share_enter(String id){
        Analytics.sendEvent("pic_share_enter", id);
    }
    /**
     * The PackPic events send the caller's id unchanged.
     */
    public static void PackPic_2comp(String id){
        Analytics.sendEvent("PackPic_2comp", id);
    }
    public static void PackPic_whole_comp(String id){
        Analytics.sendEvent("PackPic_whole_comp", id);
    }
    public static void coin_wheel(){
        Analytics.sendEvent("coin_wheel");
    }

    public static void old_daily_click(){
        Analytics.sendEvent("old_daily_click");
    }
    public static void old_daily_unlock_success(String id){
        Analytics.sendEvent("old_daily_unlock_success", id);
    }
    public static void home_challenge_ad_popup(){
        Analytics.sendEvent("home_challenge_ad_popup");
    }
    /**
     * home_challenge_ad_click uses the labels "collect" and "start".
     */
    public static void home_challenge_ad_click_collect(){
        Analytics.sendEvent("home_challenge_ad_click", "collect");
    }
    public static void home_challenge_ad_click_start(){
        Analytics.sendEvent("home_challenge_ad_click", "start");
    }
    public static void questionnaire_popup(){
        Analytics.sendEvent("questionnaire_popup");
    }
    public static void town_unlock(){
        Analytics.sendEvent("town_unlock");
    }
    public static void town_open(){
        Analytics.sendEvent("town_open");
    }
    public static void share_immerse_skip(){
        Analytics.sendEvent("share_immerse_skip");
    }
    /**
     * These are two more labels, "diy_progress" and "home_challenge_progress", on the shared
     * ad_done_total event.
     */
    public static void ad_done_total_diy_progress(){
        Analytics.sendEvent("ad_done_total", "diy_progress");
    }
    public static void ad_done_total_home_challenge_progress(){
        Analytics.sendEvent("ad_done_total", "home_challenge_progress");
    }
    /**
     * CoinUse_town and CoinUse_townPic send the caller's id as the label.
     */
    public static void CoinUse_town(String id){
        Analytics.sendEvent("CoinUse_town", id);
    }

    public static void CoinUse_townPic(String id){
        Analytics.sendEvent("CoinUse_townPic", id);
    }
    /**
     * CoinUse_other is shared by these three methods and by CoinUse_other() further down, which
     * sends "town_GIF".
     */
    public static void CoinUse_other_slot(){
        Analytics.sendEvent("CoinUse_other", "slot");
    }
    public static void CoinUse_other_wheel(){
        Analytics.sendEvent("CoinUse_other", "wheel");
    }
    public static void CoinUse_other_daily(){
        Analytics.sendEvent("CoinUse_other", "daily");
    }

    /**
     * The pack and paid-pack coin events forward the id unchanged.
     */
    public static void CoinUse_pack(String id){
        Analytics.sendEvent("CoinUse_pack", id);
    }

    public static void CoinUse_paidPack(String id){
        Analytics.sendEvent("CoinUse_paidPack", id);
    }

    public static void banner_click(String id){
        Analytics.sendEvent("banner_click", id);
    }

    //进入宝石界面
    public static void gemPage_enter_artwork(){
        // gemPage_enter uses the labels "artwork" and "usedUp".
        Analytics.sendEvent("gemPage_enter", "artwork");
    }
    //进入宝石界面
    public static void gemPage_enter_usedUp(){
        Analytics.sendEvent("gemPage_enter", "usedUp");
    }

    //宝石用光弹窗
    public static void gew_usedUp_popup_pack(){
        // The event name is the literal "gew_usedUp_popup", and all four popup methods share it.
        Analytics.sendEvent("gew_usedUp_popup", "pack");
    }
    //宝石用光弹窗
    public static void gew_usedUp_popup_vip(){
        Analytics.sendEvent("gew_usedUp_popup", "vip");
    }
    //宝石用光弹窗
    public static void gew_usedUp_popup_town_role(){
        Analytics.sendEvent("gew_usedUp_popup", "town_role");
    }
    //宝石用光弹窗
    public static void gew_usedUp_popup_artwork_role(){
        Analytics.sendEvent("gew_usedUp_popup", "artwork_role");
    }

    /**
     * gem_use takes four constant labels from these methods and a numeric label from
     * gem_use_count, all under one event name.
     */
    public static void gem_use_pack(){
        Analytics.sendEvent("gem_use", "pack");
    }
    public static void gem_use_vip(){
        Analytics.sendEvent("gem_use", "vip");
    }
    public static void gem_use_town_role(){
        Analytics.sendEvent("gem_use", "town_role");
    }
    public static void gem_use_artwork_role(){
        Analytics.sendEvent("gem_use", "artwork_role");
    }
    public static void gem_use_count(int count){
        // The count becomes its decimal string, so 20 is sent as "20" and arrives beside labels
        // such as "pack" on the same event.
        Analytics.sendEvent("gem_use", String.valueOf(count));
    }

    public static void gemPage_click(){
        Analytics.sendEvent("gemPage_click");
    }

    public static void gemPage_compOps_92pb(){
        // gemPage_compOps gets either the literal "92pb" or, from gemPage_compOps_key, the int key
        // in decimal. For example, key 5 sends "5".
        Analytics.sendEvent("gemPage_compOps", "92pb");
    }
    public static void gemPage_compOps_key(int key){
        Analytics.sendEvent("gemPage_compOps", String.valueOf(key));
    }
    /**
     * vipPic_popup_click uses three constant labels, each sent as a literal.
     */
    public static void vipPic_popup_click_premium(){
        Analytics.sendEvent("vipPic_popup_click", "premium");
    }
    public static void vipPic_popup_click_firstFree(){
        Analytics.sendEvent("vipPic_popup_click", "firstFree");
    }
    public static void vipPic_popup_click_20gem(){
        Analytics.sendEvent("vipPic_popup_click", "20gem");
    }

    /**
     * explore_activity_click uses the labels "FB", "FBgroup" and "TG".
     */
    public static void explore_activity_click_FB(){
        Analytics.sendEvent("explore_activity_click", "FB");
    }
    public static void explore_activity_click_FBgroup(){
        Analytics.sendEvent("explore_activity_click", "FBgroup");
    }
    public static void explore_activity_click_TG(){
        Analytics.sendEvent("explore_activity_click", "TG");
    }

    public static void monthChallenge_fail_popup(){
        Analytics.sendEvent("monthChallenge_fail_popup", "gem");
    }
    /**
     * origin is sent unchanged.
     */
    public static void monthChallenge_extraGem_fail(String origin){
        Analytics.sendEvent("monthChallenge_extraGem_fail", origin);
    }

    public static void CoinUse_other(){
        Analytics.sendEvent("CoinUse_other", "town_GIF");
    }

    public static void complete_page(){
        Analytics.sendEvent("complete_page");
    }
    public static void animation_page(){
        Analytics.sendEvent("animation_page");
    }
    /**
     * share_page sends "complete" or "incomplete" as the label.
     */
    public static void share_page_complete(){
        Analytics.sendEvent("share_page", "complete");
    }
    public static void share_page_incomplete(){
        Analytics.sendEvent("share_page", "incomplete");
    }
    //Transfer_continue
    public static void transfer_continue(){
        // The event name begins with a capital T, as the string is written.
        Analytics.sendEvent("Transfer_continue");
    }
    //Transfer_continue_click
    public static void transfer_continue_click_continue(){
        // The continue and cancel choices share the Transfer_continue_click event name.
        Analytics.sendEvent("Transfer_continue_click", "continue");
    }
    public static void transfer_continue_click_cancel(){
        Analytics.sendEvent("Transfer_continue_click", "cancel");
    }

    //宝石页点击面板
    public static void gemPage_click_challenge(){
        // gemPage_click is also sent with no label by gemPage_click() above. These methods add
        // labels to that same event name, including "92pb", which is also used under
        // gemPage_compOps.
        Analytics.sendEvent("gemPage_click", "challenge");
    }
    public static void gemPage_click_invite(){
        Analytics.sendEvent("gemPage_click", "invite");
    }
    public static void gemPage_click_pb(){
        Analytics.sendEvent("gemPage_click", "92pb");
    }
    public static void gemPage_click_bonus_title(String key){
        // key goes out unchanged as a gemPage_click label.
        Analytics.sendEvent("gemPage_click", key);
    }
    //Vip
    public static void gemPage_click_redeem_vip(){
        // The redeem choices add the constant labels "redeem_vip" and "redeem_pack" to
        // gemPage_click.
        Analytics.sendEvent("gemPage_click", "redeem_vip");
    }
    //pack
    public static void gemPage_click_redeem_pack(){
        Analytics.sendEvent("gemPage_click", "redeem_pack");
    }
}
