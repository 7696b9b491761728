/*
 * Passes RxJava items to one of three presenters, chosen by the kind fixed at construction. Kind 0
 * reads the item as a Boolean new-user flag and shows the matching login screen. Kind 1 ignores
 * the item and refreshes a mine presenter's view. Every other kind reads the item as a Boolean
 * that decides whether a town presenter reloads its list.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.functions.Consumer;

public final class AuthSuccessConsumer implements Consumer {
    public final int kind;
    public final BaseLoadingPresenter presenter;

    public AuthSuccessConsumer(BaseLoadingPresenter baseLoadingPresenter, int i) {
        this.kind = i;
        this.presenter = baseLoadingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        BaseLoadingPresenter baseLoadingPresenter = this.presenter;
        // Each branch casts the presenter without checking it, so the presenter must match the
        // kind or a ClassCastException is thrown.
        switch (i) {
            case 0:
                Boolean isNewUser = (Boolean) obj;
                BaseLoginPresenter loginPresenter = (BaseLoginPresenter) baseLoadingPresenter;
                // Loading is dismissed before either login screen is shown, so the spinner is
                // cleared on both paths.
                loginPresenter.dismissLoading();
                if (isNewUser) {
                    ((LoginView) loginPresenter.rootView).showNewUserLogin();
                } else {
                    ((LoginView) loginPresenter.rootView).showOldUserLogin();
                }
                return;
            case 1:
                ReloadableView rootView = ((MinePresenter) baseLoadingPresenter).rootView;
                // A null view means there is nothing to refresh, so the call is skipped instead of
                // failing.
                if (rootView != null) {
                    rootView.refresh();
                }
                return;
            default:
                Boolean result = (Boolean) obj;
                BasePresenter townPresenter = (TownPresenter) baseLoadingPresenter;
                // A false result leaves the current town list in place.
                if (result) {
                    ((TownView) townPresenter.rootView).reloadTownList();
                }
                return;
        }
    }
}
