package com.gardebex.free_diy.view;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Small collection and LiveData helpers (the Kotlin forms that the code calls from Java).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData switchMap(LiveData source, Function function) {
        return Transformations.switchMap(source, (Function1<Object, LiveData<Object>>) input -> (LiveData<Object>) function.apply(input));
    }

    /**
     * Copies a file into the cache's miaoLog folder under its own name (replacing an older copy);
     * null when it can't be copied.
     */
    public static java.io.File copyToCache(android.content.Context context, java.io.File file) {
        try {
            java.io.File dir = new java.io.File(context.getCacheDir(), "miaoLog");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return kotlin.io.FilesKt.copyTo(file, new java.io.File(dir, file.getName()), true, 8192);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
