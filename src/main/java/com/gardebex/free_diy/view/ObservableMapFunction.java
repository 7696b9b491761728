/*
 * RxJava Function adapting a Kotlin Function1: each apply checks the mapper is non-null, invokes
 * it on the item and casts the result to ObservableSource.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ObservableMapFunction implements Function {
    public final Function1 mapper;

    public ObservableMapFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t1) {
        Intrinsics.checkNotNullParameter(this.mapper, "$tmp0");
        return (ObservableSource) mapper.invoke(t1);
    }
}
