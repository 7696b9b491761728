package com.gardebex.free_diy.view;

import java.io.File;

/**
 * Whether a video source's part is ready: a file must exist and be non-empty, anything else
 * (a prepared player) must be there.
 */
public final class ResourceChecker {
    private ResourceChecker() {
    }

    public static boolean isAvailable(Object resource) {
        if (resource instanceof File) {
            File file = (File) resource;
            return file.exists() && file.length() > 0;
        }
        return resource != null;
    }
}
