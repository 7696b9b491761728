/*
 * Dagger-style provider that builds a two-column GridLayoutManager or a GridDividerItemDecoration,
 * each from the Application that appProvider supplies on every get() call.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;

/**
 * Provides a two-column grid layout manager (type 0) or the matching item decoration (other types).
 */
public final class RecyclerLayoutProvider implements DaggerProvider {
    public final int type;
    public final DaggerProvider appProvider;

    /**
     * The first argument is not stored or read.
     */
    public RecyclerLayoutProvider(Object ignored, DaggerProvider appProvider, int type) {
        this.type = type;
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                Application app = (Application) appProvider.get();
                return new GridLayoutManager(app, 2);
            }
            default: {
                Application app = (Application) appProvider.get();
                // Converts dp to pixels, rounding half up: at density 2.0, 4.5dp gives (int) 9.5 =
                // 9 px and 8dp gives (int) 16.5 = 16 px.
                int spacing45Dp = (int) (4.5f * ContextUtils.getDisplayMetrics(app, "context").density + 0.5f);
                Resources resources = app.getResources();
                int spacing8Dp = (int) (8.0f * resources.getDisplayMetrics().density + 0.5f);
                return new GridDividerItemDecoration(2, spacing45Dp, spacing45Dp, spacing45Dp,
                    spacing45Dp, spacing45Dp, spacing8Dp);
            }
        }
    }
}
