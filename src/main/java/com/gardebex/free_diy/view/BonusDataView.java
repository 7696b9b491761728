package com.gardebex.free_diy.view;

import com.melritor.bean.bonus_data.BonusBean;
import com.telbelix.vick.mvp.IView;

import java.util.ArrayList;

/**
 * The bonus list screen: shows the loaded bonus items.
 */
public interface BonusDataView extends IView {
    void showBonusList(ArrayList<BonusBean> beanArrayList);
}
