package com.melritor.bean.challenge_data.function;

import com.google.gson.Gson;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.free_diy.view.Analytics;

import java.util.List;

public class JigsawChallengeFunction extends IChallengeColorFun {
    public JigsawChallengeFunction(ChallengeBean.ChallengeMonthBean mChallengeBean, ChallengeMonth mChallengeDbData, ChallengeBean.ChallengeLevel mLevelData, int levelIndex) {
        super(mChallengeBean, mChallengeDbData, mLevelData, levelIndex);
    }

    @Override
    public int getGemCount() {
        return mChallengeDbData.getJigsawGemCount();
    }

    @Override
    public long getLeftTime() {
        return mChallengeDbData.getJigsawTime();
    }

    @Override
    public int getPlusTimeCount() {
        return mChallengeDbData.getJigsawTimePlusCount();
    }

    @Override
    public void internal_calculateSpeed(int paintingSize) {
        // Elapsed time is the level duration plus 60 per bought extension minus the time still
        // left; e.g. duration 300, one extension, 90 left gives 270.
        long timed = mLevelData.duration  +  60L*mChallengeDbData.getJigsawTimePlusCount() - mChallengeDbData.getJigsawTime();
        // Skipped for an empty painting so the per-unit speed never divides by zero.
        if(paintingSize != 0) {
            DataBaseManager.getInstance().getUserBehaviorManger().updateChallengeSpeed3(timed * 1000f / paintingSize);
        }
    }

    @Override
    public int internal_getChallengeFinishLevel() {
        String str = getChallengeAnalyticsStr();
        // A finish after any bought extension is logged only as an extra-time success, not as a
        // join or normal success.
        if(mChallengeDbData.getJigsawTimePlusCount() > 0) {
            Analytics.logEvent("monthChallenge_extraTime_success", str);
        }else {
            Analytics.logEvent("monthChallenge_join", str);
            Analytics.logEvent("monthChallenge_level_success", str);
        }
        return finishLevel;
    }

    @Override
    public List<Boolean> internal_getLockList() {
        return mChallengeDbData.getJigsawLockList();
    }

    @Override
    public void internal_reset() {
        // Restores the jigsaw level duration and clears extensions so the elapsed-time formula
        // starts from zero.
        mChallengeDbData.setJigsawTime(mLevelData.duration);
        mChallengeDbData.setJigsawTimePlusCount(0);
    }

    @Override
    public void internal_saveChallengeData(long l) {
        mChallengeDbData.setJigsawTime(l);
    }

    @Override
    public void internal_saveGemCount(int hasGemCount) {
        mChallengeDbData.setJigsawGemCount(hasGemCount);
    }

    @Override
    public void internal_saveLockJson() {
        mChallengeDbData.setJigsawLockJson(new Gson().toJson(mChallengeDbData.getJigsawLockList()));
    }

    @Override
    public void internal_timePlus(int time) {
        mChallengeDbData.setJigsawTime(time);
    }

    @Override
    public void internal_timePlusCount(int count) {
        // Each extension leaves 60 on the clock, matching the 60 per extension counted when
        // computing speed.
        mChallengeDbData.setJigsawTime(60);
        mChallengeDbData.setJigsawTimePlusCount(count);
    }

    @Override
    public void internal_unLock(int levelIndex) {
        // Throws if levelIndex is outside the stored lock list.
        mChallengeDbData.getJigsawLockList().set(levelIndex, true);
    }
}
