/*
 * Routes a tap on a challenge slice to the adapter's listener, based on which lock overlay is
 * visible. The coin lock comes first, then the ad lock, and otherwise the tap is an image click.
 * Nothing happens when the adapter has no listener.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.LinearLayout;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.databinding.AdapterChallengeDetailSliceLayoutBinding;

public final class ChallengeSliceClickListener implements View.OnClickListener {
    public final ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter;
    public final AdapterChallengeDetailSliceLayoutBinding binding;
    public final BaseVbHolder holder;
    /**
     * The key and original position are fixed when the listener is built, while the adapter
     * position is read again on each click.
     */
    public final String itemKey;
    public final int position;

    public ChallengeSliceClickListener(
            ChallengeDetailAdapter.ChallengeDetailSliceAdapter sliceAdapter,
            AdapterChallengeDetailSliceLayoutBinding binding,
            BaseVbHolder holder,
            String itemKey,
            int position) {
        this.sliceAdapter = sliceAdapter;
        this.binding = binding;
        this.holder = holder;
        this.itemKey = itemKey;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter = this.sliceAdapter;
        // Visibility 0 is View.VISIBLE in both checks.
        int visibility = binding.coinContainer.getVisibility();
        ChallengeDetailAdapter.ChallengeDetailListener listener = adapter.listener;
        if (visibility == 0) {
            // coin lock shown
            if (listener != null) {
                int adapterPosition = holder.getAdapterPosition();
                LinearLayout coinLock = binding.coinContainer;
                IChallengeColorFun colorFun = adapter.challengeData;
                // Both the fixed position and the holder's current adapter position are passed,
                // along with the coin container view.
                listener.onChallengeItemCoinLock(adapter, adapterPosition, itemKey, coinLock, position, colorFun);
            }
        } else if (binding.challengeAd.getVisibility() == 0) {
            // ad lock shown
            if (listener != null) {
                // The coin container is passed here even though the ad overlay is the one visible.
                listener.onChallengeItemAdLock(adapter, holder.getAdapterPosition(), itemKey, binding.coinContainer, adapter.challengeData);
            }
        } else if (listener != null) {
            listener.onChallengeItemImageClick(adapter, holder.getAdapterPosition(), itemKey, adapter.challengeData);
        }
    }
}
