/*
 * Click handler for the unlock dialog of a locked daily entry. It dismisses the dialog, then tries
 * a coin purchase through DataBaseManager. On success it unlocks the entry, records its month,
 * logs analytics and refreshes that row. On failure it shows a toast and offers either a
 * rewarded-ad dialog or a coin-purchase flow.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.utils.PackageCoinBuyUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class UnlockDailyClickListener implements View.OnClickListener {
	
	public final ExploreDailyActivity activity;
	
	public final MaterialDialog dialog;
	
	public final DailyNewHeadEntity headEntity;
	
	public final int position;
	
	public UnlockDailyClickListener(ExploreDailyActivity activity, MaterialDialog dialog, DailyNewHeadEntity headEntity, int position) {
		this.activity = activity;
		this.dialog = dialog;
		this.headEntity = headEntity;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		ExploreDailyActivity activity1 = this.activity;
		int i = ExploreDailyActivity.DEFAULT_INDEX;
		activity1.getClass();
		dialog.dismiss();
		DailyNewHeadEntity entity;
		// The branch depends only on the boolean returned by buyPackageImg.
		if (DataBaseManager.getInstance().buyPackageImg(-300)) {
			AnalyticsEvents.logEvent("CoinUse_other", "daily");
			
			entity = this.headEntity;
			entity.isLock = false;
			// The entry's time is formatted as a six-digit year-month key in DateParser's zone.
			// The same string is sent to analytics and stored as the month unlock, so both see the
			// same key.
			final DateFormat format = new SimpleDateFormat("yyyyMM");
			format.setTimeZone(DateParser.getTimeZone());
			final String res = format.format(new Date(entity.time));
			AnalyticsEvents.logEvent("old_daily_unlock_success", res);
			DataBaseManager.getInstance().addDailyMonthUnLock(res);
			RecyclerView.Adapter adapter = activity1.mRecyclerDailyAdapter;
			if (adapter != null) {
				// The non-null payload 1 lets the adapter apply a partial rebind to that row
				// instead of a full one.
				adapter.notifyItemChanged(position, 1);
			}
		}
		else {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(activity1, StringResources.gold_insufficient_toast, 0).show();
			// If ads are enabled, the rewarded-tool dialog is shown. Otherwise setClickListener is
			// tried, and only when it returns false does the coin-purchase dialog open, bound to
			// end when the activity is destroyed.
			if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
				LockRewardHelperKt.showNonVipToolWatchDialog(activity1.mNewLockFunction, activity1, new RewardAdListenerAdapter());
			}
			else if (!CommonAdUmManager.holder.getInstance().setClickListener(activity1, new ClickDispatcher6(activity1, 1), true)) {
				PackageCoinBuyUtils.showPackageCoinBuyDialog(activity1, activity1.mNewLockFunction, activity1.getSupportFragmentManager(), false).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, activity1)).doOnNext(new ActionConsumer6(0)).subscribe();
			}
		}
	}
}
