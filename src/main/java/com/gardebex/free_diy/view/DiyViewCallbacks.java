/*
 * Callback contract for a view that is also a LoadingView: it supplies an Integer-keyed bitmap map
 * and receives bitmap loads, updates, reset, file save and position events.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.gardebex.free_diy.common.DiyViewHelper;

import java.io.File;
import java.util.HashMap;

public interface DiyViewCallbacks extends LoadingView {
    HashMap<Integer, Bitmap> getBitmaps();

    void onLoadBitmaps(DiyViewHelper diyViewHelper, boolean z, HashMap<Integer, Bitmap> hashMap);

    void onBitmapsUpdated(HashMap<Integer, Bitmap> hashMap);

    void onReset();

    void onSaveFile(File file);

    void onSelectPosition(int i);
}
