/*
 * Shows a single bucket reward in the one-tool layout shared with BombReward and adds the buckets
 * on bind. bindViewData sets the bucket drawable and count text, logs three events and calls
 * DataBaseManager.bucketPlus with the parsed count. The shown and skipped hooks log their own
 * events.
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
 * 只有桶
 */
public class BucketReward extends BonusExtraReward {
    public String bucketCountText;

    public RelativeLayout mBonusRewardBg;
    public CustomTextView mBonusCount;


    public BucketReward(String count) {
        this.bucketCountText = count;
    }

    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void onRewardShown() {
        ImageLoader.logEvent("analytics_bo36");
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
        // The shared one-tool layout gets the bucket drawable here; null views are skipped.
        if (mBonusRewardBg != null) mBonusRewardBg.setBackgroundResource(R.drawable.bonus_buckt);
        if (mBonusCount != null) mBonusCount.setText(bucketCountText);
        try {
            trackBonusEvents();
            // The label shows the raw text while the grant uses the parsed count, so "five" is
            // shown but 2 buckets are added; a failure in tracking skips the grant.
            DataBaseManager.getInstance().bucketPlus(parseBucketCount());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onRewardSkipped() {
        ImageLoader.logEvent("analytics_bo39");
    }

    /**
     * Same pattern as BombReward's tracking, with analytics_bo9 in place of analytics_bo8.
     */
    public void trackBonusEvents() {
        ImageLoader.logEvent("analytics_bo9");
        ImageLoader.logEvent("analytics_bo16");
        ImageLoader.logEvent("analytics_bo18");
    }

    /**
     * The trimmed text is parsed as an int; null or non-numeric text falls back to 2, e.g. "3 "
     * gives 3.
     */
    public int parseBucketCount() {
        try {
            return Integer.parseInt(bucketCountText.trim());
        } catch (Exception ignore) {
            //ignore
        }
        return 2;
    }
}
