/*
 * Bonus item that carries bomb, bucket and wand counts and turns them into an on-screen reward
 * circle and a reward dialog. populateRewards first lets the base item set up the view, then
 * builds amount/icon pairs, credits the stored tools and finally renders the circle into
 * binding.rewardContainer. showDialog works separately, building a RewardBean from the same three
 * fields.
 */
package com.gardebex.free_diy.view;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;

import java.util.ArrayList;

public final class BonusRewardItem extends BaseBonusItem {
    public int bombCount;
    public int bucketCount;
    public boolean doubled;
    public int wandCount;

    public BonusRewardItem(String uuid, String iconUrl, boolean isExtra) {
        super(uuid, iconUrl, isExtra);
    }

    /**
     * Shows the non-zero tool rewards (doubled when requested) and adds the base counts to the stored tools.
     */
    @Override
    public final void populateRewards(View view) {
        // Runs first so the base item has set up binding before the reward container is filled
        // below.
        super.populateRewards(view);

        // Only non-zero counts get an entry, so with all three counts at zero the circle is handed
        // an empty list.
        ArrayList<Pair<Integer, Integer>> rewards = new ArrayList<>();
        int bomb = bombCount;
        int bucket = bucketCount;
        int stick = wandCount;
        boolean isDoubled = doubled;

        if (bomb != 0) {
            // Doubling affects only the displayed amount: bombCount 3 with doubled true shows 6,
            // while toolPlus still receives 3.
            int bombAmount = isDoubled ? bomb * 2 : bomb;
            rewards.add(new Pair<>(bombAmount, DrawableIds.img_common_bomb));
        }

        if (bucket != 0) {
            int bucketAmount = isDoubled ? bucket * 2 : bucket;
            rewards.add(new Pair<>(bucketAmount, DrawableIds.img_common_bucket));
        }

        if (stick != 0) {
            int stickAmount = isDoubled ? stick * 2 : stick;
            rewards.add(new Pair<>(stickAmount, DrawableIds.img_common_wand));
        }

        DataBaseManager.getInstance().toolPlus(bomb, bucket, stick);

        DialogHelper.showBonusCircle(
                binding.rewardContainer,
                rewards,
                DrawableIds.dialog_bonus_circle_bg
        );
    }

    /**
     * Shows the reward dialog with the bomb/bucket/stick counts.
     */
    @Override
    public final void showDialog(FragmentManager fragManager) {
        RewardBean rewardBean = new RewardBean();
        // Counts go in as plain strings, and the doubled flag is not applied to them.
        rewardBean.bomb = String.valueOf(this.bombCount);
        rewardBean.bucket = String.valueOf(this.bucketCount);
        rewardBean.stick = String.valueOf(this.wandCount);

        BonusRewardFragment fragment = BonusRewardFragment.newInstance(rewardBean, false, false, true);
        fragment.show(fragManager, "bonusExtraReward");
    }
}
