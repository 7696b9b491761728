package com.gardebex.free_diy.view;

import com.obdatra.app.lib.promote.Analytics;

import java.io.File;
import java.util.Collection;

/**
 * Collection checks, event sends (one event id each) and file removal under one name.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static void logEvent(String eventId) {
        Analytics.sendEvent(eventId);
    }

    public static void reportEvent(String eventId) {
        Analytics.sendEvent(eventId);
    }

    public static void record(String eventId) {
        Analytics.sendEvent(eventId);
    }

    public static void logAdUnlock(String eventId) {
        Analytics.sendEvent(eventId);
    }

    /**
     * Deletes the file at the path; a missing file is left as it is.
     */
    public static boolean removeItem(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder's content, then the folder itself.
     */
    public static boolean deleteDirectory(File dir) {
        return deleteRecursively(dir);
    }

    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        return file.delete() && ok;
    }
}
