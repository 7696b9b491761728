/*
 * Supplier that builds a new ContextStore from the stored context and name on every get call,
 * without keeping or reusing it.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class ContextNameProvider implements SupplierBase {
    public final Context context;
    public final String name;

    public ContextNameProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        return new ContextStore(this.context, this.name);
    }
}
