/*
 * Touch listener that shrinks a view to a set scale while it is pressed and restores full size on
 * release or cancel.
 */
package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 通用触摸缩放效果监听器
 * <p>
 * 功能：按下时缩小 View，松手或取消时恢复原大小
 */
public class ScaleTouchListener implements View.OnTouchListener {
    /**
     * Applied to both X and Y on press; values below 1 shrink the view. For example, 0.96 draws a
     * 100 px wide button at 96 px.
     */
    public final float pressedScale;

    /**
     * 当前按下的缩放比例（默认 0.96f）
     *
     */
    public ScaleTouchListener() {
        this(0.96f); // 默认缩小到 96%
    }

    /**
     * 自定义按下时的缩放比例
     *
     * @param pressedScale 按下时缩放比例
     */
    public ScaleTouchListener(float pressedScale) {
        this.pressedScale = pressedScale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as a move, leave the scale as it is, so the view stays shrunk while
        // the finger moves.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下：缩小
                v.setScaleX(pressedScale);
                v.setScaleY(pressedScale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起或取消：恢复原大小
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                break;
        }
        return false; // false 不消耗事件，允许后续 ClickListener 触发
    }
}
