/*
 * Returns from get a value chosen by whichever constructor set type. The module constructor sets
 * type 0, for which get returns null; the two-argument constructor sets type 1, for which get
 * reads the Application from the value provider and builds a grid divider decoration with spacings
 * converted from density-independent units to pixels.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;

public final class DividerItemDecorationProvider implements DaggerProvider {
    // 0: module-backed provider, 1: grid decoration built from the application
    public final int type;
    public final Object target;

    public DividerItemDecorationProvider(ProviderModule module) {
        type = 0;
        this.target = module;
    }

    @Override
    public final Object get() {
        switch (type) {
            // Dereferencing the module throws NullPointerException if it is null, before null is
            // returned.
            case 0: {
                ((ProviderModule) target).getClass();
                return null;
            }
            default: {
                Application application = (Application) ((ValueProvider) target).get();
                // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10 ×
                // 2.75 + 0.5 = 28 and 4 × 2.75 + 0.5 = 11.5, giving 11.
                int firstSpace = (int) (10.0F * ContextUtils.getDisplayMetrics(application, "context").density + 0.5F);
                int space = (int) (4.0F * application.getResources().getDisplayMetrics().density + 0.5F);
                return new FixedGridDividerItemDecoration(1,
                        2,
                        space,
                        space,
                        space,
                        space,
                        firstSpace,
                        firstSpace,
                        firstSpace,
                        firstSpace
                );
            }
        }
    }

    public DividerItemDecorationProvider(DecorationModule module, ValueProvider applicationProvider) {
        type = 1;
        this.target = applicationProvider;
    }
}
