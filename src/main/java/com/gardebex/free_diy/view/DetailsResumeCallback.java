package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a suspended product query with its details (null when the store did not answer), once.
 */
public final class DetailsResumeCallback implements SkuDetailsCallback {
    public final CancellableContinuation<Object> continuation;

    public DetailsResumeCallback(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        if (continuation.isActive()) {
            continuation.resumeWith(success ? details : null);
        }
    }
}
