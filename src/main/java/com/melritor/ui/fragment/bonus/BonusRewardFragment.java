/*
 * Shows a reward dialog whose layout depends on which items the reward holds. `newInstance` copies
 * a `RewardBean` into a serializable `RewarSeriBean` and stores it, with a validity flag, in the
 * arguments bundle. `onCreateDialog` reads both back, picks one `RewardView` implementation and
 * lets it build the `Dialog`. `onDestroy` releases that view. `onDestroyView` and
 * `onSaveInstanceState` write the current data back into the arguments, so a recreated fragment
 * rebuilds the same view.
 */
package com.melritor.ui.fragment.bonus;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melritor.base.BaseDialogFragment;
import com.melritor.bean.RewardBean;
import com.gardebex.free_diy.view.BombOnlyReward;
import com.gardebex.free_diy.view.BombStickReward;
import com.gardebex.free_diy.view.BucketOnlyReward;
import com.gardebex.free_diy.view.CountedImageReward;
import com.gardebex.free_diy.view.EmptyRewardState;
import com.gardebex.free_diy.view.ImageOnlyReward;
import com.gardebex.free_diy.view.InvalidRewardState;
import com.gardebex.free_diy.view.RewardView;
import com.gardebex.free_diy.view.StickBucketReward;
import com.gardebex.free_diy.view.StickOnlyReward;
import com.gardebex.free_diy.view.ThreeItemReward;
import com.gardebex.free_diy.view.TwoItemReward;

public class BonusRewardFragment extends BaseDialogFragment {

    public RewarSeriBean rewardData;
    public RewardView rewardView;
    public boolean isValid;

    public static BonusRewardFragment newInstance(RewardBean rewardBean, boolean isValid) {
        BonusRewardFragment fragment = new BonusRewardFragment();
        Bundle bundle = new Bundle();
        RewarSeriBean rewarSeriBean = null;
        if (rewardBean != null) {
            rewarSeriBean = new RewarSeriBean();
            rewarSeriBean.img = rewardBean.img;
            // A non-null `rewardBean` must carry a non-null `imgList`. Only the list size and its
            // first entry are kept: a three-image list gives `imgCount` 3 and `firstImg` the first
            // image.
            rewarSeriBean.imgCount = rewardBean.imgList.size();
            if (rewarSeriBean.imgCount > 0) {
                rewarSeriBean.firstImg = rewardBean.imgList.get(0);
            }

            rewarSeriBean.bomb = rewardBean.bomb;
            rewarSeriBean.bucket = rewardBean.bucket;
            rewarSeriBean.name = rewardBean.name;
            rewarSeriBean.stick = rewardBean.stick;
        }
        // When `rewardBean` is null this stores null, and `onCreateDialog` then shows the empty or
        // invalid state depending on `isValid`.
        bundle.putSerializable("data", rewarSeriBean);
        bundle.putSerializable("isvalid", isValid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            rewardData = (RewarSeriBean) arg.getSerializable("data");
            isValid = arg.getBoolean("isvalid");
            // Null data is not a failure: a valid reward with no content gets `EmptyRewardState`,
            // otherwise `InvalidRewardState`.
            if (rewardData == null) {
                if (isValid) {
                    rewardView = new EmptyRewardState();
                } else {
                    rewardView = new InvalidRewardState();
                }
            } else {
                // The checks run from three items down to one, so the first match is the fullest
                // combination. For example, bomb and stick set with bucket null fails the first
                // three tests and lands on `BombStickReward`.
                if (rewardData.stick != null && rewardData.bucket != null && rewardData.bomb != null) {
                    rewardView = new ThreeItemReward(rewardData.bomb, rewardData.bucket, rewardData.stick);
                } else if (rewardData.bucket != null && rewardData.bomb != null) {
                    rewardView = new TwoItemReward(rewardData.bomb, rewardData.bucket);
                } else if (rewardData.bucket != null && rewardData.stick != null) {
                    rewardView = new StickBucketReward(rewardData.stick, rewardData.bucket);
                } else if (rewardData.bomb != null && rewardData.stick != null) {
                    rewardView = new BombStickReward(rewardData.bomb, rewardData.stick);
                } else if (rewardData.stick != null) {
                    rewardView = new StickOnlyReward(rewardData.stick);
                } else if (rewardData.bucket != null) {
                    rewardView = new BucketOnlyReward(rewardData.bucket);
                } else if (rewardData.bomb != null) {
                    rewardView = new BombOnlyReward(rewardData.bomb);
                } else {
                    // Reached only when bomb, bucket and stick are all null. The count is passed
                    // as text (5 images gives "5"). If neither image field is usable, `rewardView`
                    // stays null and the fallback below applies.
                    if (rewardData.firstImg != null && rewardData.imgCount > 0) {
                        rewardView = new CountedImageReward(String.valueOf(rewardData.imgCount), rewardData.firstImg, rewardData.name);
                    } else if (rewardData.img != null) {
                        rewardView = new ImageOnlyReward(rewardData.img);
                    }
                }
            }
        }
        useDefaultDialog = false;
        // Also covers a missing arguments bundle, so a view always exists before `createDialog` is
        // called.
        if (rewardView == null) {
            rewardView = new EmptyRewardState();
        }
        return rewardView.createDialog(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the dialog was never created, for example if the fragment is destroyed before
        // `onCreateDialog` runs.
        if (rewardView != null) {
            rewardView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveArguments();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveArguments();
    }

    /**
     * Writes only when data was loaded, so the null-data case leaves the arguments unchanged.
     */
    public final void saveArguments() {
        Bundle arg = getArguments();
        if (arg != null && rewardData != null) {
            arg.putSerializable("data", rewardData);
            arg.putSerializable("isvalid", isValid);
        }
    }
}
