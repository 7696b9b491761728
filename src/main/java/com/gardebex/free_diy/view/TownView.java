package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;

import java.util.List;

/**
 * Screen contract for the town page, adding list, single item and single element callbacks to the
 * loading states.
 */
public interface TownView extends LoadingView {
    void showTownList(List<TownListElementData> townListBeans);

    void showTownItem(TownDataBean.TownItemData townItemData);

    void showTownListElement(TownListElementData elementData);

    /** Rebuilds the town list (a retry after a failed load). */
    void reloadTownList();
}
