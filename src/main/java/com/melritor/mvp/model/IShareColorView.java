/*
 * View contract for sharing a colored image. Implementers must provide only notifyScan,
 * saveVideoSuccess and setDialogProgress, because the other three methods have empty or null
 * defaults.
 */
package com.melritor.mvp.model;

import android.graphics.Bitmap;

import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.common.DiyViewHelper;

import java.io.File;
import java.util.HashMap;

public interface IShareColorView extends IView {

    default void onDataLoaded(DiyViewHelper helper, boolean isLoadFinish, HashMap<Integer, Bitmap> retBitmaps) {
    }

    default void onShapeChange(HashMap<Integer, Bitmap> retBitmaps) {

    }


    /**
     * 通知单词扫描文件
     */
    void notifyScan(File file);

    void saveVideoSuccess();

    void setDialogProgress(int progress);

    /**
     * Returns null unless overridden, so callers must handle a missing bitmap map.
     */
    default HashMap<Integer, Bitmap> getColorBitmap() {
        return null;
    }
}
