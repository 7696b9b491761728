/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each accepted item to it
 * and discarding the function's result.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ActionConsumer5 implements Consumer {
    public final int kind;
    public final Function1 action;

    public ActionConsumer5(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 action = this.action;
        // Kind 0 and every other kind invoke the action with the item, so kind only picks the
        // branch and never changes the outcome.
        switch (this.kind) {
            case 0:
                action.invoke(obj);
                return;
            default:
                action.invoke(obj);
                return;
        }
    }
}
