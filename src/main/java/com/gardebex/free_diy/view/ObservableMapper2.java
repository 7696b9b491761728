/*
 * An RxJava Function with two modes chosen by kind. In mode 0 the source is a FeedBackPresenter
 * and the input a File, and the result is uploadFile on that file. In any other mode the source is
 * a Kotlin Function1, and its result is returned cast to ObservableSource.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.mvp.presenter.FeedBackPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

public final class ObservableMapper2 implements Function {

    public final int kind;
    public final Object source;

    public ObservableMapper2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                File logFile = (File) obj;
                return ((FeedBackPresenter) this.source).uploadFile(logFile);
            default:
                Function1 function = (Function1) this.source;
                // A null source fails this check before invoke is called.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's result must be an ObservableSource, or the cast throws
                // ClassCastException.
                return (ObservableSource) function.invoke(obj);
        }
    }
}
