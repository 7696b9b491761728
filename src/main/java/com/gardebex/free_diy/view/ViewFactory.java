/*
 * Provider that builds one of three objects from another provider's value, chosen by kind: a color
 * adapter over a list, a carousel view pager found in a view, or a grid divider decoration sized
 * from the application's screen density.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.view.View;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.ui.view.CarouselViewPager;

import java.util.List;

public final class ViewFactory implements DaggerProvider {
    public final int kind;

    public final DaggerProvider provider;

    /**
     * The first argument is neither stored nor used.
     */
    public ViewFactory(Object obj, DaggerProvider daggerProvider, int i) {
        this.kind = i;
        this.provider = daggerProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DiySelectColorAdapter((List) this.provider.get());
            case 1:
                CarouselViewPager carouselViewPager = (CarouselViewPager) ((View) this.provider.get()).findViewById(ViewIds.vp_carousel);
                ContextProvider.requireNonNull(carouselViewPager);
                return carouselViewPager;
            default:
                Application application = (Application) this.provider.get();
                // Dp values round to whole pixels by adding 0.5 and truncating: at density 3, 4.5
                // dp gives 14 pixels and 8 dp gives 24.
                int spacing = (int) ((ContextUtils.getDisplayMetrics(application, "context").density * 4.5f) + 0.5f);
                return new GridDividerItemDecoration(2, spacing, spacing, spacing, spacing, spacing, (int) ((application.getResources().getDisplayMetrics().density * 8.0f) + 0.5f));
        }
    }
}
