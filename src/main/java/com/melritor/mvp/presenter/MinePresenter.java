package com.melritor.mvp.presenter;

import com.gardebex.free_diy.view.ReloadableView;
import com.telbelix.vick.integration.repository.RepositoryManager;

/**
 * The mine tab's presenter: reloads the artwork pages from the database and, when asked, the
 * invite task state.
 */
public class MinePresenter extends SettingPresenter<ReloadableView> {
    public RepositoryManager repositoryManager;

    public MinePresenter() {
        super();
    }

    /** Reloads the pages; withInvited also refreshes the invite task dot. */
    public void loadData(boolean withInvited) {
        ReloadableView mineView = view;
        if (mineView == null) {
            return;
        }
        mineView.reset();
        if (withInvited) {
            mineView.refresh();
        }
    }

    public void refreshData(boolean withInvited) {
        loadData(withInvited);
    }
}
