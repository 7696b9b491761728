/*
 * Holds a BasePendingResult and, when the garbage collector finalizes this holder, passes the
 * result through zaj and zal.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult result) {
        this.result = result;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs on the finalizer thread at a time the collector chooses, before the superclass
        // finalization.
        BasePendingResult.zal(BasePendingResult.zaj(this.result));
        super.finalize();
    }
}
