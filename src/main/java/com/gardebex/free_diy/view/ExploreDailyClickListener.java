/*
 * Handles taps on daily-picture items in ExploreDailyActivity. Each tap logs analytics events and
 * stores two values in the activity cache: the picture path, and the path joined to the adapter's
 * last image path. The lock view at the tapped position then decides what happens next. A visible
 * lock opens the unlock dialog; otherwise the shared MainActivity handler processes the click.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.kt_activity.MainActivity;

public final class ExploreDailyClickListener implements ArtWorkItemClickListener {
    public final ExploreDailyActivity activity;

    public ExploreDailyClickListener(ExploreDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(String pathFlag, RecyclerView.Adapter adapter, int position, boolean isFinished) {
        ExploreDailyActivity activity = this.activity;
        activity.getClass();

        Analytics.logEvent("analytics_da5", pathFlag);
        activity.cache.put("analytics_da5_F", pathFlag);
        // The cache keys are written before the lock check, so they are stored even when the
        // picture is still locked.
        activity.cache.put("analytics_da10", ContextUtils.startBuilder(pathFlag, "#").append(activity.mRecyclerDailyAdapter.lastImgPath).toString());
        AnalyticsEvents.track("daily_pic_click", Analytics.extractFileName(pathFlag));

        boolean isItemClicked = false;
        // The method returns false when the adapter has no lock view at that position, because
        // neither branch runs.
        View lockView = activity.mRecyclerDailyAdapter.getViewByPosition(position, ViewIds.daily_lock);
        if (lockView != null) {
            // A visible lock means the picture has to be unlocked first
            if (lockView.getVisibility() == View.VISIBLE) {
                Analytics.logEvent("analytics_daily_11", pathFlag);
                // The listener gets the path, lock view and position so the dialog's outcome can
                // be applied to this item; the tap counts as handled.
                LockRewardHelperKt.showPicUnlockDialog(activity.mNewLockFunction, pathFlag, new ExploreDailyActivity.UnlockListener(activity, pathFlag, lockView, position));
                isItemClicked = true;
            } else {
                isItemClicked = MainActivity.GlobalItemClickHandler.onGlobalItemClick(pathFlag, activity.cache, activity.mRecyclerDailyAdapter, position, isFinished);
            }
        }
        return isItemClicked;
    }
}
