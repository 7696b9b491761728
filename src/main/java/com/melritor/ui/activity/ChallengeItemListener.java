/*
 * Handles actions from challenge list rows on behalf of ChallengeDetailActivity, reading its
 * lockManager, adapter and extras. A locked image goes either to an ad unlock dialog, whose
 * AdUnlockCallback calls back into onChallengeItemImageClick after the ad, or to a coin confirm
 * dialog with a ChallengeUnlockCallback. Image clicks open the item through the global click
 * handler, or open the share screen for a finished jigsaw. startNow and challengeAgain save the
 * challenge state, refresh its row and the progress bar, then post bus events.
 */
package com.melritor.ui.activity;

import android.view.View;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.NamedValue;

class ChallengeItemListener implements ChallengeDetailAdapter.ChallengeDetailListener {
    /**
     * The activity whose fields this listener reads and updates; AdRewardCallback uses it as the
     * dialog's host.
     */
    final ChallengeDetailActivity activity;

    ChallengeItemListener(ChallengeDetailActivity challengeDetailActivity) {
        activity = challengeDetailActivity;
    }

    @Override
    @LogBeforeEvent
    public void onChallengeItemAdLock(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String picPath, View itemView, IChallengeColorFun colorFun) {
        // picPath doubles as the callback's tag, which the callback later hands back as the path
        // to onChallengeItemImageClick.
        LockRewardHelperKt.showPicUnlockDialog(activity.lockManager, picPath, new AdUnlockCallback(this, colorFun, position, itemView, adapter, picPath));
    }

    @Override
    @LogBeforeEvent
    public void onChallengeItemCoinLock(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String picPath, View itemView, int cost, IChallengeColorFun colorFun) {
        ChallengeUnlockCallback callback = new ChallengeUnlockCallback(this, cost, colorFun, position, itemView, adapter, picPath);
        CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(activity, cost, callback);
    }

    @Override
    @LogBeforeEvent
    public void onChallengeItemImageClick(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String picPath, IChallengeColorFun colorFun) {
        // Nothing opens if the activity has no presenter.
        if(activity.getPresenter() == null) {
            return;
        }
        // Non-jigsaw challenges open directly and are stored under CHALLENGE_DETAIL after the
        // click is dispatched.
        if (!(colorFun instanceof JigsawChallengeFunction)) {
            MainActivity.GlobalItemClickHandler.onGlobalItemClick(picPath, activity.extras, adapter, position, false);
            activity.extras.put("CHALLENGE_DETAIL", colorFun);
            return;
        }

        String bigImgPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(picPath);
        // When no large path can be derived, the jigsaw opens like any other image.
        if (bigImgPath == null) {
            MainActivity.GlobalItemClickHandler.onGlobalItemClick(picPath, activity.extras, adapter, position, false);
            activity.extras.put("CHALLENGE_DETAIL", colorFun);
            return;
        }
        // A finished jigsaw opens the share screen with the large path instead, and
        // CHALLENGE_DETAIL is left untouched.
        if (DataBaseManager.getInstance().isJigsawFinished(bigImgPath)) {
            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
            jigsawShareActivityAutoBundle.fileName = bigImgPath;
            jigsawShareActivityAutoBundle.startActivity(activity);
        } else {
            MainActivity.GlobalItemClickHandler.onGlobalItemClick(picPath, activity.extras, adapter, position, false);
            activity.extras.put("CHALLENGE_DETAIL", colorFun);
        }
    }

    @Override
    @LogBeforeEvent
    public void startNow(IChallengeColorFun challengeColorFun, int position) {
        // State is saved before the row refresh so that the rebound row and the bar reflect the
        // start; position is a challenge index, shifted past the ad row when needed.
        challengeColorFun.saveChallengeStartNow();
        if (activity.adapter != null) {
            if (ChallengeDetailActivity.isAdSlotPosition(activity.adapter, position)) {
                activity.adapter.notifyItemChanged(position + 1);
            } else {
                activity.adapter.notifyItemChanged(position);
            }
            activity.updateLevelProgress(activity.adapter.getData(), false);
        }
        // Other subscribers are told through the bus after the local refresh.
        MiscUtils.postEvent("challenge_data_refresh", null, EventBusManager.Companion.getInstance());
    }

    @Override
    @LogBeforeEvent
    public void challengeAgain(IChallengeColorFun colorFun, int position) {
        // Works like startNow, but rows are refreshed with payload false after the reset.
        colorFun.saveChallengeReset();
        if (activity.adapter != null) {
            if (ChallengeDetailActivity.isAdSlotPosition(activity.adapter, position)) {
                activity.adapter.notifyItemChanged(position + 1, false);
            } else {
                activity.adapter.notifyItemChanged(position, false);
            }
            activity.updateLevelProgress(activity.adapter.getData(), false);
        }
        // Logs the replay with the challenge's analytics string, then posts a refresh event and a
        // global_change event.
        Analytics.logEvent("monthChallenge_again_level", colorFun.getChallengeAnalyticsStr());
        EventBusManager.Companion.getInstance().post(new NamedValue("challenge_data_refresh", null));
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
    }
}
