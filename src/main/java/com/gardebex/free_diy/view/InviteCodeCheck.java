package com.gardebex.free_diy.view;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.telbelix.vick.integration.repository.RepositoryManager;

import io.reactivex.functions.Function;

/**
 * Sends the invite code entered at login to the server (BaseLoginPresenter.uerInvited); the
 * stream goes on with whether the code was accepted.
 */
public final class InviteCodeCheck implements Function {
    public final RepositoryManager repository;
    public final BaseLoadingPresenter loadingPresenter;
    public final BaseLoginActivity activity;

    public InviteCodeCheck(RepositoryManager repository, BaseLoadingPresenter loadingPresenter, BaseLoginActivity activity) {
        this.repository = repository;
        this.loadingPresenter = loadingPresenter;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        return BaseLoginPresenter.uerInvited(repository, (String) obj, loadingPresenter);
    }
}
