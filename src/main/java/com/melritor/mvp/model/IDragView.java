/*
 * View contract for a drag jigsaw screen. Its callbacks cover load results, adding a path string
 * to the bottom list, checking a piece position and then reporting a correct one as a RectF, and
 * the final completion.
 */
package com.melritor.mvp.model;

import android.graphics.RectF;

import com.telbelix.vick.mvp.IView;

public interface IDragView extends IView {
    /**
     * 数据加载完成
     */
    void onDataLoadEnd(boolean success, boolean reDrawMask);

    /**
     * 底部recyclerView添加新的内容
     */
    void notifyBottomRecycleViewAddPath(String res);

    /**
     * 验证拼图位置是否合理
     */
    void verifyDragPosition();

    /**
     * 位置检验完毕，位置没有问题
     */
    void onPositionCorrect(RectF rectF);

    /**
     * 拼图碰
     */
    void rectAdsorb();

    /**
     * 所有拼图完成，显示CP
     */
    void showCp();

    /**
     * 完成了最后一个拼图
     */
    void onJigsawFinished();
}
