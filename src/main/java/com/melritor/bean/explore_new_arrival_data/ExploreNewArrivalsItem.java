/*
 * Describes an explore section that shows a row of picture paths. It supplies the title, the
 * layouts and the container id, copies its pictures into mItemData when data arrives, and binds
 * each path's cell. sectionData is the one hook that picks which list is shown. ExploreTopItem
 * overrides it, along with the title, sub-item layout and type, and reuses the rest.
 */
package com.melritor.bean.explore_new_arrival_data;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;
import com.telbelix.vick.integration.cache.Cache;

import java.util.List;

/**
 * Explore section of type 2: a row of the pictures of DataBean.mMainBean.newArrivalData.
 */
public class ExploreNewArrivalsItem extends ExploreItem {

    @Override
    public String getText() {
        return MatrixUtils.getString(StringResources.new_arrivals, PremiumState.getContext());
    }

    @Override
    public Integer getResLayoutId() {
        return LayoutResourceIds.explore_item_type_b;
    }

    @Override
    public int getSubResLayoutId() {
        return LayoutResourceIds.explore_item_type_b_sub_item;
    }

    @Override
    public int getRecycleViewId() {
        return ViewIds.explore_other_container;
    }

    @Override
    public void initData(DataBean dataBean, Cache<String, Object> cache, LockFunctionManager lockFunctionManager) {
        super.initData(dataBean, cache, lockFunctionManager);
        // The list is cleared after the parent's initData and refilled on every call, so the row
        // never keeps pictures from an earlier data set; a null list leaves it empty.
        mItemData.clear();
        List<String> data = sectionData(dataBean);
        if (data != null) {
            mItemData.addAll(data);
        }
    }

    /** The pictures this row shows. */
    protected List<String> sectionData(DataBean dataBean) {
        // This returns the bean's own list directly, and initData copies its elements into
        // mItemData.
        return dataBean.mMainBean.newArrivalData;
    }

    @Override
    public void convert() {
        // No view holder is bound yet, so there is nothing to draw.
        if (helper == null) {
            return;
        }
        adapterBindRecycleView(4f);
    }

    @Override
    public String convert(String path, BaseViewHolder holder) {
        // Attaches the long-press handling for this path to the item container and returns the
        // path unchanged.
        LongPressUtils.bindHolder(holder, ViewIds.item_container, path, false, false);
        return path;
    }

    @Override
    public void convertPayloads(String path, BaseViewHolder holder) {
        // The payload pass hides the loading indicator before the artwork is loaded into its view.
        holder.setVisible(ViewIds.item_loading, false);
        com.gardebex.free_diy.view.BitmapUtils.loadArtwork(path, holder.getView(ViewIds.item_artwork), null);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
