/*
 * View contract whose one callback passes a DiyViewHelper and a boxed Boolean isFinish, which may
 * be null.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.common.DiyViewHelper;

public interface IDiyView extends IView {
    /**
     * 数据准备完成，可以开始染色了
     */
    void onDataLoaded(DiyViewHelper helper, Boolean isFinish);
}
