package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.NewTownFragment;

/**
 * Run on the database executor when the network comes back: hands the town fragment's refresh
 * (TownRetryTask with this pass's count) to the main thread, where its views live.
 */
public final class TownFragmentRunnable implements Runnable {
    public final NewTownFragment fragment;
    public final int retryCount;

    public TownFragmentRunnable(NewTownFragment fragment, int retryCount) {
        this.fragment = fragment;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        fragment.mainHandler.post(new TownRetryTask(fragment, retryCount));
    }
}
