/*
 * Keeps the stored challenge months in a map keyed by year plus month and remembers the month
 * whose first challenge date is earliest. initCacheChallengeDetail fills both, and the getters
 * read that snapshot, giving 0 or null until some month is loaded.
 */
package com.melritor.dao.data;

import com.melritor.dao.table.ChallengeMonth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* 挑战月份的进度缓存，key 为 year + month，例如 "202405" */
class ChallengeCacheData {
    final Map<String, ChallengeMonth> mChallengeMonthMap = new HashMap<>();
    /* 最早开始的挑战 */
    ChallengeMonth mFirstChallenge;

    public ChallengeCacheData() {}

    public void initCacheChallengeDetail(List<ChallengeMonth> challengeMonthList) {
        // Clearing first makes each call replace the cache, and a null list leaves it empty.
        mChallengeMonthMap.clear();
        mFirstChallenge = null;
        if (challengeMonthList == null) return;
        for (ChallengeMonth month : challengeMonthList) {
            // Months with the same year and month share a key, so the later one in the list wins.
            mChallengeMonthMap.put(month.getYear() + month.getMonth(), month);
            // The strict less-than keeps the earlier of two months with equal dates.
            if (mFirstChallenge == null || month.getFirstChallengeDate() < mFirstChallenge.getFirstChallengeDate()) {
                mFirstChallenge = month;
            }
        }
    }

    public Map<String, ChallengeMonth> getChallengeMonthData() {
        // Returns the map itself, so a caller's changes alter the cache.
        return mChallengeMonthMap;
    }

    /* 0 表示还没有挑战记录 */
    public long getFirstChallengeDate() {
        return mFirstChallenge != null ? mFirstChallenge.getFirstChallengeDate() : 0;
    }

    public String getFirstChallengeYear() {
        return mFirstChallenge != null ? mFirstChallenge.getYear() : null;
    }

    public String getFirstChallengeMonth() {
        return mFirstChallenge != null ? mFirstChallenge.getMonth() : null;
    }
}
