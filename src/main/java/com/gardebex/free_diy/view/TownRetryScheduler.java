package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.NewTownFragment;

/**
 * Posted by TownRetryTask while the network time is not yet trusted: starts the next pass (count
 * plus one) the way the network listener starts the first, through the database executor.
 */
public final class TownRetryScheduler implements Runnable {
    public final NewTownFragment fragment;
    public final int retryCount;

    public TownRetryScheduler(NewTownFragment fragment, int retryCount) {
        this.fragment = fragment;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        DataBaseManager.getInstance().getExecutors().execute(new TownFragmentRunnable(fragment, retryCount + 1));
    }
}
