/*
 * Provider that reads category names from the database, wraps each name in a
 * CategoryNavigationBean, and returns a new CategoryNavigationAdapter over them.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public final class CategoryNavigationSupplier implements DaggerProvider {
    @Override
    public final Object get() {
        ArrayList navigationBeans = new ArrayList();
        List<String> list = DataBaseManager.getInstance().getCategoryList();
        // A null or empty category list still produces an adapter, just with no items.
        if (list != null && list.size() > 0) {
            for (String it : list) {
                navigationBeans.add(new CategoryNavigationBean(it));
            }
        }
        return new CategoryNavigationAdapter(navigationBeans);
    }
}
