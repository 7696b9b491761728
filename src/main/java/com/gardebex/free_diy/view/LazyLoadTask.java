package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.ExploreFragment;

import io.reactivex.functions.Action;

/**
 * First load of the explore tab (ExploreFragment.lazyLoadData, kind 0, its only use): sets up the
 * section list and then fills it from the presenter.
 */
public final class LazyLoadTask implements Action {
    public final ExploreFragment fragment;
    public final int kind;

    public LazyLoadTask(ExploreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.setupRecyclerView();
        fragment.refreshPresenter();
    }
}
