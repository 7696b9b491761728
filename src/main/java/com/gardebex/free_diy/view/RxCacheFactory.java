/*
 * Builds an RxCache that persists to an "RxCache" folder under the given file, serializing through
 * GsonSpeaker with the supplied Gson. The folder is created with FileHelper.makeDirs before the
 * cache is built. A non-null configurator has configure() called first, and a null one is skipped.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

public final class RxCacheFactory {

    public static RxCache createCache(Application application, CacheConfigurator method, File file, Gson gson) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(gson, "gson");

        RxCache.Builder builder = new RxCache.Builder();
        if (method != null){
            method.configure();
        }
        File cachePath = new File(file, "RxCache");
        FileHelper.makeDirs(cachePath);
        RxCache cache = builder.persistence(cachePath, new GsonSpeaker(gson));
        Intrinsics.checkNotNullExpressionValue(cache, "persistence(...)");
        return cache;
    }
}
