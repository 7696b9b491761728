/*
 * Grants a one-time reward on the user's first login day. When the badge manager reports day 1 and
 * the "sign_in_claim" flag is unset, it sets the flag and calls toolPlus(10,10,10).
 */
package com.melritor.utils;

import android.content.Context;

import com.melritor.badges.AchieveBadgeManager;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.NewPrefHelper;

public class SignInHelper {
    public static void showSignInDialog(Context mContext, AchieveBadgeManager manager) {
        long loginDay = manager.getLoginDay();
        if(loginDay == 1 && !NewPrefHelper.getBoolean(mContext, "sign_in_claim", false)) {
            // The flag is set before the grant, so later calls on the same day skip the reward.
            NewPrefHelper.setBoolean(mContext, "sign_in_claim", true);
            DataBaseManager.getInstance().toolPlus(10,10,10);
            LogUtils.i("zjx", "showSignInDialog in first day");
        }
    }
}
