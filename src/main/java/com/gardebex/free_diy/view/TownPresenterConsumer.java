/*
 * Rx consumer that, on a true result, resets the painting's progress to zero and refreshes the
 * town presenter.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.functions.Consumer;

public final class TownPresenterConsumer implements Consumer {
    public final TownPresenter presenter;
    public final PaintingInfo paintingInfo;

    public TownPresenterConsumer(TownPresenter townPresenter, PaintingInfo paintingInfo) {
        this.presenter = townPresenter;
        this.paintingInfo = paintingInfo;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        BasePresenter basePresenter = this.presenter;
        // False does nothing; a null value throws when it is unboxed.
        if (result) {
            this.paintingInfo.progress.setValue(0.0f);
            this.presenter.refresh();
        }
    }
}
