/*
 * Shows a two-tool reward of bombs and buckets and grants both when the view is bound.
 * bindViewData fills the two count labels from the constructor's texts and fires the tracking
 * events. It then calls DataBaseManager.toolPlus with the parsed bomb and bucket counts and
 * Integer.MAX_VALUE in the third slot. The shown and skipped hooks each log one analytics event.
 */
package com.melritor.ui.fragment.bonus;

import com.melritor.ui.view.ImageLoader;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * 填色工具奖励
 */
public class BombAndBucketReward extends BonusExtraReward {
    /**
     * Display texts for the two counts, each parsed for its own grant.
     */
    public String bombCountText;
    public String bucketCountText;

    public CustomTextView mBonusBucketCount;
    public CustomTextView mBonusBombCount;

    public BombAndBucketReward(String bombText, String bucketText) {
        this.bombCountText = bombText;
        this.bucketCountText = bucketText;
    }

    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void onRewardShown() {
        ImageLoader.logEvent("analytics_bo38");
    }

    @Override
    public String getButtonText() {
        return MyApp.h.getString(R.string.collect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_and_bucket;
    }

    @Override
    public void bindViewData() {
        super.bindViewData();
        // Labels show the raw texts, so a label can differ from the parsed grant, e.g. "x3" is
        // shown while 2 bombs are granted.
        if (mBonusBucketCount != null) mBonusBucketCount.setText(bucketCountText);
        if (mBonusBombCount != null) mBonusBombCount.setText(bombCountText);

        try {
            // trackBonusEvents runs first; if it throws, the grant is skipped and the exception
            // only printed.
            trackBonusEvents();
            // The third argument is always Integer.MAX_VALUE rather than a parsed count, while the
            // bucket count goes through the inherited parseCount.
            DataBaseManager.getInstance().toolPlus(parseBombCount(), parseCount(bucketCountText), Integer.MAX_VALUE);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onRewardSkipped() {
        ImageLoader.logEvent("analytics_bo41");
    }

    /**
     * Logs the same three events in fixed order each time the view is bound.
     */
    public void trackBonusEvents() {
        ImageLoader.logEvent("analytics_bo10");
        ImageLoader.logEvent("analytics_bo16");
        ImageLoader.logEvent("analytics_bo18");
    }

    /**
     * Null or unparsable text yields 2: "3" gives 3, "three" gives 2.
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
