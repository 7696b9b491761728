package com.gardebex.free_diy.view;

import com.melritor.lock_new.LockHelperKt;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.NewAchieveActivity;

import io.reactivex.functions.Consumer;

/**
 * Takes the result of the badge reward dialog on the badge detail screen (kind 0; the dialog's
 * values: 0 = no view or error, 1 = collect x2, 2 = collect, 3 = enter). 1 plays a rewarded ad,
 * whose callback claims the doubled reward; 3 opens the achievements screen.
 */
public final class BadgeNotificationConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public BadgeNotificationConsumer(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int result = ((Integer) obj).intValue();
        AchieveBadgeDetailActivity activity = (AchieveBadgeDetailActivity) this.target;
        if (result == 1) {
            LockHelperKt.unLockTool(activity.lockFunctionManager, new BadgeAdRewardCallback(activity));
        } else if (result == 3) {
            Analytics.logEvent("badge_enter", "award");
            ActivityStack.InstanceHolder.INSTANCE.startActivity(NewAchieveActivity.class);
        }
    }
}
