/*
 * Provider that builds a layout object from the Application its context provider supplies. Variant
 * 0 gives a NonScrollingLinearLayoutManager with orientation 1 and no reverse, variant 1 gives a
 * two-column GridLayoutManager, and any other variant gives a FixedGridDividerItemDecoration. The
 * module argument is not stored.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;

public final class ViewObjectFactory implements DaggerProvider {
    public final int variant;
    public final DaggerProvider contextProvider;

    public ViewObjectFactory(Object module, DaggerProvider contextProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                Application application = (Application) this.contextProvider.get();
                return new NonScrollingLinearLayoutManager(application, 1, false);
            }
            case 1: {
                Application application = (Application) this.contextProvider.get();
                return new GridLayoutManager(application, 2);
            }
        }
        Application application = (Application) this.contextProvider.get();
        // Converts 20dp to pixels, rounding by adding 0.5 before truncating; at density 2.0 that
        // is 40.5, which becomes 40.
        int spacing = (int) (20.0f * ContextUtils.getDisplayMetrics(application, "context").density + 0.5f);
        return new FixedGridDividerItemDecoration(1, 1, 0, 0, 0, spacing, ResourceUtil.getDimensionByName(application, "status_bar_height"), 0, 0, 0);
    }
}
