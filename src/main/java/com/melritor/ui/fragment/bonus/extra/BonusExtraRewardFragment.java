/*
 * Shows a dialog for a counted reward whose layout and caption are chosen by an integer type code.
 * `newInstance` stores the type and count in the arguments. `onCreateDialog` reads them back,
 * turns the count into text and picks one `RewardView`. Codes 1, 2, 3 and 11–12 build views with
 * flag `false` and the `extra_tools` string; codes 4–10 use flag `true` and `category_bonus`.
 * `onDestroy` releases the view, and the destroy-view and save hooks write type and count back
 * into the arguments.
 */
package com.melritor.ui.fragment.bonus.extra;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.BonusSingleReward;
import com.gardebex.free_diy.view.ExtraCountedReward;
import com.gardebex.free_diy.view.FourCountExtraReward;
import com.gardebex.free_diy.view.RewardView;
import com.gardebex.free_diy.view.SingleBonusReward;
import com.gardebex.free_diy.view.SingleToolExtraReward;
import com.gardebex.free_diy.view.ToolCountBonusReward;
import com.gardebex.free_diy.view.ToolCountExtraReward;

public class BonusExtraRewardFragment extends BaseDialogFragment {

    public static final int GET_BEER_BONUS = 1;
    public static final int GET_BEER_DAILY = 2;
    public static final int GET_BEER_PIZZA = 3;
    public static final int GET_BONUS_BEER = 4;
    public static final int GET_BONUS_DAILY = 5;
    public static final int GET_BONUS_PIZZA = 6;
    public static final int GET_BONUS_LUCKY = 7;
    public static final int GET_BEER_LUCKY = 8;
    public static final int GET_BONUS_BEER_AND_PIZZA = 9;
    public static final int GET_ALL = 10;
    public static final int GET_BONUS_ALL = 11;
    public static final int GET_BEER_ALL = 12;


    public RewardView rewardView;
    /**
     * `-1` until `onCreateDialog` reads the arguments; with no arguments the count text is "-1".
     */
    public int rewardType = -1;
    public int rewardCount = -1;

    public static BonusExtraRewardFragment newInstance(int rewardType, int rewardCount) {
        BonusExtraRewardFragment fragment = new BonusExtraRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", rewardType);
        bundle.putInt("count", rewardCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            rewardType = arg.getInt("type");
            rewardCount = arg.getInt("count");
        }
        // The same string fills every count slot of the chosen view, so a count of 3 shows "3" in
        // each.
        String num = String.valueOf(rewardCount);
        // The standalone ifs and the two else-if chains test disjoint values, so each of the
        // twelve constants matches exactly one branch. The split into separate statements does not
        // change which view is chosen.
        if(rewardType == GET_BEER_BONUS) {
            rewardView = new ToolCountExtraReward(false, num, num, MyApp.context.getString(R.string.extra_tools));
        }
        if(rewardType == GET_BONUS_ALL) {
            rewardView = new ToolCountBonusReward(false, num, num, MyApp.context.getString(R.string.extra_tools));
        }
        if (rewardType == GET_BEER_ALL) {
            rewardView = new ExtraCountedReward(false, num, num, MyApp.context.getString(R.string.extra_tools));
        } else if(rewardType == GET_BEER_DAILY) {
            rewardView = new SingleToolExtraReward(false, num, MyApp.context.getString(R.string.extra_tools));
        } else if(rewardType == GET_BEER_PIZZA) {
            rewardView = new SingleBonusReward(false, num, MyApp.context.getString(R.string.extra_tools));
        }

        // From here on, every branch passes `true` and the `category_bonus` caption instead of
        // `false` and `extra_tools`.
        if(rewardType == GET_BONUS_BEER) {
            rewardView = new ToolCountExtraReward(true, num, num, MyApp.context.getString(R.string.category_bonus));
        }
        if(rewardType == GET_BEER_LUCKY) {
            rewardView = new ExtraCountedReward(true, num, num, MyApp.context.getString(R.string.category_bonus));
        }
        if(rewardType == GET_BONUS_BEER_AND_PIZZA) {
            rewardView = new ToolCountBonusReward(true, num, num, MyApp.context.getString(R.string.category_bonus));
        }
        if (rewardType == GET_ALL) {
            // The only variant that takes three count strings; all three receive the same `num`.
            rewardView = new FourCountExtraReward(true, num, num, num, MyApp.context.getString(R.string.category_bonus));
        } else if(rewardType == GET_BONUS_DAILY) {
            rewardView = new SingleToolExtraReward(true, num, MyApp.context.getString(R.string.category_bonus));
        } else if(rewardType == GET_BONUS_PIZZA) {
            rewardView = new SingleBonusReward(true, num, MyApp.context.getString(R.string.category_bonus));
        } else if(rewardType == GET_BONUS_LUCKY) {
            rewardView = new BonusSingleReward(true, num, MyApp.context.getString(R.string.category_bonus));
        }

        // `useDefaultDialog` is a base-class field, cleared here before the reward view's own
        // dialog is returned.
        useDefaultDialog = false;
        return rewardView.createDialog(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the dialog was never built, so `destroy` is skipped.
        if (rewardView != null) {
            rewardView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Writes back the values read in `onCreateDialog` so a recreated fragment gets the same
        // type and count.
        Bundle arg = getArguments();
        if (arg != null) {
            arg.putInt("type", rewardType);
            arg.putInt("count", rewardCount);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Same write-back as in `onDestroyView`, done when state is saved.
            arg.putInt("type", rewardType);
            arg.putInt("count", rewardCount);
        }
    }
}
