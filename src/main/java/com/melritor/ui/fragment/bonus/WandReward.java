/*
 * A bonus dialog for a single wand reward that shows the count text on the wand background. When
 * its content is bound during show(), it logs an analytics event and credits the parsed count
 * through wandPlus. A tap on the extra tool logs a second event after the base class posts its
 * NamedValue, and closing posts the "sheme" event with no payload.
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
import com.melritor.ui.view.ImageLoader;

public class WandReward extends BonusExtraReward {

    public RelativeLayout mBonusRewardBg;

    public CustomTextView mBonusCount;

    public String countText;

    public WandReward(String countText) {
        this.countText = countText;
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
        return R.layout.bonus_reward_bomb_or_bucket_or_wand;
    }

    @Override
    public void onCollect() {
    }

    @Override
    public void bindContent() {
        super.bindContent();

        if (mBonusRewardBg != null) {
            mBonusRewardBg.setBackgroundResource(R.drawable.bonus_wand);
        }

        if (mBonusCount != null) {
            mBonusCount.setText(countText);
        }

        // Crediting happens here at bind time, not in onCollect(), and a failure is printed while
        // the dialog stays up.
        try {
            prepareReward();

            DataBaseManager.getInstance().wandPlus(parseWandCount());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called from the base extraTool() after the NamedValue event has been posted.
     */
    @Override
    public void onExtraToolUsed() {
        ImageLoader.logEvent("analytics_bo45");
    }

    public void prepareReward() {
        ImageLoader.logEvent("analytics_bo13");
    }

    /**
     * Null or non-numeric text falls back to 1, unlike parseCount, which falls back to 2, while
     * "4" gives 4.
     */
    public int parseWandCount() {
        try {
            return Integer.parseInt(countText.trim());
        }catch (Exception e){
            return 1;
        }
    }
}
