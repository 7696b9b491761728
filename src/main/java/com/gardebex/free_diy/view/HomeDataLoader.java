/*
 * An RxJava Action that, when run, asks the home fragment's presenter to load its data.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.base.IBasePFragment;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.ui.fragment.HomeBaseFragment;

import io.reactivex.functions.Action;

public final class HomeDataLoader implements Action {
    public final HomeBaseFragment fragment;

    public HomeDataLoader(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        IBasePFragment base = this.fragment;
        Intrinsics.checkNotNullParameter(base, "this$0");
        HomePresenter presenter = (HomePresenter) base.presenter;
        // The load is skipped silently when the fragment has no presenter.
        if (presenter != null) {
            presenter.loadData();
        }
    }
}
