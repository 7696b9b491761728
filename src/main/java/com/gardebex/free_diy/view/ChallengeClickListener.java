/*
 * Routes a click on one challenge item to the adapter's detail listener and passes that item's
 * color function and position. The branch is chosen from the remaining time captured when the
 * listener is built. A later change in time therefore takes effect only when a new listener is
 * made.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.adapter.ChallengeDetailAdapter.ChallengeDetailListener;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;

public final class ChallengeClickListener implements View.OnClickListener {
    public final ChallengeDetailNewAdapter adapter;
    public final long remainingTime;
    public final IChallengeColorFun colorFun;
    public final int position;

    public ChallengeClickListener(ChallengeDetailNewAdapter adapter, long remainingTime, IChallengeColorFun colorFun, int position) {
        this.adapter = adapter;
        this.remainingTime = remainingTime;
        this.colorFun = colorFun;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChallengeDetailNewAdapter adapter = this.adapter;
        long remainingTime = this.remainingTime;
        IChallengeColorFun colorFun = this.colorFun;
        int position = this.position;
        // Zero or negative remaining time calls challengeAgain; any positive value calls startNow.
        // A null adapter listener makes the click do nothing.
        if (remainingTime <= 0L) {
            ChallengeDetailListener listener = adapter.listener;
            if (listener != null) {
                listener.challengeAgain(colorFun, position);
            }
        } else {
            ChallengeDetailListener listener = adapter.listener;
            if (listener != null) {
                listener.startNow(colorFun, position);
            }
        }

    }
}
