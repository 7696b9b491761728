/*
 * Consumer that, whenever its upstream emits, hands the results list captured at construction to
 * the presenter's ChallengeDetailView. The emitted Boolean is cast but never used.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.ChallengeDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChallengeResultConsumer implements Consumer {
    public final ChallengeDetailPresenter owner;
    public final ArrayList results;

    public ChallengeResultConsumer(ChallengeDetailPresenter callback, ArrayList results) {
        this.owner = callback;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        LoadingView view = owner.rootView;
        // When the view is detached, nothing happens. The results list is passed as the same
        // object, so later changes to it are visible to the view.
        if (view != null) {
            ((ChallengeDetailView) view).onChallengesLoaded(results);
        }
    }
}
