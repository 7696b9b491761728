package com.melritor.ui.view.tiger;

/**
 * 滚轮改变listener
 */
public interface OnWheelChangedListener {

    /**
     * 当滚轮的value改变时调用
     * @param wheel （ {@link WheelView}） 改变了的滚轮
     * @param oldValue 上一个滚轮的value
     * @param newValue 新的滚轮value
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
