/*
 * View contract whose one callback delivers a finished list of BonusBean entries.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.bonus_data.BonusBean;

import java.util.List;

public interface IMoreView extends IView {
    void loadMoreDataFinish(List<BonusBean> bonusBeans);

}
