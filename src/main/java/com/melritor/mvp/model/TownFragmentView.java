/*
 * View contract for a town list screen, called with a bought item, a downloaded list element, or
 * the full list of elements once it is ready.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;

import java.util.List;

public interface TownFragmentView extends IView {
    void onTownBuySuccess(TownDataBean.TownItemData townItemData);
    void onTownListElementDownLoad(TownListElementData town);
    void onTownListDataReady(List<TownListElementData> list);
}
