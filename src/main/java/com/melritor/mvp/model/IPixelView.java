/*
 * View contract reporting a pixel result bitmap, a failed save, or the file path of a saved DIY
 * image.
 */
package com.melritor.mvp.model;

import android.graphics.Bitmap;

import com.telbelix.vick.mvp.IView;

public interface IPixelView extends IView {
    void onPixelSuccess(Bitmap bitmap);
    void failedSave();
    void onDiySaveSuccess(String filePath);
}
