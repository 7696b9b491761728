package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

/**
 * Hands a product query's details to an observer; a failed query gives it null.
 */
public final class DetailsObserverWrapper implements SkuDetailsCallback {
    public final Observer<List<AugmentedSkuDetails>> observer;

    public DetailsObserverWrapper(Observer<List<AugmentedSkuDetails>> observer) {
        this.observer = observer;
    }

    @Override
    public void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        observer.onChanged(success ? details : null);
    }
}
