package com.melritor.bean.challenge_data.function;

import com.google.gson.Gson;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.free_diy.view.Analytics;

import java.util.List;

public class SimpleChallengeFunction extends IChallengeColorFun {
    public SimpleChallengeFunction(ChallengeBean.ChallengeMonthBean mChallengeBean, ChallengeMonth mChallengeDbData, ChallengeBean.ChallengeLevel mLevelData, int levelIndex) {
        super(mChallengeBean, mChallengeDbData, mLevelData, levelIndex);
    }

    @Override
    public int getGemCount() {
        return mChallengeDbData.getSimpleGemCount();
    }

    @Override
    public long getLeftTime() {
        return mChallengeDbData.getSimpleTime();
    }

    @Override
    public int getPlusTimeCount() {
        return mChallengeDbData.getSimpleTimePlusCount();
    }

    @Override
    public void internal_calculateSpeed(int paintingSize) {
        // Elapsed time is the level duration plus 60 per bought extension minus the time still
        // left; e.g. duration 300, one extension, 90 left gives 270.
        long timed = mLevelData.duration  +  60L*mChallengeDbData.getSimpleTimePlusCount() - mChallengeDbData.getSimpleTime();
        // Skipped for an empty painting so the per-unit speed never divides by zero.
        if(paintingSize != 0) {
            DataBaseManager.getInstance().getUserBehaviorManger().updateChallengeSpeed1(timed * 1000f / paintingSize);
        }
    }

    @Override
    public int internal_getChallengeFinishLevel() {
        String str = getChallengeAnalyticsStr();
        // A finish after any bought extension is logged only as an extra-time success, not as a
        // join or normal success.
        if(mChallengeDbData.getSimpleTimePlusCount() > 0) {
            Analytics.logEvent("monthChallenge_extraTime_success", str);
        }else {
            Analytics.logEvent("monthChallenge_join", str);
            Analytics.logEvent("monthChallenge_level_success", str);
        }
        return finishLevel;
    }

    @Override
    public List<Boolean> internal_getLockList() {
        return mChallengeDbData.getSimpleLockList();
    }

    @Override
    public void internal_reset() {
        // Restores the simple level duration and clears extensions so the elapsed-time formula
        // starts from zero.
        mChallengeDbData.setSimpleTime(mLevelData.duration);
        mChallengeDbData.setSimpleTimePlusCount(0);
    }

    @Override
    public void internal_saveChallengeData(long l) {
        mChallengeDbData.setSimpleTime(l);
    }

    @Override
    public void internal_saveGemCount(int hasGemCount) {
        mChallengeDbData.setSimpleGemCount(hasGemCount);
    }

    @Override
    public void internal_saveLockJson() {
        mChallengeDbData.setSimpleLockJson(new Gson().toJson(mChallengeDbData.getSimpleLockList()));
    }

    @Override
    public void internal_timePlus(int time) {
        mChallengeDbData.setSimpleTime(time);
    }

    @Override
    public void internal_timePlusCount(int count) {
        // Each extension leaves 60 on the clock, matching the 60 per extension counted when
        // computing speed.
        mChallengeDbData.setSimpleTime(60);
        mChallengeDbData.setSimpleTimePlusCount(count);
    }

    @Override
    public void internal_unLock(int levelIndex) {
        // Throws if levelIndex is outside the stored lock list.
        mChallengeDbData.getSimpleLockList().set(levelIndex, true);
    }
}
