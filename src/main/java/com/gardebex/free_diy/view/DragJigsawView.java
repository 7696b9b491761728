package com.gardebex.free_diy.view;

import android.graphics.RectF;

import com.telbelix.vick.mvp.IView;

/**
 * The drag-puzzle screen as its presenter drives it.
 */
public interface DragJigsawView extends IView {
    void verifyDragPosition();

    void addItem(String path);

    void showAd();

    void onPositionCorrect(RectF bounds);

    void onDataLoadEnd(boolean isLoadDataSuccess, boolean isUnLockNext);
}
