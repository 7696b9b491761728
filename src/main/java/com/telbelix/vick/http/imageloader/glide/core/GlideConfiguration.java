package com.telbelix.vick.http.imageloader.glide.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.telbelix.vick.base.AppComponentAccess;
import com.gardebex.free_diy.view.AppComponent3;
import com.gardebex.free_diy.view.GlideDiskCacheFactory;
import com.gardebex.free_diy.view.GlideModuleConfig;
import com.gardebex.free_diy.view.ServiceLocator;
import com.gardebex.free_diy.view.ImageLoaderStrategy;
import com.gardebex.free_diy.view.Intrinsics;

import java.io.File;
import java.io.InputStream;

@GlideModule(glideName = "ZjxGlide")
public final class GlideConfiguration extends AppGlideModule {
    /**
     * 200 MiB: 200 * 1024 * 1024 = 209715200.
     */
    public final long diskCacheSize = 209715200;

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.f(context, "context");
        Intrinsics.f(builder, "builder");
        // The disk cache lives in a "Glide" folder under the locator's cache dir. Glide must not
        // be set up before AppDelegate.initLibs publishes the component.
        File file = new File(((ServiceLocator) AppComponentAccess.getAppComponent()).cacheDirProvider.get(), "Glide");
        if (!file.exists()) {
            file.mkdirs();
        }
        builder.setDiskCache(new GlideDiskCacheFactory(file, this));
        // Memory cache and bitmap pool get 20% more than Glide's calculated defaults
        MemorySizeCalculator build = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = build.getMemoryCacheSize();
        int bitmapPoolSize = build.getBitmapPoolSize();
        // For example, a computed 40,000,000-byte cache becomes 48,000,000; the int cast truncates
        // any fraction.
        builder.setMemoryCache(new LruResourceCache((int) (memoryCacheSize * 1.2d)));
        builder.setBitmapPool(new LruBitmapPool((int) (bitmapPoolSize * 1.2d)));
        // A GlideModuleConfig from the task manager, if present, runs last and can override the
        // settings above.
        ImageLoaderStrategy<Object> value = ((ServiceLocator) AppComponentAccess.getAppComponent()).getTaskManager().value;
        if (value instanceof GlideModuleConfig) {
            ((GlideModuleConfig) value).applyOptions(context, builder);
        }
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.f(context, "context");
        Intrinsics.f(glide, "glide");
        Intrinsics.f(registry, "registry");
        Class modelClass = GlideUrl.class;
        Class dataClass = InputStream.class;
        AppComponent3 appComponent = AppComponentAccess.getAppComponent();
        ServiceLocator serviceLocator = (ServiceLocator) appComponent;
        // replace drops Glide's default GlideUrl loaders, so every URL load goes through the
        // locator's OkHttp client.
        registry.replace(modelClass, dataClass, new OkHttpGlideLoader.OkHttpGlideLoaderFactory(serviceLocator.getHttpClient()));
        ImageLoaderStrategy<Object> value = serviceLocator.getTaskManager().value;
        if (value instanceof GlideModuleConfig) {
            ((GlideModuleConfig) value).registerComponents(context, glide, registry);
        }
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        // Manifest GlideModule parsing is turned off; only this annotated module applies.
        return false;
    }
}
