/*
 * Value that pairs a completion result with a handler taking a Throwable. Like a data class,
 * equals, hashCode and toString are defined over both fields.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1<Throwable, Unit> onCancellation;

    /**
     * Takes the handler first and the result second, which is the reverse of the field order.
     */
    public CompletedWithCancellation(Function1 function1, Object obj) {
        this.result = obj;
        this.onCancellation = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        return Intrinsics.a(this.result, completedWithCancellation.result) && Intrinsics.a(this.onCancellation, completedWithCancellation.onCancellation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // The result hash is multiplied by 31, and a null result counts as 0. For example, a null
        // result with a handler hashing to 7 gives 7. onCancellation must be non-null, or this
        // throws NullPointerException.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
