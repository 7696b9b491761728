package com.melritor.ui.view.tiger;

/**
 * 滚动滚轮listener
 */
public interface OnWheelScrollListener {

    /**
     * 滚动开始的回调
     * @param wheel 滚动了的滚轮
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束的回调
     * @param wheel 滚动了的滚轮
     */
    void onScrollingFinished(WheelView wheel);
}
