package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.ExploreFragment;

import io.reactivex.functions.Action;

/**
 * The explore tab's refresh once its root view is shown (ExploreFragment.showRootView): the
 * presenter hands the loaded data to every section again.
 */
public final class RefreshTask implements Action {
    public final ExploreFragment fragment;

    public RefreshTask(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshPresenter();
    }
}
