/*
 * Extends PendingCallback with a getArity method that implementers must supply.
 */
package com.gardebex.free_diy.view;

public interface FunctionWithArity<R> extends PendingCallback<R> {
    int getArity();
}
