/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing each item to it. Both type branches
 * run the same code, so type does not change behaviour.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer3 implements Consumer {

    public final int type;
    public final Function1 function;

    public FunctionConsumer3(Function1 function1, int n) {
        this.type = n;
        this.function = function1;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.f(function, "");
                function.invoke(obj);
                return;
            }
            default: {
                Function1 function = this.function;
                Intrinsics.f(function, "");
                function.invoke(obj);
                return;
            }
        }
    }
}
