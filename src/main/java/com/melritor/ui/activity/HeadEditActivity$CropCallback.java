/*
 * Turns a crop outcome into HeadEditActivity's result and closes the activity; success counts only
 * when the head file exists at savePath.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Ends HeadEditActivity after a crop: with RESULT_OK when the head image is at savePath, else
 * with RESULT_CANCELED.
 */
public final class HeadEditActivity$CropCallback implements com.melritor.ui.view.cutView.callback.CropCallback {
    private final HeadEditActivity activity;
    private final String savePath;

    public HeadEditActivity$CropCallback(HeadEditActivity activity, String savePath) {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void onSuccess(Bitmap cropped) {
        // A success with no file on disk is handled as an error, so RESULT_OK is set only when the
        // file exists.
        if (!new File(savePath).exists()) {
            onError();
            return;
        }
        // No data intent is attached; the caller finds the head image at the fixed head path.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
