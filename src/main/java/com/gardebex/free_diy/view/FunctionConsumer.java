/*
 * RxJava consumer that passes each item to a held Kotlin Function1.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.ui.compose_activity.FilterActivity;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * Any value other than 0 takes the default branch, which invokes the same callback as case 0.
     */
    public final int kind;
    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.callback;
                int i = FilterActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }

    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }
}
