package com.melritor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.GlideRequestManager;

import java.io.File;
import java.util.Collection;

/**
 * Helpers of the artwork lists and dialogs: image loading, saved artwork files (kept under the
 * app's files dir by their saved name), artwork path parts, sizes and event logging.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static Boolean loadImage(String path, ImageView imageView, View loadingView) {
        return BitmapUtils.loadArtwork(path, imageView, loadingView);
    }

    public static boolean isArtworkSaved(Context context, String saveName) {
        return FileUtils.hasFileContent(context, saveName);
    }

    public static boolean hasSavedArtwork(Context context, String saveName) {
        return FileUtils.hasFileContent(context, saveName);
    }

    public static boolean isSavedArtwork(Context context, String saveName) {
        return FileUtils.hasFileContent(context, saveName);
    }

    public static boolean deleteArtworkFile(Context context, String saveName) {
        File file = new File(context.getFilesDir(), saveName);
        return file.exists() && file.delete();
    }

    /**
     * Drops the saved picture of an artwork whose pages were reset, so it shows unpainted again.
     */
    public static boolean clearCache(Context context, String saveName) {
        return deleteArtworkFile(context, saveName);
    }

    /**
     * The part after the last "/", or "error" when there is none.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "error";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "error" : name;
    }

    /**
     * The name of the folder that holds the file, or "error" when the path has no folder.
     */
    public static String getFolderName(String path) {
        if (path == null || path.lastIndexOf('/') <= 0) {
            return "error";
        }
        String folder = path.substring(0, path.lastIndexOf('/'));
        return folder.substring(folder.lastIndexOf('/') + 1);
    }

    public static String getCategoryName(String artworkPath) {
        return getFolderName(artworkPath);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> cls) {
        if (requirement == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void logEvent(String eventId) {
        com.obdatra.app.lib.promote.Analytics.sendEvent(eventId);
    }
}
