/*
 * Completion listener that removes its pending result from the owner's pendingResults collection
 * once that result completes, so the owner no longer tracks it.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements CompletionNotifier.Listener {
    public final PendingResultTracker owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultTracker pendingResultTracker, BasePendingResult basePendingResult) {
        this.owner = pendingResultTracker;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void onComplete() {
        owner.pendingResults.remove(this.pendingResult);
    }
}
