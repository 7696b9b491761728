/*
 * Shows bomb, bucket and wand counts as the reward in the shared bonus dialog, grants them to the
 * database once, and can pass the same counts to a follow-up reward fragment. The constructor
 * parses the string counts, initViews builds an icon and count pair for each nonzero tool and adds
 * them to the base binding's reward container, and showBonusExtraFragment copies the counts back
 * to strings in a RewardBean.
 */
package com.melritor.ui.fragment.bonus.reward;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.no.color.cn.R;
import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.GiftUtils;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.melritor.ui.fragment.bonus.base.IBaseToolAndImageReward;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BonusToolsReward extends IBaseToolAndImageReward {

    public int bomb;
    public int bucket;
    public int wand;
    public boolean textShowDouble;

    public BonusToolsReward(String adTitle, String dialogTitle, String bomb, String bucket, String wand, boolean showExtraAdButton, boolean textShowDouble) {
        super(adTitle, dialogTitle, showExtraAdButton);
        // A null count stays 0; if a parse fails, the later counts and textShowDouble keep their
        // defaults, e.g. a bad bomb leaves bucket and wand at 0 even when they are valid.
        try {
            if (bomb != null) {
                this.bomb = Integer.parseInt(bomb);
            }
            if (bucket != null) {
                this.bucket = Integer.parseInt(bucket);
            }
            if (wand != null) {
                this.wand = Integer.parseInt(wand);
            }
            this.textShowDouble = textShowDouble;
        } catch (Exception e) {
            LogUtils.i("zjx", "BonusToolsReward bomb bucket wand error", e);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        List<Pair<Integer, Integer>> iconLists = new ArrayList<>();
        // Zero counts add no icon; with textShowDouble each shown count is doubled, so bomb 2
        // shows 4, while the database gets the plain 2.
        if (bomb != 0) {
            if (!textShowDouble)
                iconLists.add(new Pair<>(bomb, R.drawable.category_bomb));
            else {
                iconLists.add(new Pair<>(2 * bomb, R.drawable.category_bomb));
            }
        }
        if (bucket != 0) {
            if (!textShowDouble)
                iconLists.add(new Pair<>(bucket, R.drawable.category_bucket));
            else {
                iconLists.add(new Pair<>(2 * bucket, R.drawable.category_bucket));
            }
        }
        if (wand != 0) {
            if (!textShowDouble)
                iconLists.add(new Pair<>(wand, R.drawable.category_wand));
            else iconLists.add(new Pair<>(2 * wand, R.drawable.category_wand));
        }
        // Stores the undoubled counts, only the first time the views are built. The mark is kept
        // in the dialog fragment's arguments, so a recreated dialog does not grant again.
        Bundle args = mDialogFragment == null ? null : mDialogFragment.getArguments();
        if (args == null || !args.getBoolean("toolsGranted")) {
            if (args != null) {
                args.putBoolean("toolsGranted", true);
            }
            // When the fragment has no arguments no mark can be stored, so each call grants again.
            DataBaseManager.getInstance().toolPlus(bomb, bucket, wand);
        }
        // The pairs are handed over in bomb, bucket, wand order.
        GiftUtils.initRewardTool(binding.rewardToolContainer, iconLists, R.drawable.dialog_bonus_circle_bg);
    }

    @Override
    public void showBonusExtraFragment(FragmentManager fragmentManager) {
        RewardBean rewardBean = new RewardBean();
        // Tools that were never set are passed as "0", not null.
        rewardBean.bomb = String.valueOf(bomb);
        rewardBean.bucket = String.valueOf(bucket);
        rewardBean.stick = String.valueOf(wand);

        BonusRewardFragment fragment = BonusRewardFragment.newInstance(rewardBean, false, false, true);
        fragment.show(fragmentManager, "bonusExtraReward");
    }
}
