/*
 * Media-scan completion callback that does nothing, for callers that need a listener but not the
 * result.
 */
package com.gardebex.free_diy.view;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
	
	@Override
	public final void onScanCompleted(String str, Uri uri) {
	}
}
