/*
 * Adapts a OneArgFunction to an RxJava Consumer by passing every accepted value to the function.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {

    public final int type;

    public final OneArgFunction function;

    public ConsumerAdapter(OneArgFunction function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches run the same steps, so the value of type does not change what accept does.
        switch (type) {
            case 0:
                OneArgFunction function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                OneArgFunction function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
