/*
 * Provider that, on each get, builds a new EventStoreSchema from the Context held in
 * AppContextHolder, a fixed store name and the schema version constant.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import javax.inject.Provider;

public final class EventsBackendProvider implements Provider {
    public final AppContextHolder contextProvider;

    public EventsBackendProvider(AppContextHolder appContextHolder) {
        this.contextProvider = appContextHolder;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.instance;
        int schemaVersion = Integer.valueOf(EventStoreSchema.SCHEMA_VERSION);
        return new EventStoreSchema(context, "com.google.android.datatransport.events", schemaVersion);
    }
}
