/*
 * Provider that builds a jigsaw activity adapter. It reads the data bean from the key-value cache,
 * has a new ExploreAtyJigsawItem set itself up from it and the lock manager, then wraps that
 * item's list in the adapter. The module argument is not used.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.lock_new.base.LockFunctionManager;

public final class RecyclerAdapterFactory implements DaggerProvider {
    public final DaggerProvider cacheProvider;
    public final ValueProvider<LockFunctionManager> lockManagerProvider;

    public RecyclerAdapterFactory(JigsawModule module, DaggerProvider cacheProvider, ValueProvider lockManagerProvider) {
        this.cacheProvider = cacheProvider;
        this.lockManagerProvider = lockManagerProvider;
    }

    @Override
    public final Object get() {
        KeyValueCache cache = (KeyValueCache) this.cacheProvider.get();
        LockFunctionManager lockFunctionManager = this.lockManagerProvider.get();
        // The value under data_bean must be a DataBean or null; any other type fails the cast.
        DataBean dataBean = (DataBean) cache.get("data_bean");
        ExploreAtyJigsawItem exploreAtyJigsawItem = new ExploreAtyJigsawItem();
        // initData must run before the list and layout ids are read, since they come from the item
        // it sets up.
        exploreAtyJigsawItem.initData(dataBean, cache, lockFunctionManager);
        RecyclerJigsawActivityAdapter adapter = new RecyclerJigsawActivityAdapter(exploreAtyJigsawItem.getMultiPicItemList());
        adapter.jigsawItem = exploreAtyJigsawItem; // Set item to adapter
        // View type 1 uses the sub-resource layout and view type 2 the native layout.
        adapter.addItemType(1, exploreAtyJigsawItem.getSubResLayoutId());
        adapter.addItemType(2, exploreAtyJigsawItem.getNativeLayoutId());
        return adapter;
    }
}
