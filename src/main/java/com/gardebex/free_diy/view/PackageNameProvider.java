/*
 * javax.inject Provider that returns the package name of the context held by AppContextHolder,
 * reading it again on every get. A null name throws NullPointerException instead of being
 * returned.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import javax.inject.Provider;

public final class PackageNameProvider implements Provider {
    public final AppContextHolder holder;

    public PackageNameProvider(AppContextHolder appContextHolder) {
        this.holder = appContextHolder;
    }

    @Override
    public Object get() {
        String packageName = ((Context) this.holder.context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
