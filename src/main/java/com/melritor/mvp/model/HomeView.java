/*
 * View contract whose one callback passes the loaded DataBean together with an int named
 * picCreatedFull.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.DataBean;

public interface HomeView extends IView {
    /**
     * 加载数据完成
     */
    void loadDataComplete(DataBean tab, int picCreatedFull);
}
