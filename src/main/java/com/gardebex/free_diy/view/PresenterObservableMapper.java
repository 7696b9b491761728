/*
 * Rx Function that feeds each item to the wrapped Kotlin Function1 and returns the result as an
 * ObservableSource, so it fits operators such as flatMap.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class PresenterObservableMapper implements Function {
    public final Function1 mapper;

    @Override
    public final Object apply(Object obj) {
        NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
        Function1 mapper = this.mapper;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        // If the mapper returns something that is not an ObservableSource, this cast throws
        // ClassCastException.
        return (ObservableSource) mapper.invoke(obj);
    }

    public PresenterObservableMapper(Function1 function1) {
        this.mapper = function1;
    }
}
