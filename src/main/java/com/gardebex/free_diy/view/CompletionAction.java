package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.SplashPresenter;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Action;

/**
 * End of the background resource load started from the splash (PresenterActionConsumer, kind 1,
 * its only use): the pictures whose download is still pending are fetched again
 * (SplashPresenter.failedTryAgain with the model's loadIds), which refreshes the banner and bonus
 * data once one of them arrives.
 */
public final class CompletionAction implements Action {
    public final int kind;
    public final SplashPresenter presenter;
    public final Single<List<Integer>> pendingIds;

    public CompletionAction(int kind, SplashPresenter presenter, Single<List<Integer>> pendingIds) {
        this.kind = kind;
        this.presenter = presenter;
        this.pendingIds = pendingIds;
    }

    @Override
    public final void run() {
        SplashPresenter.failedTryAgain(pendingIds, presenter.cache);
    }
}
