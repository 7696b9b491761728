/*
 * Field setters for a DiyPresenter, one assigning the shared string-keyed cache to mCache and one
 * assigning the list of DiyColorBean entries to mColors; the caller supplies both values.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.DiyColorBean;

import java.util.List;

public final class DiyPresenter_MembersInjector {
    public static void injectMCache(DiyPresenter instance, Cache<String, Object> mCache) {
        instance.mCache = mCache;
    }


    public static void injectMColors(DiyPresenter instance, List<DiyColorBean> mColors) {
        instance.mColors = mColors;
    }
}
