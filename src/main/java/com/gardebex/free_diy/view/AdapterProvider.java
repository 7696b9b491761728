/*
 * Builds one of three objects on each get call, chosen by kind: a new-arrivals adapter or a
 * package adapter filled from the DataBean cached under "data_bean", or the base URL of an
 * ExecutorConfig. Kinds 0 and 1 read the cache through the wrapped provider on every call, so each
 * result reflects the bean cached at that moment. Kind 2 is set only by the single-argument
 * constructor.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.PackageAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.package_data.PackageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public final class AdapterProvider implements DaggerProvider {
    public final int kind;
    public final Object source;

    public AdapterProvider(Object obj, DaggerProvider mainRepositoryModule_ProvidePixelRepoBaseFactory, int i) {
        kind = i;
        source = mainRepositoryModule_ProvidePixelRepoBaseFactory;
    }

    public AdapterProvider(ExecutorConfig serverBaseUrlProvider) {
        kind = 2;
        source = serverBaseUrlProvider;
    }

    @Override
    public final Object get() {
        Object dataBean;

        switch (kind) {
            case 0:
                dataBean = ((KeyValueStore2) ((DaggerProvider) source).get()).get("data_bean");
                // When the cached value is missing or is not a DataBean, the adapter gets two
                // empty lists; otherwise newArrivalData is copied into a fresh list and
                // dailyTwoList is passed as it is.
                return dataBean instanceof DataBean ? new RecyclerNewArrivalsAdapter(new ArrayList(((DataBean) dataBean).mMainBean.newArrivalData), ((DataBean) dataBean).mMainBean.dailyTwoList) : new RecyclerNewArrivalsAdapter(new ArrayList(), new ArrayList());
            case 1:
                KeyValueStore2 store = (KeyValueStore2) ((DaggerProvider) source).get();
                List packageList = new ArrayList();
                Map<String, PackageData.PackageItem> packageItems = null;
                dataBean = store.get("data_bean");
                if (dataBean instanceof DataBean) {
                    // A failure while reading the package bean is printed and swallowed; if it
                    // happens after getPackageItem returns, the items map is kept while the list
                    // stays empty.
                    try {
                        packageItems = ((DataBean) dataBean).mMainBean.mPackageBean.getPackageItem();
                        packageList = Arrays.asList(((DataBean) dataBean).mMainBean.mPackageBean.packages);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (packageItems == null) {
                    packageItems = new HashMap<>();
                }
                return new PackageAdapter(packageList, packageItems);
            default:
                HttpUrl baseUrl = ((ExecutorConfig) source).baseUrl;
                ContextProvider.requireNonNull(baseUrl);
                return baseUrl;
        }
    }
}
