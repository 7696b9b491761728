/*
 * Rx consumer that forwards each town list element to the presenter's view.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;

import io.reactivex.functions.Consumer;

public final class TownDataConsumer implements Consumer {
    public final TownFragmentPresenter presenter;

    public TownDataConsumer(TownFragmentPresenter townFragmentPresenter) {
        this.presenter = townFragmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TownListElementData data = (TownListElementData) obj;
        // rootView is read on every call. When it is null the element is dropped, and a view that
        // is not a TownView throws ClassCastException.
        LoadingView loadingView = this.presenter.rootView;
        if (loadingView != null) {
            ((TownView) loadingView).showTownListElement(data);
        }
    }
}
