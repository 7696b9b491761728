package com.gardebex.free_diy.view;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Logs where the media scanner put a saved file.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        AndroidLogger.i("dev", "media scanned: " + path + " -> " + uri);
    }
}
