package com.melritor.mvp.presenter;

import com.gardebex.free_diy.view.MineDataConsumer;
import com.gardebex.free_diy.view.ReloadableView;
import com.melritor.dao.data.DataBaseManager;
import com.telbelix.vick.integration.repository.RepositoryManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
        // The pages are read from the database off the main thread; MineDataConsumer keeps them
        // as "mine_data" for the artwork pages and refreshes them.
        Observable.fromCallable(() -> DataBaseManager.getInstance().queryUserPages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new MineDataConsumer(this, withInvited))
                .subscribe();
        if (withInvited) {
            mineView.refresh();
        }
    }

    public void refreshData(boolean withInvited) {
        loadData(withInvited);
    }
}
