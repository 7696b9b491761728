package com.gardebex.free_diy.view;

import com.melritor.mvp.model.IInvitedView;
import com.melritor.mvp.presenter.InvitedPresenter;

import io.reactivex.functions.Consumer;

/**
 * End of the invite info request (InvitedActivity.initData): once the invite tasks are in, the
 * presenter's screen shows its task list again.
 */
public final class InviteDataConsumer implements Consumer<Object> {
    public final InvitedPresenter presenter;

    public InviteDataConsumer(InvitedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {
        IInvitedView view = presenter.rootView;
        if (view != null) {
            view.refreshTaskList();
        }
    }
}
