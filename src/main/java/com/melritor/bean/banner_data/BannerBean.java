/*
 * Builds the ordered list of home-screen banners in mData from a downloaded banner config plus a
 * few built-in promotional banners. disposeData clears the list, picks one banner group by a
 * stored random index, and adds the built-in banners first, choosing them by region, ad, purchase
 * and survey flags. It then gives each configured entry a click listener and a local image path
 * that falls back to default.png. initImgData then sets up date-limited event banners. refreshData
 * later re-resolves image paths for the configured entries only. The static helpers check
 * promotion time windows and open the survey.
 */
package com.melritor.bean.banner_data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.fragment.HomeVipFragment;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.MyApp;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.ComposeTraceHelper;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.InspectorUtils;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.PinTuLockUpdater;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.TimeSource;
import com.gardebex.free_diy.view.UrlOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BannerBean {

    /**
     * Status values for the BANNER_QUESTION_COUNT preference. disposeData reads it with -1 as the
     * default, which equals STATUS_INIT, so an unset preference hides the question banner.
     */
    public static final int STATUS_INIT = -1;       // 初始化
    public static final int STATUS_NEED_SHOW = 2;   // 满足显示条件
    public static final int STATUS_HAS_SHOW = 3;    // 已经显示过了

    /**
     * Preference key for the question-banner status; questionGo(true) writes STATUS_HAS_SHOW under
     * it.
     */
    public static final String BANNER_QUESTION_COUNT = "banner_question_count";

    /**
     * Banners in display order: the built-in entries come first, then the chosen config group,
     * minus any entries filtered out at the end of disposeData.
     */
    public List<BannerBean.Detail> mData = new ArrayList<>();
    public int version;

    /**
     * Each outer array element is one alternative group of banners; disposeData uses only the
     * group at the stored "abTest" index.
     */
    public static class DATA {
        public BannerBean.Detail[][] banners;
    }

    /**
     * Some fields come from the config; finalImg, isDefault and listener, plus the rewritten img,
     * are filled in by disposeData.
     */
    public static class Detail {
        /**
         * 要下载显示的图片地址
         */
        public String img;
        /**
         * 原始的图片文件名
         */
        public String finalImg;
        /**
         * 点击后需要去的url
         */
        public String url;
        /**
         * 商店标识.
         * 9-限时活动，
         * 11-月挑战推荐
         */
        public int isStore;
        /**
         * 是否是app默认图片，不存在下载文件夹中
         */
        public boolean isDefault;

        /**
         * banner的点击监听
         */
        public View.OnClickListener listener;

        /**
         * Kept only while an isStore 9 banner is inside its date window, with both paths made
         * absolute; otherwise initImgData sets it to null.
         */
        public LimitDetail imgData;
        //限时活动背景
        public String contentBg;
        //扩展字段1,2
        public String start_time;
        /**
         * start_time is parsed after the current year string is put in front of it; days is a
         * whole-day count, and null or empty counts as 0.
         */
        public String days;
    }

    public static class LimitDetail{
        public String homeBottom;      //主页底部入口
        public String explore;      //主页banner

        @Override
        public String toString() {
            return "LimitDetail{" +
                    "homeBottom='" + homeBottom + '\'' +
                    ", explore='" + explore + '\'' +
                    '}';
        }
    }

    /**
     * Returns true when the current time lies in a three-day window that starts at the beginning
     * of the current month's first Friday, and the stored user promotion time is not in that
     * window. Returns false if the time source gives 0 or less. Example: if the 1st is a
     * Wednesday, the loop steps to the 3rd, and the window runs from the start of the 3rd to the
     * start of the 6th, with both ends inclusive.
     */
    public static boolean getFirstFridayInMonth() {
        long curTime = TimeSource.getInstance().getCurrentTime();

        if(curTime <= 0){
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(curTime));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The day-of-month counter starts at 1; a Friday always falls within days 1 to 7, so the
        // loop sets at most seven days in total.
        int flag = 1;
        //1,2,3,4,5,6,7（星期天,星期一，......星期六）
        while (calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.FRIDAY){
            flag++;
            calendar.set(Calendar.DAY_OF_MONTH, flag);
        }

        long startTime = DateParser.getDayStart(calendar.getTime().getTime());
        // 24*60*60*1000*3 = 259,200,000, which still fits in an int.
        long endTime = startTime + 24 * 60 * 60 * 1000 * 3;

        // A promotion time inside the current window hides the props banner for the rest of that
        // window.
        long promotionTime = DataBaseManager.getInstance().getUserPromotionTime();
        // 当前时间在活动时间内，且促销时间不在本期活动内
        return (curTime <= endTime && curTime >= startTime) && !(promotionTime <= endTime && promotionTime >= startTime);
    }

    /**
     * Acts only on isStore 9 entries. Inside the window it makes imgData and contentBg into cache
     * paths. It also replaces the listener that disposeData set just before, but only when
     * contentBg is present. Outside the window, or on any exception, it clears imgData; an
     * exception also clears start_time.
     */
    private void initImgData(BannerBean.Detail banner){
        if(banner.isStore == 9){
            try {
                if(isTimeInDate(banner.start_time,banner.days,String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))){
                    String localPath = DownloadPaths.cachePath(DownloadPaths.bannerSource) + File.separator;

                    if(banner.imgData != null){
                        banner.imgData.homeBottom = localPath + banner.imgData.homeBottom;
                        banner.imgData.explore = localPath + banner.imgData.explore;
                    }

                    if(banner.contentBg != null){
                        String path = localPath + banner.contentBg;
                        banner.contentBg = path;
                        banner.listener = v -> handleLimitBonusBanner(banner, v);
                    }
                    AppLogger.debug(" banner.imgData = "+banner.imgData);
                }else {
                    banner.imgData = null;
                }
            }catch (Exception e){
                banner.imgData =  null;
                banner.start_time = null;
                AppLogger.error("zjx", "initImgData error ", e);
            }
        }
    }

    /**
     * Compares System.currentTimeMillis, not TimeSource, with the range from the parsed start to
     * start plus days, both ends inclusive. A null year parses start_time alone. Any parse failure
     * is logged and gives false. Example: days "3" gives lastTime = date + 259,200,000 ms.
     */
    public static boolean isTimeInDate(String start_time,String days,String year){
        boolean result = false;
        try {
            if(days == null || days.length()==0){
                days = "0";
            }
            long date ;
            if(year == null){
                date = DateParser.parse(start_time);
            }else {
                date = DateParser.parse(year + start_time);
            }

            long lastTime = date + Integer.parseInt(days)*24*3600*1000L;

            long nowTime = System.currentTimeMillis();
            if(nowTime >= date && nowTime <= lastTime){
                result = true;
            }
        }catch (Exception e){
            AppLogger.info("zjx","isTimeInDate error start "+start_time+" days : "+days);
        }

        return result;
    }

    /**
     * These handlers record the click under a fixed key or under the banner's img. They then post
     * an event on the shared bus or open a screen; only handleAdBanner uses the View argument.
     */
    private static void handleTopupBanner(View v) {
        PinTuLockUpdater.onBannerClick("promotion_first_banner");
        Analytics.logEvent("promotion_banner_click",  "topup");
        EventBusManager.Companion.getInstance().post(HomeVipFragment.FIRST_TOPUP_EVENT);
    }

    private static void handlePropsBanner(View v) {
        PinTuLockUpdater.onBannerClick("promotion_props_banner");
        Analytics.logEvent("promotion_banner_click",  "tool");
        EventBusManager.Companion.getInstance().post(HomeVipFragment.PROPS_BANNER_EVENT);
    }

    private static void handleQuestionBanner(View v) {
        PinTuLockUpdater.onBannerClick("question_banner");
        questionGo(true);
    }

    private static void handleInvitedBanner(View v) {
        PinTuLockUpdater.onBannerClick("invited_banner");
        EventBusManager.Companion.getInstance().post(HomeVipFragment.INVITE_EVENT);
    }

    /**
     * The click is recorded even when year or month is empty or there is no top activity, in which
     * case nothing opens. banner.img is read at click time, so it is the resolved path, not the
     * config name.
     */
    private static void handleChallengeBanner(Detail banner,String year,String month,View v) {
        PinTuLockUpdater.onBannerClick(banner.img);
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
            Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            if(topActivity != null){
                Analytics.logEvent("monthChallenge_enter", "banner");
                ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
                bundle.month = month;
                bundle.year = year;
                bundle.startActivity(topActivity);
            }
        }
    }

    /**
     * Builds the home banner service's listener from isStore and url and calls it right away with
     * the clicked view.
     */
    private static void handleAdBanner(Detail banner,CommonAdUmManager commonAdUmManager,View v) {
        PinTuLockUpdater.onBannerClick(banner.img);
        String url = banner.url;
        int isStore = banner.isStore;
        commonAdUmManager.getHomeBannerUiService().createClickListener(isStore,url).onClick(v);
    }

    /**
     * contentBg is already a full cache path here, because initImgData set it before assigning
     * this listener.
     */
    private static void handleLimitBonusBanner(Detail banner,View v) {
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (topActivity != null){
            Analytics.logEvent("event_enter", "banner");
            LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
            bundle.contentBg = banner.contentBg;
            bundle.startActivity(topActivity);
        }
    }

    /**
     * @param isClick 是否点击打开了问卷，如果是点击打开，则记录为已显示
     */
    public static void questionGo(boolean isClick) {
        // The form opens on every call, but only a click marks the status as STATUS_HAS_SHOW.
        String questionAdress = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform";
        UrlOpener.open(MyApp.getContext(), questionAdress);
        if (isClick) {
            SharedPrefs.putInt(MyApp.getContext(), STATUS_HAS_SHOW, BANNER_QUESTION_COUNT);
        }
    }

    /**
     * Rebuilds mData. It picks a config group, adds the built-in banners by flags, then prepares
     * each configured entry. Last, while isAdEnabled2 is on, it drops entries with isStore 1.
     * Exceptions in the build are printed, and the filter still runs on whatever was added.
     */
    @LogTimeEvent("BannerBean")
    public void disposeData(String year,String month) {
        try {
            // Clearing first keeps repeated calls from stacking duplicates.
            mData.clear();

            BannerBean.DATA data = DownloadPaths.loadBannerData();
            // With no groups the method returns at once, so no built-in banners are added and the
            // final filter does not run.
            if (data.banners.length == 0) return;
            // The group index is chosen at random in [0, length) only on the first run and then
            // stored, so later runs show the same group.
            int abTest = AppPreferences.getInstance().store.getPrefs().getInt("abTest", -1);
            if (abTest == -1) {
                Random random = new Random();
                int length = data.banners.length;
                // 随机选择使用哪组数据
                abTest = random.nextInt(length);
                AppPreferences.getInstance().store.put(abTest, "abTest");
            }
            // Clamps a stored index when the config shrinks, without saving the change. Example: a
            // stored 2 with two groups becomes 1.
            if (abTest >= data.banners.length) {
                abTest = data.banners.length - 1;
            }

            String localPath = DownloadPaths.cachePath(DownloadPaths.bannerSource) + "/";
            CommonAdUmManager Holder = CommonAdUmManager.holder.getInstance();
            // Built-in banners other than the invite depend on this check. Top-up shows until the
            // first purchase, and props only in the first-Friday window; both need isAdEnabled2
            // off. The question banner needs status 2 or 3.
            if(Holder.isNotAdCn()){
                if(!CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()){
                    if (!DataBaseManager.getInstance().isUserFirstBuy()) {
                        BannerBean.Detail banner = new BannerBean.Detail();
                        banner.img = localPath + "promotion/promotion_first_banner.jpg";
                        banner.listener = v -> handleTopupBanner(v);
                        mData.add(banner);
                    }

                    if (BannerBean.getFirstFridayInMonth()) {
                        BannerBean.Detail banner = new BannerBean.Detail();
                        banner.img = localPath + "promotion/promotion_props_banner.jpg";
                        banner.listener = v -> handlePropsBanner(v);
                        mData.add(banner);
                    }
                }

                int questionCount = SharedPrefs.getInt(MyApp.getContext(), -1, BANNER_QUESTION_COUNT);
                if (questionCount == STATUS_NEED_SHOW || questionCount == STATUS_HAS_SHOW) {
                    BannerBean.Detail banner = new BannerBean.Detail();
                    banner.img = localPath +  "question/question_banner.png";
                    banner.listener = v -> handleQuestionBanner(v);
                    mData.add(banner);
                }
            }

            // The invite banner is added whenever the config has at least one group.
            BannerBean.Detail banner = new BannerBean.Detail();
            banner.img = localPath + "invited/invited_banner.png";
            banner.listener = v -> handleInvitedBanner(v);
            mData.add(banner);

            for (BannerBean.Detail imgLink : data.banners[abTest]) {
                // finalImg keeps the config file name so refreshData can rebuild the path after
                // img is overwritten below.
                imgLink.finalImg = imgLink.img;
                String imgFullPath = localPath + imgLink.img;
                File file = new File(imgFullPath);

                // A challenge entry is kept only when the badge count is at least 15 or
                // ChallengeBean.isNotDraw is false. If there is no app delegate or the check
                // throws, the entry is kept anyway.
                if(imgLink.isStore == 11) { // Challenge banner
                    try {
                        String ownerString = "achieve_growth_artist";
                        // 需要根据完成进度来判断
                        AppDelegate appDelegate = ((BaseApplication) MyApp.getContext()).mAppDelegate;
                        if (appDelegate != null) {
                            Cache<String, Object> cache = appDelegate.getAppComponent().provideGlobalCache();
                            AchieveBadge badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(ownerString);

                            if (badge != null && (badge.getBadgeCount() >= 15 || !ChallengeBean.isNotDraw(cache))) {
                                AppLogger.info("zjx", "challenge banner show");
                            } else {
                                continue;
                            }
                        }
                    }catch (Exception e){
                        AppLogger.error("zjx","MONTH_CHALLENGE banner error",e);
                    }
                    imgLink.listener = v -> handleChallengeBanner(imgLink, year, month, v);
                }
                else {
                    imgLink.listener = v -> handleAdBanner(imgLink, Holder, v);
                }
                // A missing downloaded image falls back to the bundled default.png and marks the
                // entry isDefault.
                if (file.exists()) {
                    imgLink.img = imgFullPath;
                    imgLink.isDefault = false;
                } else {
                    imgLink.isDefault = true;
                    imgLink.img = localPath + "default.png";
                }

                // Runs after the listener is set, so a live event banner's listener wins over the
                // ad listener.
                initImgData(imgLink);

                mData.add(imgLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommonAdUmManager Holder = CommonAdUmManager.holder.getInstance();
        if(Holder.getUmAndUiService().isAdEnabled2()){
            // The iterator's remove is needed; removing through the list while looping over it
            // would throw ConcurrentModificationException.
            Iterator<BannerBean.Detail> iterator = mData.iterator();
            while (iterator.hasNext()) {
                BannerBean.Detail data = iterator.next();
                if(data.isStore == 1){
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Re-checks each configured entry's image in the cache folder, for example after a download
     * finishes. Found files replace the default path, missing ones revert to default.png, and
     * initImgData is run again on each entry. An empty list is left as it is.
     */
    public void refreshData() {

        if (mData != null && mData.size() > 0) {
            String localPath = DownloadPaths.cachePath(DownloadPaths.bannerSource) + "/";

            for (BannerBean.Detail imageBean : mData) {
                // The fixed banners built in place (top-up, props, question, invite) never get
                // finalImg, so they are skipped and the downloaded entries after them are still
                // refreshed.
                if (imageBean.finalImg == null) continue;
                String imgFullPath = InspectorUtils.newStringBuilder(localPath).append(imageBean.finalImg).toString();

                if (ComposeTraceHelper.fileExists(imgFullPath)) {
                    imageBean.img = imgFullPath;
                    imageBean.isDefault = false;
                } else {
                    imageBean.isDefault = true;
                    imageBean.img = FilePairFunction.joinStrings(localPath, "default.png");
                }

                initImgData(imageBean);
            }
        }
    }
}
