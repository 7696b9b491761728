/*
 * Reward-ad listener for unlocking one challenge image. Once the ad is watched, it saves the
 * unlock for that index, hides the lock view, and opens the image through the item listener as if
 * it had been clicked.
 */
package com.melritor.ui.activity;

import android.view.View;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.ListUtil;

final class AdUnlockCallback extends RewardAdListenerAdapter {
    private final ChallengeItemListener listener;
    private final IChallengeColorFun colorFun;
    private final int imageIndex;
    private final View itemView;
    private final ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter;
    /**
     * Passed on as the picture path to the click handler.
     */
    private final String sourceTag;

    AdUnlockCallback(ChallengeItemListener listener,
                     IChallengeColorFun colorFun,
                     int imageIndex,
                     View itemView,
                     ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter,
                     String sourceTag) {
        super();
        this.listener = listener;
        this.colorFun = colorFun;
        this.imageIndex = imageIndex;
        this.itemView = itemView;
        this.sliceAdapter = sliceAdapter;
        this.sourceTag = sourceTag;
    }

    @Override
    public void onAdFinishWatched() {
        // Saved before the click is forwarded, so the image is recorded as unlocked even if
        // opening it returns early.
        colorFun.saveUnLockIndex(imageIndex);
        itemView.setVisibility(View.GONE);
        listener.onChallengeItemImageClick(sliceAdapter, imageIndex, sourceTag, colorFun);

        // Only jigsaw challenges log the extra record call.
        if (colorFun instanceof JigsawChallengeFunction) {
            ListUtil.record("monthchallenge_jigsaw");
        }
    }
}
