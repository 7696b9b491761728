/*
 * Builds one of four objects from a single injected dependency, with type choosing which. 0 gives
 * a two-column grid layout manager, 1 gives the daily-list adapter, 2 gives a holder wrapping an
 * image-loader strategy, and any other value gives a grid divider decoration. The one-argument
 * constructor fixes type 2, and the first constructor argument is not stored.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.Cache;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.DataBean;

import java.util.ArrayList;
import javax.inject.Provider;

public final class DailyViewProvider implements Provider2 {
    public final int type;
    public final Provider dependency;

    public DailyViewProvider(Object arg, Provider dep, int type) {
        this.type = type;
        this.dependency = dep;
    }

    public DailyViewProvider(Provider dep) {
        this(null, dep, 2);
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                Application app = (Application) dependency.get();
                return new GridLayoutManager(app, 2);
            }
            case 1: {
                // The cache can return any value. A non-DataBean result, including null, falls
                // through to an adapter over an empty list.
                Object bean = ((Cache) dependency.get()).get("data_bean");
                if (bean instanceof DataBean) {
                    return new RecyclerDailyNewAdapter(((DataBean) bean).mDailyNewBean.otherDataList);
                }
                return new RecyclerDailyNewAdapter(new ArrayList());
            }
            case 2: {
                PendingResultHolder holder = new PendingResultHolder();
                holder.pending = (ImageLoaderStrategy) dependency.get();
                return holder;
            }
            default: {
                Application app = (Application) dependency.get();
                // dp to px with rounding: at density 3.0, 6 dp is 6*3+0.5 = 18.5, which truncates
                // to 18, and 20 dp is 60.5, which truncates to 60. Every type other than 0, 1 or 2
                // reaches this branch.
                int side = (int) ((6.0f * ContextUtils.getDisplayMetrics(app, "context").density) + 0.5f);
                int bottom = (int) ((20.0f * app.getResources().getDisplayMetrics().density) + 0.5f);
                return new GridDividerItemDecoration(1, 0, 0, 0, side, bottom, bottom);
            }
        }
    }
}
