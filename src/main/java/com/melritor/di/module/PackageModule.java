/*
 * Supplies the package grid. provideAdapter reads a DataBean from the shared cache under the key
 * data_bean and hands its package list and item map to a new PackageAdapter. It falls back to
 * empty collections when the cache holds no DataBean or reading it fails. The other two providers
 * give a two-span GridLayoutManager and a spacing decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.PackageAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.package_data.PackageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Module;
import dagger.Provides;

@Module
public class PackageModule {

    @Provides
    public PackageAdapter provideAdapter(Cache<String, Object> mCache) {
        Map<String, PackageData.PackageItem> listMap = null;
        // Starts as an empty mutable list, so the adapter gets an empty list whenever the cache
        // lookup or the read below fails.
        List<PackageData.Package> packages = new ArrayList<>();
        Object dataObj = mCache.get("data_bean");
        // instanceof is false for null as well as for any other type, so a cache miss skips
        // straight to the fallbacks.
        if (dataObj instanceof DataBean) {
            DataBean dataBean = (DataBean) dataObj;
            // Any exception while walking mMainBean.mPackageBean is caught. If getPackageItem
            // succeeds and the array step then throws, listMap keeps its value while packages
            // stays empty.
            try {
                listMap = dataBean.mMainBean.mPackageBean.getPackageItem();
                // Arrays.asList returns a fixed-size list backed by the packages array. A null
                // array throws here and is caught above.
                packages = Arrays.asList(dataBean.mMainBean.mPackageBean.packages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Ensures the adapter never gets a null map, whether the cache missed, the read threw or
        // getPackageItem returned null.
        if (listMap == null) {
            listMap = new HashMap<>();
        }
        return new PackageAdapter(packages, listMap);
    }

    @Provides
    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    @Provides
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        int dp_6 = UiUtils.INSTANCE.dp2px(application, 6);
        int dp_8 = UiUtils.INSTANCE.dp2px(application, 8);
        // dp_6 and dp_8 are each passed twice; the last four spacing arguments are zero.
        return new GridDividerItemDecoration(1, 2, dp_6, dp_6, dp_8, dp_8, 0, 0, 0, 0);
    }
}
