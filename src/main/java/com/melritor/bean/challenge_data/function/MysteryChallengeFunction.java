package com.melritor.bean.challenge_data.function;

import com.google.gson.Gson;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.free_diy.view.Analytics;

import java.util.List;

public class MysteryChallengeFunction extends IChallengeColorFun {
    public MysteryChallengeFunction(ChallengeBean.ChallengeMonthBean mChallengeBean, ChallengeMonth mChallengeDbData, ChallengeBean.ChallengeLevel mLevelData, int levelIndex) {
        super(mChallengeBean, mChallengeDbData, mLevelData, levelIndex);
    }

    @Override
    public int getGemCount() {
        return mChallengeDbData.getMysteryGemCount();
    }

    @Override
    public long getLeftTime() {
        return mChallengeDbData.getMysteryTime();
    }

    @Override
    public int getPlusTimeCount() {
        return mChallengeDbData.getMysteryTimePlusCount();
    }

    @Override
    public void internal_calculateSpeed(int paintingSize) {
        // Elapsed time is the level duration plus 60 per bought extension minus the time still
        // left; e.g. duration 300, one extension, 90 left gives 270.
        long timed = mLevelData.duration  +  60L*mChallengeDbData.getMysteryTimePlusCount() - mChallengeDbData.getMysteryTime();
        // Skipped for an empty painting so the per-unit speed never divides by zero.
        if(paintingSize != 0) {
            DataBaseManager.getInstance().getUserBehaviorManger().updateChallengeSpeed2(timed * 1000f / paintingSize);
        }
    }

    @Override
    public int internal_getChallengeFinishLevel() {
        String str = getChallengeAnalyticsStr();
        // A finish after any bought extension is logged only as an extra-time success, not as a
        // join or normal success.
        if(mChallengeDbData.getMysteryTimePlusCount() > 0) {
            Analytics.logEvent("monthChallenge_extraTime_success", str);
        }else {
            Analytics.logEvent("monthChallenge_join", str);
            Analytics.logEvent("monthChallenge_level_success", str);
        }
        return finishLevel;
    }

    @Override
    public List<Boolean> internal_getLockList() {
        return mChallengeDbData.getMysteryLockList();
    }

    @Override
    public void internal_reset() {
        // Restores the mystery level duration and clears extensions so the elapsed-time formula
        // starts from zero.
        mChallengeDbData.setMysteryTime(mLevelData.duration);
        mChallengeDbData.setMysteryTimePlusCount(0);
    }

    @Override
    public void internal_saveChallengeData(long l) {
        mChallengeDbData.setMysteryTime(l);
    }

    @Override
    public void internal_saveGemCount(int hasGemCount) {
        mChallengeDbData.setMysteryGemCount(hasGemCount);
    }

    @Override
    public void internal_saveLockJson() {
        mChallengeDbData.setMysteryLockJson(new Gson().toJson(mChallengeDbData.getMysteryLockList()));
    }

    @Override
    public void internal_timePlus(int time) {
        mChallengeDbData.setMysteryTime(time);
    }

    @Override
    public void internal_timePlusCount(int count) {
        // Each extension leaves 60 on the clock, matching the 60 per extension counted when
        // computing speed.
        mChallengeDbData.setMysteryTime(60);
        mChallengeDbData.setMysteryTimePlusCount(count);
    }

    @Override
    public void internal_unLock(int levelIndex) {
        // Throws if levelIndex is outside the stored lock list.
        mChallengeDbData.getMysteryLockList().set(levelIndex, true);
    }
}
