/*
 * Each call returns a new zzn named "internal.remoteConfig". It wraps a RemoteConfigFunction bound
 * to the stored source and key.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzn;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigSource source;
    public final String key;

    public RemoteConfigCallable(RemoteConfigSource source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object call() {
        return new zzn("internal.remoteConfig", new RemoteConfigFunction(this.source, this.key));
    }
}
