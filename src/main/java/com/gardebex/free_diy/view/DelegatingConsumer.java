/*
 * Rx consumer with two behaviors chosen by kind. Kind 0 treats the item as a map of bitmaps and
 * forwards it to the DiySharePresenter target's view. Any other kind wraps an Integer progress in
 * ProgressInfo and posts it to a MutableLiveData target.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.MutableLiveData;

import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.DiySharePresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DelegatingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                {
                    HashMap map = (HashMap) obj;
                    DiyViewCallbacks rootView = ((DiySharePresenter) target).rootView;
                    // The presenter's view may be gone, and the map is then dropped.
                    if (rootView != null) {
                        rootView.onBitmapsUpdated(map);
                    }
                    return;
                }
            default:
                {
                    Integer progress = (Integer) obj;
                    ProgressInfo info = new ProgressInfo(progress.intValue());
                    ((MutableLiveData) target).postValue(info);
                    return;
                }
        }
    }
}
