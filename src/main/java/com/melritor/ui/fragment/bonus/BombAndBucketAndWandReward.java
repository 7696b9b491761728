/*
 * Shows a reward of three tools (bomb, bucket and wand), each as a tile with a count label, and
 * grants them when bound. The constructor stores the three count texts, and
 * BombAndBucketAndWandReward_ViewBinding fills the view fields. bindViewData then writes the
 * texts, shows the wand tile and shrinks all three tiles through resizeViews. Last, it hands the
 * parsed counts to DataBaseManager.toolPlus in bomb, bucket, wand order. The shown, skipped and
 * tracking hooks are empty here.
 */
package com.melritor.ui.fragment.bonus;

import com.melritor.ui.view.ImageLoader;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.gardebex.ad_common.view.CustomTextView;

public class BombAndBucketAndWandReward extends BonusExtraReward {
    public String bombCountText;
    public String bucketCountText;
    public String wandCountText;

    public CustomTextView mBonusBucketCount;
    public CustomTextView mBonusBombCount;
    public CustomTextView mBonusWandCount;
    public RelativeLayout mWandContainer;
    public RelativeLayout mBucketContainer;
    public RelativeLayout mBombContainer;

    public BombAndBucketAndWandReward(String bomb, String bucket, String wand) {
        this.bombCountText = bomb;
        this.bucketCountText = bucket;
        this.wandCountText = wand;
    }

    /**
     * Shrinks one tile. The container becomes a square of ImageLoader.dpToPx(mContext, 60f) and the count label
     * a square of ImageLoader.dpToPx(mContext, 17f), with 13sp text.
     */
    public void resizeViews(RelativeLayout container, TextView count) {
        int sideSize = ImageLoader.dpToPx(mContext, 60f);
        // The cast needs the container's parent to be a RelativeLayout; params of any other parent
        // type would throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.height = params.width = sideSize;
        // The changed params are set back so the new size takes effect in the next layout pass.
        container.setLayoutParams(params);

        int tagTextVerticalOffset = ImageLoader.dpToPx(mContext, 17f);
        params = (RelativeLayout.LayoutParams) count.getLayoutParams();
        params.height = params.width = tagTextVerticalOffset;
        count.setLayoutParams(params);
        // setTextSize with a bare float reads the value as sp, so the label follows the user's
        // font scale.
        count.setTextSize(13f);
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
        // Each label is filled only if its view was bound; a null view just skips its text.
        if (mBonusBucketCount != null) mBonusBucketCount.setText(bucketCountText);
        if (mBonusBombCount != null) mBonusBombCount.setText(bombCountText);
        // The wand text and the tile's visibility are guarded by the container, not by the count
        // label.
        if (mWandContainer != null) {
            mBonusWandCount.setText(wandCountText);
            mWandContainer.setVisibility(View.VISIBLE);
        }
        // Sizes are fixed values, not scaled from the current ones, so binding again gives the
        // same tiles.
        resizeViews(mBucketContainer, mBonusBucketCount);
        resizeViews(mBombContainer, mBonusBombCount);
        resizeViews(mWandContainer, mBonusWandCount);
        // Tracking and the grant share one try, so an exception from trackBonusEvents skips the
        // grant; any failure is printed and the shown views stay as they are.
        try {
            trackBonusEvents();
            // Counts go in bomb, bucket, wand order; the bomb count falls back to 2 through
            // parseBombCount, while bucket and wand use the inherited parseCount.
            DataBaseManager.getInstance().toolPlus(parseBombCount(), parseCount(bucketCountText), parseCount(wandCountText));
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Empty hook, called just before the grant inside the same try.
     */
    public void trackBonusEvents() {
    }

    @Override
    public void onRewardSkipped() {
    }

    /**
     * Parses the trimmed bomb text; null or non-numeric text falls back to 2, e.g. " 5 " gives 5,
     * while "5x" or null gives 2.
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
