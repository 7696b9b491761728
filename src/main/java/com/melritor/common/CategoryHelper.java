package com.melritor.common;

import com.melritor.ui.view.ImageLoader;

/**
 * Category of a picture for the click events: the folder its path names, or "canvas" for a DIY
 * picture (the category DiyActivity reports); empty without a path.
 */
public final class CategoryHelper {
    private CategoryHelper() {
    }

    public static String getCategoryName(String path, boolean diyMode) {
        if (diyMode) {
            return "canvas";
        }
        return path == null ? "" : ImageLoader.getCategoryName(path);
    }
}
