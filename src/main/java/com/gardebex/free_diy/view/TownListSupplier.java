/*
 * Provider that reads the data_bean entry from the cache its provider supplies each time get is
 * called, so a later change to the cache shows on the next call.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 从缓存的 DataBean 中取出小镇列表，取不到时返回空列表
 */
public final class TownListSupplier implements Provider2 {
    public final InstanceProvider dataProvider;

    public TownListSupplier(TownModule module, InstanceProvider bindings) {
        this.dataProvider = bindings;
    }

    @Override
    public final Object get() {
        final var dataCache = (Cache) this.dataProvider.get();
        Object data = dataCache.get("data_bean");

        final List<TownDataBean.TownItemData> list;
        // A missing or non-DataBean entry yields a new empty list; a DataBean whose town list is
        // null fails the null check below.
        if (data instanceof DataBean) {
            list = ((DataBean) data).mTownData.list;
        } else {
            list = new ArrayList<>();
        }
        Intrinsics.checkNotNull(list);
        return list;
    }
}
