/*
 * An RxJava consumer that ignores the emitted item and acts on its presenter by mode. Mode 0
 * expects a DiySharePresenter and passes its drawWork and dataHelper to DiyPresenter.updateWork.
 * Any other mode expects a TownPresenter and refreshes it. A presenter of the wrong type for the
 * mode causes a ClassCastException.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.functions.Consumer;

public final class PresenterConsumer implements Consumer {
    public final int mode;
    public final BasePresenter presenter;

    public PresenterConsumer(BasePresenter basePresenter, int i) {
        this.mode = i;
        this.presenter = basePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                DiySharePresenter diySharePresenter = (DiySharePresenter) this.presenter;
                DiyPresenter.updateWork(diySharePresenter.diyState.drawWork, diySharePresenter.dataHelper);
                break;
            default:
                ((TownPresenter) this.presenter).refresh();
                break;
        }
    }
}
