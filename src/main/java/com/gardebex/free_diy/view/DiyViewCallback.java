package com.gardebex.free_diy.view;

import android.graphics.Rect;

import com.gardebex.free_diy.bean.DiyBox;

/**
 * Listener of a DiyViewHelper: the helper passes each change on to every registered view.
 */
public interface DiyViewCallback {
    default void onBoxChanged(DiyBox box) {
    }

    default void onColorChanged(float x, float y, int color) {
    }

    default void onReset() {
    }

    default void onLayoutChanged(Rect rect, int i) {
    }

    default void onDataChanged() {
    }

    default void onScaleChanged(float scale) {
    }
}
