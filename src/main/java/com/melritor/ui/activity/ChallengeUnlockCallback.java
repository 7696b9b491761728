/*
 * Handles the confirmed unlock of a challenge image, using values captured in the constructor. If
 * the coin charge succeeds, it saves the unlocked index, hides the lock view and re-runs the image
 * click. If the charge fails, it shows an insufficient-gold toast and then offers one fallback,
 * chosen in this order: the reward video dialog, the ad manager's click hook, or the coin purchase
 * dialog.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.Acceptor;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.melritor.utils.PackageCoinBuyUtils;
import com.gardebex.free_diy.view.ActionConsumer6;
import com.gardebex.free_diy.view.StringResources;
import kotlin.Unit;

public final class ChallengeUnlockCallback implements Acceptor {

    public final ChallengeItemListener owner;
    /**
     * Coin price of the image; accept passes it negated, so a cost of 50 becomes
     * buyPackageImg(-50).
     */
    public final int coinCost;
    public final IChallengeColorFun colorFun;
    public final int imageIndex;
    public final View itemView;
    public final ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter;
    public final String sourceTag;

    public ChallengeUnlockCallback(ChallengeItemListener challengeItemListener, int coinCost, IChallengeColorFun colorFun, int imageIndex, View itemView, ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter, String sourceTag) {
        this.owner = challengeItemListener;
        this.coinCost = coinCost;
        this.colorFun = colorFun;
        this.imageIndex = imageIndex;
        this.itemView = itemView;
        this.sliceAdapter = sliceAdapter;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void accept(Object obj) {
        Unit unit = (Unit) obj;
        ChallengeItemListener itemListener = owner;
        ChallengeDetailActivity activity = itemListener.activity;
        // Without a presenter nothing happens: no charge, no toast and no fallback dialog.
        if (activity.getPresenter() != null) {
            if (DataBaseManager.getInstance().buyPackageImg(-coinCost)) {
                colorFun.saveUnLockIndex(imageIndex);
                itemView.setVisibility(View.GONE);
                // Re-enters the item click handler with the original arguments, now that the index
                // is stored as unlocked.
                itemListener.onChallengeItemImageClick(sliceAdapter, imageIndex, sourceTag, colorFun);
                Analytics.logEventWithValue("CoinUse_other", "monthchallenge_full");
            } else {
                Toast.makeText(activity, StringResources.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
                if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
                    LockRewardHelperKt.showNonVipToolWatchDialog(activity.lockManager, activity, new RewardAdListenerAdapter());
                } else if (!CommonAdUmManager.holder.getInstance().setClickListener(activity, new ChallengeLockClickListener(itemListener), true)) {
                    PackageCoinBuyUtils.showPackageCoinBuyDialog(activity, activity.lockManager, activity.getSupportFragmentManager(), false)
                            .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, activity))
                            .doOnNext(new ActionConsumer6(0)).subscribe();
                }
            }
        }
    }
}
