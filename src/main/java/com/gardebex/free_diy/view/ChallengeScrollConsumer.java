/*
 * Reactive callback that, on each emitted tick, smoothly scrolls the month-detail list of
 * ChallengeDetailActivity to a position fixed at construction.
 */
package com.gardebex.free_diy.view;

import androidx.viewbinding.ViewBinding;

import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.ui.activity.ChallengeDetailActivity;

import io.reactivex.functions.Consumer;

public final class ChallengeScrollConsumer implements Consumer {

    public final ChallengeDetailActivity activity;

    public final int position;

    public ChallengeScrollConsumer(ChallengeDetailActivity challengeDetailActivity, int position) {
        this.activity = challengeDetailActivity;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        // The tick is cast to Long, but the scroll target does not depend on its value.
        Long tick = (Long) obj;
        int index = ChallengeDetailActivity.DEFAULT_INDEX;
        ViewBinding viewBinding = this.activity.binding;
        // When the activity's binding is null, the tick is dropped and nothing scrolls.
        if (viewBinding != null) {
            ((ActivityChallengeDetailNewLayoutBinding) viewBinding).monthDetailRecycle.smoothScrollToPosition(this.position);
        }
    }
}
