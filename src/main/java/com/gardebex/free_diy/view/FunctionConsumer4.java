/*
 * RxJava Consumer that hands each emitted value to a Kotlin Function1 and ignores whatever the
 * function returns.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer that forwards each value to a Function1; both kind branches do the same thing.
 */
public final class FunctionConsumer4 implements Consumer {
    public final int kind;
    public final Function1 function;

    /**
     * The function is stored as given; the kind argument only picks which case of accept() runs.
     */
    public FunctionConsumer4(Function1 valueFunction, int i) {
        this.kind = i;
        this.function = valueFunction;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The value invoke returns is discarded, and any unchecked exception it throws
                // propagates to the Rx code that called accept().
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
