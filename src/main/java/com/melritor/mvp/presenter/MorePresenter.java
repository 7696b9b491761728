package com.melritor.mvp.presenter;

import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.Marker3;
import com.melritor.base.BaseLoadingPresenter;
import com.telbelix.vick.integration.repository.RepositoryManager;

/**
 * The "more" list screen's presenter; retrofitManager is the API access its requests use.
 */
public class MorePresenter extends BaseLoadingPresenter<Marker3, IView> {
    public final RepositoryManager retrofitManager;

    public MorePresenter(RepositoryManager retrofitManager) {
        super();
        this.retrofitManager = retrofitManager;
    }
}
