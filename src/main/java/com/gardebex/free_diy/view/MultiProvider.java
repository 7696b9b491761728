/*
 * Provider whose kind decides what get builds from source. Kind 0 makes a NoScrollLayoutManager
 * from the Application; any other kind reads "data_bean" from a key-value store and returns its
 * town data.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

public final class MultiProvider implements Provider2 {
    public final int kind;

    public final DaggerProvider source;

    public MultiProvider(Object module, DaggerProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Application app = (Application) source.get();
                return new NoScrollLayoutManager(app, 0, false);
            default:
                KeyValueStore2 kvStore = (KeyValueStore2) source.get();
                Object bean = kvStore.get("data_bean");
                TownDataBean data;
                // A missing entry, or one that is not a DataBean, yields a new TownDataBean. A
                // DataBean whose mTownData is null reaches checkNotNull with null.
                if (bean instanceof DataBean) {
                    data = ((DataBean) bean).mTownData;
                } else {
                    data = new TownDataBean();
                }
                ContextProvider.checkNotNull(data);
                return data;
        }
    }
}
