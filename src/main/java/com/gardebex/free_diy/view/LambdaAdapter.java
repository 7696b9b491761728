/*
 * Adapts a Kotlin Function1 to an RxJava Function whose result is cast to ObservableSource. Both
 * kind branches run the same code, so every kind gives the same result. A lambda returning a
 * non-null value that is not an ObservableSource fails with ClassCastException inside apply.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class LambdaAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public LambdaAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            default:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
        }
    }
}
