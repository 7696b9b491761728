/*
 * RxJava Consumer that forwards each emitted item unchanged to a one-argument function.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    public final int kind;

    public final OneArgFunction function;

    public CallbackConsumer(OneArgFunction function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches do the same thing, so kind only tells instances apart. Any value other
        // than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                OneArgFunction function1 = this.function;
                // A null function throws here before invoke is reached, and the item is dropped.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                OneArgFunction function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                break;
        }
    }
}
