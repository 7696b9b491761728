/*
 * Supplies the cache directory as a File. A cacheFile preset on the config is returned first.
 * Otherwise, when external storage is mounted, it returns the app's external cache dir, and if
 * that call returns null it uses a directory built by joinStrings from the external storage path
 * and the package name, creating it when missing. Without mounted storage it returns the internal
 * cache dir.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public final class CacheDirProvider implements DaggerProvider {
    public final ExecutorConfig cacheDirConfig;
    public final ActivityHolder applicationProvider;

    public CacheDirProvider(ExecutorConfig cacheDirConfig, ActivityHolder applicationProvider) {
        this.cacheDirConfig = cacheDirConfig;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.instance;
        ExecutorConfig config = cacheDirConfig;
        Intrinsics.checkNotNullParameter(application, "application");
        File file = config.cacheFile;
        // The chosen directory is not written back to config.cacheFile, so each get with no preset
        // repeats this lookup.
        if (file == null) {
            if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {

                file = application.getExternalCacheDir();
                // 外部存储，可能系统报错，造成返回null
                if (file == null) {
                    String cache = FilePairFunction.joinStrings(Environment.getExternalStorageDirectory().getPath(), application.getPackageName());
                    file = new File(cache);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            } else {
                // 内部存储
                file = application.getCacheDir();
                Intrinsics.checkNotNull(file);
            }
        }
        return file;
    }
}
