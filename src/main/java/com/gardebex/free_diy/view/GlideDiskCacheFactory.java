/*
 * Builds Glide's LRU disk cache at the given file location, sized by the configuration.
 */
package com.gardebex.free_diy.view;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.telbelix.vick.http.imageloader.glide.core.GlideConfiguration;

import java.io.File;

public final class GlideDiskCacheFactory implements DiskCache.Factory {

    public final File cacheFile;
    public final GlideConfiguration glideConfiguration;

    public GlideDiskCacheFactory(File file, GlideConfiguration glideConfiguration) {
        this.cacheFile = file;
        this.glideConfiguration = glideConfiguration;
    }

    @Override // com.bumptech.glide.load.engine.cache.DiskCache.Factory
    public final DiskCache build() {
        // diskCacheSize is read on each build call rather than at construction, so the
        // configuration's current value is used.
        return DiskLruCacheWrapper.create(this.cacheFile, this.glideConfiguration.diskCacheSize);
    }
}
