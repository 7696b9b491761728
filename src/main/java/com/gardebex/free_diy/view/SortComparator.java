/*
 * Comparator whose order is chosen by type. Type 0 orders challenge months chronologically by a
 * year*12+month key, and any other type orders badge levels from lowest to highest.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.upload_data.UploadBadgeLevel;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object object, Object object1) {
        switch (this.type) {
            case 0:
                // oldest month first (assumed order: ChallengeData keeps no sorting of its own)
                return Integer.compare(monthKey((ChallengeBean.ChallengeMonthBean) object), monthKey((ChallengeBean.ChallengeMonthBean) object1));

            default: {
                UploadBadgeLevel level = (UploadBadgeLevel) object;
                UploadBadgeLevel level1 = (UploadBadgeLevel) object1;
                // The result is negative when the first level is lower, so lower levels sort
                // first.
                return level.getLevel() - level1.getLevel();
            }
        }
    }

    private static int monthKey(ChallengeBean.ChallengeMonthBean month) {
        try {
            // For year "10" and month "3" the key is 10*12+3 = 123. A null or non-numeric field
            // gives -1, which sorts that month before all valid ones.
            return Integer.parseInt(month.year) * 12 + Integer.parseInt(month.month);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
