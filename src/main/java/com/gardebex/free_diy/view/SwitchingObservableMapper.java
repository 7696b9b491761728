/*
 * Rx Function that applies the wrapped Kotlin Function1 to each item and casts the result to
 * ObservableSource.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class SwitchingObservableMapper implements Function {
    public final Function1 mapper;
    public final int type;

    public SwitchingObservableMapper(Function1 function1, int i) {
        this.mapper = function1;
        this.type = i;
    }

    @Override 
    public final Object apply(Object obj) {
        int i = this.type;
        Function1 mapper = this.mapper;
        // Both branches end in the same call: type 0 and any other value differ only in the
        // Companion read, which leaves the result unchanged.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                // A result that is not an ObservableSource throws ClassCastException here.
                return (ObservableSource) mapper.invoke(obj);
            default:
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                return (ObservableSource) mapper.invoke(obj);
        }
    }
}
