/*
 * View contract whose one callback carries no data about what was loaded.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;

public interface ExploreView extends IView {
    /**
     * 加载数据完成
     */
    void loadDataComplete();
}
