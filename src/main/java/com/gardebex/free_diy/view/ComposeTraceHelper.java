package com.gardebex.free_diy.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.io.File;

/**
 * Small helpers: whether a local file is there, numbered asset names, the Compose trace check,
 * and putting a paged list back to its first page before a refresh.
 */
public final class ComposeTraceHelper {

    private ComposeTraceHelper() {
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean localFileExists(String path) {
        return fileExists(path);
    }

    public static boolean isFileExist(String path) {
        return fileExists(path);
    }

    public static boolean isSaved(String path) {
        return fileExists(path);
    }

    public static boolean isLocalImage(String path) {
        return fileExists(path);
    }

    public static String joinWithNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static boolean shouldTraceEnd(Composer composer) {
        return ComposerKt.isTraceInProgress();
    }

    public static void reset(PagedState<?> state) {
        state.setCurrentPage(0);
        state.setLoadedCount(0);
        state.setFinished(false);
        state.getNoDataState().setValue(false);
    }
}
