/*
 * Adapts two kinds of callback to an RxJava Consumer. The kind set at construction decides where
 * each accepted value goes: to a stored Kotlin function, or to a CreateFragment's handleResult.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.CreateFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 behave the same way. Any other kind casts target to CreateFragment, so a
        // target of another type throws ClassCastException on the first value.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkParameterNotNull(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkParameterNotNull(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                ((CreateFragment) this.target).handleResult(obj);
                return;
        }
    }
}
