/*
 * Dialog fragment that picks one of several reward dialog variants from reward data and hosts the
 * material dialog that variant builds. newInstance flattens a RewardBean into a serializable
 * RewardSerialBean stored in the arguments. onCreateDialog reads it back, chooses an image, tools,
 * invalid or claimed variant, gives it the activity and this fragment, and returns its dialog. The
 * arguments are rewritten when the view is destroyed and when state is saved, and the chosen
 * variant is destroyed with the fragment.
 */
package com.melritor.ui.fragment.bonus.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.melritor.base.BaseDialogFragment;
import com.melritor.bean.RewardBean;
import com.melritor.ui.fragment.bonus.reward.ClaimedReward;
import com.melritor.ui.fragment.bonus.reward.BonusImageReward;
import com.melritor.ui.fragment.bonus.reward.BonusToolsReward;
import com.gardebex.ad_common.utils.DialogUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.melritor.ui.fragment.bonus.reward.BonusInvalidReward;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;

public class BonusRewardFragment extends BaseDialogFragment {

    /**
     * Chosen in onCreateDialog and never null once that method returns.
     */
    public IBonusReward rewardDialog;

    // 用来存储转屏等活动重要被回收是需要保存的值
    public RewardSerialBean rewardSerial;
    /**
     * Matters only when there is no reward data: true selects BonusInvalidReward, false selects
     * ClaimedReward.
     */
    public boolean isValid;

    /**
     * Null data stores a null "data" entry. Otherwise imgCount is the list size and firstImg is
     * set only for a non-empty list; three images give imgCount 3 and firstImg equal to the first
     * one.
     */
    public static BonusRewardFragment newInstance(RewardBean data, boolean isValid,
                                                  boolean isAccount, boolean isAccountDouble) {
        BonusRewardFragment fragment = new BonusRewardFragment();
        Bundle args = new Bundle();
        RewardSerialBean rewardSerialBean = null;
        if (data != null) {
            rewardSerialBean = new RewardSerialBean();
            rewardSerialBean.img = data.img;
            if ((rewardSerialBean.imgCount = data.imgList.size()) > 0) {
                rewardSerialBean.firstImg = data.imgList.get(0);
            }
            rewardSerialBean.bomb = data.bomb;
            rewardSerialBean.bucket = data.bucket;
            rewardSerialBean.stick = data.stick;
            rewardSerialBean.isAccount = isAccount;
            rewardSerialBean.isAccountDouble = isAccountDouble;
        }
        args.putSerializable("data", rewardSerialBean);
        // The boolean is boxed into a Boolean here, and getBoolean reads it back in
        // onCreateDialog.
        args.putSerializable("isValid", isValid);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            rewardSerial = (RewardSerialBean) args.getSerializable("data");
            isValid = args.getBoolean("isValid");
            String title = PremiumState.getContext().getString(StringResources.extra_tools);
            String btnStr = PremiumState.getContext().getString(StringResources.collect) + "x2";
            String tip = PremiumState.getContext().getString(StringResources.category_bonus);
            if (rewardSerial == null) {
                if (isValid) {
                    rewardDialog = new BonusInvalidReward();
                } else {
                    rewardDialog = new ClaimedReward();
                }
            } else {
                // A first image with a positive count wins, then the single img with count 1; with
                // neither, the tool counts are used.
                if (rewardSerial.firstImg != null && rewardSerial.imgCount > 0) {
                    rewardDialog = new BonusImageReward(title, tip, rewardSerial.firstImg
                            , rewardSerial.imgCount, rewardSerial.isAccount);
                } else if (rewardSerial.img != null) {
                    rewardDialog = new BonusImageReward(title, tip, rewardSerial.img
                            , 1, rewardSerial.isAccount);
                } else {
                    // Counts arrive as strings. If one fails to parse, the error is logged and
                    // parsing stops: with bomb "2" and bucket "x", bomb becomes 2, while bucket,
                    // wand and textShowDouble keep the values set by the constructor.
                    BonusToolsReward toolsReward = new BonusToolsReward(btnStr, tip, null, null, null, rewardSerial.isAccount, false);
                    try {
                        if (rewardSerial.bomb != null) {
                            toolsReward.bomb = Integer.parseInt(rewardSerial.bomb);
                        }
                        if (rewardSerial.bucket != null) {
                            toolsReward.bucket = Integer.parseInt(rewardSerial.bucket);
                        }
                        if (rewardSerial.stick != null) {
                            toolsReward.wand = Integer.parseInt(rewardSerial.stick);
                        }
                        toolsReward.textShowDouble = rewardSerial.isAccountDouble;
                    } catch (Exception e) {
                        AndroidLogger.error("devtag", "BonusToolsReward bomb bucket wand error", e);
                    }
                    rewardDialog = toolsReward;
                }
            }
        }
        // Set for every variant; together with setCanceledOnTouchOutside(false) below, this keeps
        // the dialog from being dismissed casually.
        this.cancelable = false;
        this.dismissAllowed=false;
        // Covers the case of missing arguments, where no branch above chose a variant.
        if (rewardDialog == null){
            rewardDialog = new BonusInvalidReward();
        }
        FragmentActivity activity = getActivity();
        rewardDialog.context = activity;
        rewardDialog.mDialogFragment = this;
        AndroidLogger.debug("IBonusReward is show " + rewardDialog);
        // The variant supplies its own layout, background and width; its views are wired only if
        // the dialog has a custom view.
        rewardDialog.mMaterialDialog = DialogUtils.getWidthPercentWrapMaterialDialog(activity, rewardDialog.getLayoutResId(),
                rewardDialog.getDialogBgId(), rewardDialog.getWidthDialog());
        View customView = rewardDialog.mMaterialDialog.getCustomView();
        if (customView != null) {
            rewardDialog.initViews(customView);
        }
        rewardDialog.mMaterialDialog.setCanceledOnTouchOutside(false);
        return rewardDialog.mMaterialDialog;
    }



    @Override public final void onDestroy() {
        super.onDestroy();
        // Releases the variant's resources together with the fragment.
        if (rewardDialog != null) {
            rewardDialog.destroy();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final Bundle args = getArguments();
        // Only rewrites the arguments when reward data exists, so a fragment created without data
        // keeps its original arguments.
        if (args != null && rewardSerial != null) {
            args.putSerializable("data", rewardSerial);
            args.putSerializable("isValid", isValid);
        }
    }

    @Override public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        final Bundle args = getArguments();
        // Writes into the fragment arguments rather than outState, so onCreateDialog reads the
        // same values again after recreation.
        if (args != null && rewardSerial != null) {
            args.putSerializable("data", rewardSerial);
            args.putSerializable("isValid", isValid);
        }
    }

}
