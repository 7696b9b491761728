package com.melritor.ui.view;

import com.melritor.http.PathManager;

/** Where a category's pictures are kept on the device: its folder under the app's picture base. */
public final class AssetPaths {
    private AssetPaths() {
    }

    public static String getPath(String category) {
        return PathManager.getPathStartWithBase(category);
    }
}
