/*
 * Lazily creates a single process-wide PackageChecker and hands it out. getStore builds it on the
 * first call while holding the lock on the shared holder, so concurrent callers all receive the
 * same instance.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CacheStoreHolder {
    public static final CacheStoreHolder instance = new CacheStoreHolder();
    @Nullable
    public PackageChecker store = null;

    @NonNull
    public static PackageChecker getStore(@NonNull Context context) {
        PackageChecker store;
        CacheStoreHolder holder = instance;
        synchronized (holder) {
            if (holder.store == null) {
                // Prefers the application context so the cached store does not keep a short-lived
                // Activity; falls back to the given context when that is null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.store = new PackageChecker(context);
            }
            store = holder.store;
        }
        return store;
    }
}
