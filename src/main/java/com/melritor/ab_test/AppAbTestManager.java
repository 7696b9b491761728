/*
 * Keeps a shared A/B test value and decides whether the user counts as new, using a first-launch
 * flag, a stored "finish_count" preference and the badge manager's finish count.
 */
package com.melritor.ab_test;

import android.text.TextUtils;

import com.melritor.MyApp;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.utils.NewPrefHelper;

public class AppAbTestManager {

    /**
     * Static and mutable; processAbTestValue replaces it only with non-empty input, so null or ""
     * keep the last value.
     */
    public static String CURRENT_VALUE = "O";

    public static void processAbTestValue(String abTestValue) {
        if (!TextUtils.isEmpty(abTestValue)) {
            CURRENT_VALUE = abTestValue;
        }
    }

    /**
     * 首次安装,或从未完成过作品时视为新用户;一旦有完成记录则标记并不再视为新用户
     */
    public static boolean isNewSimple(AchieveBadgeManager mAchieveBadgeManager) {
        if (MainBonusActivity.firstOpenApp) {
            return true;
        }

        boolean isPayDone = NewPrefHelper.getBoolean(MyApp.getContext(),"finish_count", false);
        boolean isNewSimple;
        if (mAchieveBadgeManager.getHasFinishCount() == 0) {
            isNewSimple = !isPayDone;
        } else {
            isNewSimple = false;
            // Stores the first finish it sees, so later calls return false even if the finish
            // count reads zero again.
            if (!isPayDone) {
                NewPrefHelper.setBoolean(MyApp.getContext(),"finish_count", true);
            }
        }
        return isNewSimple;
    }
}
