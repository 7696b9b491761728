/*
 * A bonus dialog that shows a wand count and a bucket count and credits both to the database as
 * soon as its content is bound during show(), not on the collect tap, whose onCollect() is empty.
 * Both counts arrive as display strings and are parsed back to ints, each falling back to 2.
 * Closing posts the "sheme" event with no payload.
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

public class WandAndBucketReward extends BonusExtraReward {

    public CustomTextView mBonusBucketCount;

    public CustomTextView mBonusWandCount;

    public RelativeLayout mBonusBombBg;

    public String bucketCountText;
    public String wandCountText;

    public WandAndBucketReward(String wandCount, String bucketCount) {
        this.wandCountText = wandCount;
        this.bucketCountText = bucketCount;
    }

    @Override
    public void onClose() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public String getButtonText() {
        return MyApp.h.getString(R.string.collect);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.bonus_reward_bomb_and_bucket;
    }

    @Override
    public void onCollect() {
    }

    @Override
    public void bindContent() {
        // The parent step appends " x2" to the collect-plus label and starts the three-second
        // timer that grows the dialog.
        super.bindContent();

        if (mBonusBucketCount != null) {
            mBonusBucketCount.setText(bucketCountText);
        }

        if (mBonusWandCount != null) {
            mBonusWandCount.setText(wandCountText);
        }

        if (mBonusBombBg != null) {
            mBonusBombBg.setBackgroundResource(R.drawable.bonus_wand);
        }

        // Any failure while crediting is printed and swallowed, so the dialog still shows.
        try {
            prepareReward();

            // The bucket count comes from parseCount(bucketCountText) and the wand count from
            // parseWandCount(); no bombs are credited.
            DataBaseManager.getInstance().toolPlus(Integer.MAX_VALUE ,parseCount(bucketCountText), parseWandCount());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Trims and parses the wand text, with null or non-numeric text giving 2, so " 3 " gives 3 and
     * "abc" gives 2.
     */
    public int parseWandCount() {
        try {
            return Integer.parseInt(wandCountText.trim());
        }catch (Exception e){
            return 2;
        }
    }

    public void prepareReward() {
    }

    @Override
    public void onExtraToolUsed() {
    }
}
