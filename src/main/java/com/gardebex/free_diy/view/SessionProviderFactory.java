/*
 * Creates a new StoredSettings on every get, built from the context, the host's key and the
 * PublisherComponent found by class in its components map.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class SessionProviderFactory implements ValueFactory {
    public final ComponentHost module;
    public final Context context;

    public SessionProviderFactory(final ComponentHost module, final Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        final ComponentHost module = this.module;
        final Context context = this.context;
        return new StoredSettings(context, module.getKey(), (PublisherComponent)module.components.get(PublisherComponent.class));
    }
}
