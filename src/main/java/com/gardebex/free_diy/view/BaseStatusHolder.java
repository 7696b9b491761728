/*
 * Declares an abstract binder stub base with a single constant, NONE, set to zero.
 */
package com.gardebex.free_diy.view;

public abstract class BaseStatusHolder extends BinderStub implements ReviewServiceCallback {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
