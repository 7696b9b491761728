package com.melritor.bean;

import android.content.SharedPreferences;

import com.melritor.MyApp;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.http.PathManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Everything the home lists show, read from the data files that the CDN downloads left in local
 * storage; disposalData then builds the home's picture lists.
 */
public class DataBean {
    private static final String CLICKED_NEW_ITEMS = "clicked_new_items";

    public MainBean mMainBean;
    public BannerBean mBannerBean;
    public BonusData mBonusData;
    public ChallengeBean mChallengeData;
    public DailyNewBean mDailyNewBean;
    public ExploreTopBean mTopBean;
    public JigsawBean mJigsawBean;
    public PinTuBean mPinTuBean;
    public TownDataBean mTownData;

    public DataBean() {
        mMainBean = PathManager.getLocalMainBean();
        mBannerBean = PathManager.getLocalBannerBean();
        mBonusData = PathManager.getLocalBonusData();
        mBonusData.disposeData(false);
        mChallengeData = ChallengeBean.from(PathManager.getLocalChallengeBean());
        // the banner's pages (the month challenge's banner opens the current month)
        ChallengeBean.ChallengeMonthBean month = mChallengeData.getCurrentChallenge();
        mBannerBean.disposeData(month == null ? null : month.year, month == null ? null : month.month);
        mDailyNewBean = PathManager.getLocalDailyNew();
        mDailyNewBean.disposeData();
        mTopBean = PathManager.getLocalExploreTop();
        mTopBean.disposeData();
        mJigsawBean = PathManager.getLocalJigsawBean();
        mJigsawBean.disposeData();
        mPinTuBean = PinTuBean.getLocalPinTuBean();
        mTownData = TownDataBean.getLocalTownDataBean();
    }

    /** Builds the home lists; preSetData (may be null) goes first. */
    public void disposalData(List<String> preSetData) {
        mMainBean.disposalData(preSetData);
    }

    /** Records that the user opened a picture shown with a "new" tag. */
    public static void clickNewItem(String path) {
        SharedPreferences prefs = prefs();
        Set<String> clicked = new HashSet<>(prefs.getStringSet(CLICKED_NEW_ITEMS, new HashSet<>()));
        if (clicked.add(path)) {
            prefs.edit().putStringSet(CLICKED_NEW_ITEMS, clicked).apply();
        }
    }

    public static boolean hasClicked(String path) {
        return prefs().getStringSet(CLICKED_NEW_ITEMS, new HashSet<>()).contains(path);
    }

    private static SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences("data_bean", 0);
    }
}
