package com.melritor.bean.explore_top_data;

import com.melritor.bean.DataBean;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.no.color.cn.R;

import java.util.List;

/**
 * Explore section of type 3: the new-arrivals row's layout and binding over the pictures of DataBean.mTopBean.mData,
 * in the big sub-item.
 */
public class ExploreTopItem extends ExploreNewArrivalsItem {

    @Override
    public String getText() {
        return MatrixUtils.getString(R.string.top, PremiumState.getContext());
    }

    @Override
    public int getSubResLayoutId() {
        return LayoutResourceIds.explore_item_type_b_sub_item_bigsize;
    }

    @Override
    protected List<String> sectionData(DataBean dataBean) {
        return dataBean.mTopBean.mData;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
