/*
 * A provider whose type selects what get() builds from contextProvider's value. Type 0 builds a
 * GrowthBadgesAdapter from a List. Type 1 builds a RecyclerMineAdapter from an ArrayList. Any
 * other type builds a grid divider decoration for an Application.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.adapter.RecyclerMineAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DividerFactory implements DaggerProvider {
    public final int type;
    public final DaggerProvider contextProvider;

    public DividerFactory(Object owner, DaggerProvider daggerProvider, int i) {
        this.type = i;
        this.contextProvider = daggerProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new GrowthBadgesAdapter((List) this.contextProvider.get());
            case 1:
                return new RecyclerMineAdapter((ArrayList) this.contextProvider.get());
            default:
                Application application = (Application) this.contextProvider.get();

                // Converts 5 dp to pixels, rounding to the nearest whole pixel. Example: density
                // 2.75 gives 13.75 + 0.5, which truncates to 14.
                int i = (int) (5.0f * ContextUtils.getDisplayMetrics(application, "context").density + 0.5f);
                return new GridDividerItemDecoration(1, 1, 0, 0, i, i, 0, 0, 0, 0);
        }
    }
}
