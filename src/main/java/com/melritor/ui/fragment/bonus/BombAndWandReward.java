/*
 * Shows a bomb-and-wand reward by reusing the bomb-and-bucket layout, turning its bucket tile into
 * a wand tile, and grants the tools on bind. bindViewData puts the wand text into the label bound
 * to the bucket count id and swaps that tile's background to the wand drawable. It then calls
 * DataBaseManager.toolPlus with the parsed bomb count, Integer.MAX_VALUE in the bucket slot and
 * the parsed wand count.
 */
package com.melritor.ui.fragment.bonus;

import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.widget.RelativeLayout;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.gardebex.ad_common.view.CustomTextView;

public class BombAndWandReward extends BonusExtraReward {
    public String bombCountText;
    public String wandCountText;

    public CustomTextView mBonusWandCount;
    public CustomTextView mBonusBombCount;
    public RelativeLayout mBonusBucketBg;

    public BombAndWandReward(String bombCountText, String wandCountText) {
        this.bombCountText = bombCountText;
        this.wandCountText = wandCountText;
    }

    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public String getButtonText() {
        return MyApp.h.getString(R.string.collect);
    }

    @Override
    public void onRewardShown() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_and_bucket;
    }

    @Override
    public void bindViewData() {
        super.bindViewData();
        if (mBonusWandCount != null) mBonusWandCount.setText(wandCountText);
        if (mBonusBombCount != null) mBonusBombCount.setText(bombCountText);
        // Without this, the reused bucket tile would keep its layout background while showing the
        // wand count.
        if (mBonusBucketBg != null) mBonusBucketBg.setBackgroundResource(R.drawable.bonus_wand);
        try {
            trackBonusEvents();
            // Argument order is bomb, bucket, wand, with the bucket slot fixed at
            // Integer.MAX_VALUE; any exception from tracking or the grant is printed and dropped.
            DataBaseManager.getInstance().toolPlus(parseBombCount(), Integer.MAX_VALUE, parseCount(wandCountText));
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onRewardSkipped() {
    }

    public void trackBonusEvents() {
    }

    /**
     * The trimmed text is parsed as an int; null or non-numeric text gives 2, e.g. " 4" gives 4.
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
