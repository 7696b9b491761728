/*
 * Acts both as a dagger injector and as a response callback around one owner object. inject casts
 * the owner to AppComponent and sets the activity's extras, while onError casts it to
 * ComponentHost and forwards the response.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.PixGemsActivity;

import java.io.IOException;
import java.util.Map;

import dagger.android.AndroidInjector;

public final class PixGemsInjector implements AndroidInjector, ResponseCallback {
    public final Object owner;
    @Override
    public void onError(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((ComponentHost) owner).handleResponse(str, i, iOException, bArr, map);
    }
    @Override
    public void inject(Object build) {
        PixGemsActivity activity = (PixGemsActivity) build;
        KeyValueStore2<String, Object> extras = ((AppComponent) owner).parentComponent.extras();
        ContextProvider.requireNonNull(extras);
        activity.extras = extras;
    }

    public PixGemsInjector(Object owner) {
                this.owner = owner;
                    }
}
