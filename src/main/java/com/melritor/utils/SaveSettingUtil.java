/*
 * Stores the app's per-user settings and flags as key-value pairs through one shared
 * BaseSaveSetting instance. Each setter passes a key and a value to saveSharePreBean, and each
 * getter reads that key back from the SharedPreferences the instance returns, using a default when
 * the key is absent. A getter and its setter must use the same key string; if they differ, the
 * getter silently returns its default. A few getters also write: the tab index is clamped and
 * saved again, and the tiger and gashapon dates are seeded with today's date on their first read.
 */
package com.melritor.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.gardebex.ad_common.utils.BaseSaveSetting;

public class SaveSettingUtil {

    /**
     * Every read and write in this class goes through this one BaseSaveSetting singleton, so all
     * keys share a single preference store.
     */
    public final BaseSaveSetting mSaveSetting = BaseSaveSetting.Companion.getInstance();

    /**
     * The field is public and non-final, so assigning to it changes what getInstance returns from
     * then on.
     */
    public static SaveSettingUtil instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SaveSettingUtil getInstance() {
        if(null == instance) {
            instance = new SaveSettingUtil();
        }
        return instance;
    }


    public void setUserAgainOpenEdit(boolean againOpenEdit) {
        mSaveSetting.saveSharePreBean("again_open_edit", againOpenEdit);
    }

    public boolean isUserAgainOpenEdit() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("again_open_edit", false);
    }


    public void setDefaultTab(int tabIndex) {
        mSaveSetting.saveSharePreBean("tab_index", tabIndex);
    }

    /**
     * The result is always inside 0..tabSize-1 when tabSize is positive. For example, a stored 5
     * with tabSize 3 comes back as 0.
     */
    public int getDefaultTabIndex(int tabSize) {
        int defaultIndex = 0;
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        defaultIndex = sharedPreferences.getInt("tab_index", 0);
        if(defaultIndex >= tabSize) {
            defaultIndex = 0;
        }
        // The result is saved on every call, so a clamped index replaces the stale value in
        // storage and later reads agree with it.
        setDefaultTab(defaultIndex);
        return defaultIndex;
    }



    /**
     * The tag is used directly as the preference key, so callers need tags that differ from the
     * fixed keys in this class, or they overwrite those settings.
     */
    public void setRecyclerViewFirstItemPos(String tag, int pos) {
        mSaveSetting.saveSharePreBean(tag, pos);
    }

    public int getRecyclerViewFirstItemPos(String tag) {
        int saveValue = 0;
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        saveValue = sharedPreferences.getInt(tag, 0);
        return saveValue;
    }


    public String getGiftDailyDate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // When no date is stored, today's yyyy_MM_dd date is returned but not saved, so each read
        // before the first save reports the current day.
        String day = sharedPreferences.getString("gift_daliy_date", TimeUtils.getDay());
        return day;
    }

    public void setGiftDailyDate(String day) {
        mSaveSetting.saveSharePreBean("gift_daliy_date", day);
    }

    public Boolean getGiftDailyClickable() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        Boolean clickable = sharedPreferences.getBoolean("gift_daliy_clickable", false);
        return clickable;
    }

    public void setGiftDailyClickable(boolean clickable) {
        mSaveSetting.saveSharePreBean("gift_daliy_clickable", clickable);
    }


    public int getAbTestIndex() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // -1 means that no index has been saved yet.
        return sharedPreferences.getInt("abTest", -1);
    }

    public void setAbTest(int abTestIndex) {
        mSaveSetting.saveSharePreBean("abTest", abTestIndex);
    }

    public synchronized String getBonusIds() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // Returns null until a value exists under "bonusIds"; this class has no setter for that
        // key.
        return sharedPreferences.getString("bonusIds", null);
    }

    public synchronized boolean isFirstWatchAd() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("watch", false);
    }

    public synchronized void setHasClickWatchAd(boolean clieckd) {
        mSaveSetting.saveSharePreBean("watch", clieckd);
    }

    public synchronized int isColorToolFirstWatchAd() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // Defaults to 0 when nothing has been saved through setHasClickColorToolWatchAd.
        return sharedPreferences.getInt("color_tool_watch_new", 0);
    }

    public synchronized void setHasClickColorToolWatchAd(int clieckd) {
        mSaveSetting.saveSharePreBean("color_tool_watch_new", clieckd);
    }

    public synchronized void setGuideTime() {
        // The date has the yyyy_MM_dd form from TimeUtils.getDay; getGuideTime returns null until
        // this method has run once.
        String day = TimeUtils.getDay();
        mSaveSetting.saveSharePreBean("guide_new_time_v21.8", day);
    }

    public synchronized String getGuideTime() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getString("guide_new_time_v21.8", null);
    }

    /*---------color change ----------*/
    // 上次免费的时间
    public String getColorChangeDailyDate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // As with the gift date, today is the default here but it is not saved.
        String day = sharedPreferences.getString("color_change_daily_date", TimeUtils.getDay());
        return day;
    }

    public void setColorChangeDailyDate(String day) {
        mSaveSetting.saveSharePreBean("color_change_daily_date", day);
    }

    public Boolean getColorChangeDailyFree() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        Boolean clickable = sharedPreferences.getBoolean("color_change_daily_free", false);
        return clickable;
    }

    public void setColorChangeDailyFree(boolean clickable) {
        mSaveSetting.saveSharePreBean("color_change_daily_free", clickable);
    }

    /*---------Tiger color change ----------*/
    // 上次免费的时间
    public String getTigerDailyDate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        String day = sharedPreferences.getString("tiger_daily_date", "");
        // An empty or absent date is replaced by today and saved, so the daily cycle starts on the
        // day of the first read.
        if(TextUtils.isEmpty(day)){
            day = TimeUtils.getDay();
            setTigerDailyDate(day);
        }
        return day;
    }

    public void setTigerDailyDate(String day) {
        mSaveSetting.saveSharePreBean("tiger_daily_date", day);
    }

    public int getTigerDailyFree() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // The free count starts at 10 until a value is saved.
        return sharedPreferences.getInt("tiger_daily_free", 10);
    }

    public void setTigerDailyFree( int free) {
        // Negative counts are saved as 0, so the stored count never goes below zero.
        if(free < 0) {
            free = 0;
        }
        mSaveSetting.saveSharePreBean("tiger_daily_free", free);
    }

    public Boolean isTigerFirst() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        Boolean clickable = sharedPreferences.getBoolean("first_tiger", false);
        return clickable;
    }

    public void setTigerFirst() {
        mSaveSetting.saveSharePreBean("first_tiger", true);
    }

    public Boolean isHiddenFirst() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        Boolean clickable = sharedPreferences.getBoolean("hidden_first", false);
        return clickable;
    }

    public void setHiddenFirst() {
        mSaveSetting.saveSharePreBean("hidden_first", true);
    }

    public Long getRatingDate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // -1 means never set; setRatingDate stores the wall-clock time in milliseconds.
        return sharedPreferences.getLong("rating_mul_7_day", -1L);
    }

    public void setRatingDate() {
        mSaveSetting.saveSharePreBean("rating_mul_7_day", System.currentTimeMillis());
    }

    public int getRatingDay() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getInt("rating_mul_day", 0);
    }

    public void setRatingDay(int day) {
        mSaveSetting.saveSharePreBean("rating_mul_day", day);
    }

    public int getLocalDataBaseVersion() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // With no stored value, the version reads as 7.
        return sharedPreferences.getInt("local_dataBase_version", 7);
    }

    public void setLocalDataBaseVersion(int localVersion) {
        mSaveSetting.saveSharePreBean("local_dataBase_version", localVersion);
    }

    public String getFeedBackAppLocalMsg() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getString("feed_back_app", "");
    }

    public void setFeedBackAppLocalMsg(String msg) {
        mSaveSetting.saveSharePreBean("feed_back_app", msg);
    }


    public String getFeedBackUsageLocalMsg() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getString("feed_back_usage", "");
    }

    public void setFeedBackUsageLocalMsg(String msg) {
        mSaveSetting.saveSharePreBean("feed_back_usage", msg);
    }

    public void setBonusDataFixed() {
        mSaveSetting.saveSharePreBean("bonus_data_fixed", true);
    }

    public Boolean getBonusDataFixed() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("bonus_data_fixed", false);
    }

    public void setAchieveDataMigrate() {
        mSaveSetting.saveSharePreBean("user_old_achieve_data_migrate", true);
    }

    public Boolean getAchieveDataMigrate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("user_old_achieve_data_migrate", false);
    }

    public void setAchieveDataUpdate() {
        mSaveSetting.saveSharePreBean("user_old_achieve_data_update", true);
    }

    public Boolean getAchieveDataUpdate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("user_old_achieve_data_update", false);
    }

    public void setLongPressGuide() {
        // Stores false, while the getter defaults to true. The flag reads true until this has been
        // called once and false after that.
        mSaveSetting.saveSharePreBean("long_press_guide", false);
    }

    public Boolean getLongPressGuide() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        return sharedPreferences.getBoolean("long_press_guide", true);
    }

    /*---------gashapon----------*/
    // 上次免费的时间
    public String getGashaponDailyDate() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        String day = sharedPreferences.getString("gashapon_daily_date", "");
        // Same seeding as the tiger date: the first read stores today, so later reads return the
        // day the cycle began.
        if(TextUtils.isEmpty(day)){
            day = TimeUtils.getDay();
            setGashaponDailyDate(day);
        }
        return day;
    }

    public void setGashaponDailyDate(String day) {
        mSaveSetting.saveSharePreBean("gashapon_daily_date", day);
    }

    public int getGashaponDailyFree() {
        SharedPreferences sharedPreferences = mSaveSetting.getSharedPreferences();
        // The free count starts at 5 until a value is saved; the setter below clamps negatives to
        // 0.
        return sharedPreferences.getInt("gashapon_daily_free", 5);
    }

    public void setGashaponDailyFree( int free) {
        if(free < 0) {
            free = 0;
        }
        mSaveSetting.saveSharePreBean("gashapon_daily_free", free);
    }
}
