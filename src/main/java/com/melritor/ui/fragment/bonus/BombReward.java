/*
 * Shows a single bomb reward in the one-tool layout shared with BucketReward and grants the bombs
 * on bind. bindViewData sets the bomb background and count text, logs three events and adds the
 * parsed count through DataBaseManager.bombPlus. The shown and skipped hooks each log their own
 * event.
 */
package com.melritor.ui.fragment.bonus;

import com.melritor.ui.view.ImageLoader;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.widget.RelativeLayout;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * 只有炸弹
 */
public class BombReward extends BonusExtraReward {
    public String bombCountText;

    public RelativeLayout mBonusRewardBg;

    public CustomTextView mBonusCount;

    public BombReward(String count) {
        this.bombCountText = count;
    }

    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void onRewardShown() {
        ImageLoader.logEvent("analytics_bo37");
    }

    @Override
    public String getButtonText() {
        return MyApp.h.getString(R.string.collect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_or_bucket_or_wand;
    }

    @Override
    public void bindViewData() {
        super.bindViewData();
        // The one-tool layout is shared, so the bomb drawable is set here; a null background view
        // just skips it.
        if (mBonusRewardBg != null) mBonusRewardBg.setBackgroundResource(R.drawable.bonus_bomb);
        if (mBonusCount != null) mBonusCount.setText(bombCountText);
        try {
            trackBonusEvents();
            // The grant goes through bombPlus, not toolPlus, so only the bomb count is passed, and
            // a throw from tracking prevents it.
            DataBaseManager.getInstance().bombPlus(parseBombCount());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onRewardSkipped() {
        ImageLoader.logEvent("analytics_bo40");
    }

    public void trackBonusEvents() {
        ImageLoader.logEvent("analytics_bo8");
        ImageLoader.logEvent("analytics_bo16");
        ImageLoader.logEvent("analytics_bo18");
    }

    /**
     * Null or unparsable text gives 2, e.g. "10" gives 10 and "" gives 2.
     */
    public int parseBombCount() {
        try {
            return Integer.parseInt(bombCountText.trim());
        } catch (Exception ignore) {
            //ignore
        }
        return 2;
    }
}
