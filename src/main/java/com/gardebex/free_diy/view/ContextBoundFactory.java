/*
 * Creates a new ShareDependencies on every get(), built from the context in contextHolder together
 * with a fresh ListUtil and IndexedHandler.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class ContextBoundFactory implements InstanceProvider {
    public final AppContextHolder contextHolder;

    public ContextBoundFactory(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // Read on each call, so a context set on the holder later is picked up; a non-Context
        // instance throws ClassCastException.
        Context context = (Context) contextHolder.instance;
        return new ShareDependencies(context, new ListUtil(14), new IndexedHandler(11));
    }
}
