package com.melritor.bean.explore_top_data;

import com.melritor.bean.DataBean;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.gardebex.free_diy.view.LayoutResourceIds;

import java.util.List;

/**
 * Explore section of type 3: the new-arrivals row's layout and binding over the pictures of DataBean.mTopBean.mData,
 * in the big sub-item.
 */
public class ExploreTopItem extends ExploreNewArrivalsItem {

    @Override
    public String getText() {
        // the head's title stays as its layout gives it
        return null;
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
