/*
 * Provides the town's ComingSoon data from the cached "data_bean" entry, falling back to a new
 * empty ComingSoon.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

public final class TownDataComingSoonProvider implements DaggerProvider {
    public final DaggerProvider provider;

    public TownDataComingSoonProvider(TownDataModule module, DaggerProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object obj = ((KeyedCache2) this.provider.get()).get("data_bean");
        // A missing entry, a non-DataBean value or a null comingSoon each produce a new
        // ComingSoon, so the result is never null.
        return obj instanceof DataBean ? ((DataBean) obj).mTownData.comingSoon != null ? ((DataBean) obj).mTownData.comingSoon : new TownDataBean.ComingSoon() : new TownDataBean.ComingSoon();
    }
}
