package com.melritor.bean.explore_top_data;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;
import com.telbelix.vick.integration.cache.Cache;

/**
 * Explore section of type 3: a row of the pictures of DataBean.mTopBean.mData.
 */
public class ExploreTopItem extends ExploreItem {

    @Override
    public String getText() {
        // the head's title stays as its layout gives it
        return null;
    }

    @Override
    public Integer getResLayoutId() {
        return LayoutResourceIds.explore_item_type_b;
    }

    @Override
    public int getSubResLayoutId() {
        return LayoutResourceIds.explore_item_type_b_sub_item_bigsize;
    }

    @Override
    public int getRecycleViewId() {
        return ViewIds.explore_other_container;
    }

    @Override
    public void initData(DataBean dataBean, Cache<String, Object> cache, LockFunctionManager lockFunctionManager) {
        super.initData(dataBean, cache, lockFunctionManager);
        mItemData.clear();
        if (dataBean.mTopBean.mData != null) {
            mItemData.addAll(dataBean.mTopBean.mData);
        }
    }

    @Override
    public void convert() {
        if (helper == null) {
            return;
        }
        adapterBindRecycleView(4f);
    }

    @Override
    public String convert(String path, BaseViewHolder holder) {
        LongPressUtils.bindHolder(holder, ViewIds.item_container, path, false, false);
        return path;
    }

    @Override
    public void convertPayloads(String path, BaseViewHolder holder) {
        holder.setVisible(ViewIds.item_loading, false);
        com.gardebex.free_diy.view.BitmapUtils.loadArtwork(path, holder.getView(ViewIds.item_artwork), null);
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
