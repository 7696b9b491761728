/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. The held function is null-checked, then each
 * accepted item is passed to it and its result is discarded.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer2 implements Consumer {

    public final Function1 function;

    public FunctionConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(item);
    }
}
