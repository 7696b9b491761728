package com.melritor.mvp.presenter;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.model.IInvitedView;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.Marker3;

/**
 * Invite screen; its requests go through the injected repository manager.
 */
public class InvitedPresenter extends BaseLoadingPresenter<Marker3, IInvitedView> {
    public RepositoryManager repositoryManager;

    public InvitedPresenter() {
        super();
    }
}
