package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.bean.rank_data.RankData;

/**
 * Local and global ranks arrive on separate callbacks.
 */
public interface IRankView extends IView {
    void onLocalRankInfo(RankData rankData);
    void onGlobalRankInfo(RankData rankData);
}
