/*
 * View contract that receives a loaded TownDrawModel and then refresh signals, one of which
 * carries a boxed Boolean that may be null.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.mvp.presenter.TownDrawModel;

public interface ITownView extends IView {
    void onDataLoaded(TownDrawModel model);

    void onDataRefresh(Boolean isFinish);

    void onPicDeleteRefresh();
    void onSmallViewRefresh();
}
