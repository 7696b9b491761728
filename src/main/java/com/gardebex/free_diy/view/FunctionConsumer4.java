package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

/**
 * Rx Consumer that forwards each value to a ValueFunction; both kind branches do the same thing.
 */
public final class FunctionConsumer4 implements Consumer {
    public final int kind;
    public final ValueFunction function;

    public FunctionConsumer4(ValueFunction valueFunction, int i) {
        this.kind = i;
        this.function = valueFunction;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ValueFunction function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                ValueFunction function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
