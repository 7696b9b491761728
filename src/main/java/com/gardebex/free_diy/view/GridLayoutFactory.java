/*
 * Builds grid layout objects chosen by kind: kind 0 gives a two-span GridLayoutManager, and kind 1
 * gives a two-column divider decoration. Any other kind, including the 2 set by the module
 * constructor, gives a spacing decoration sized from the global context.
 */
package com.gardebex.free_diy.view;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;

public final class GridLayoutFactory implements DaggerProvider {

    public final int kind;
    public final Object provider;

    /**
     * owner is not stored, and provider must return an Application for kinds 0 and 1.
     */
    public GridLayoutFactory(Object owner, DaggerProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public GridLayoutFactory(DaggerModule module) {
        this.kind = 2;
        this.provider = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Application app = (Application) ((DaggerProvider) provider).get();
                return new GridLayoutManager(app, 2);
            }
            case 1: {
                Application app = (Application) ((DaggerProvider) provider).get();
                DisplayMetrics returnDisplayMetrics = DisplayUtils.displayMetricsOf(app, "context");
                float density = returnDisplayMetrics.density;
                float Dp4point5 = 4.5f;
                density *= Dp4point5;
                // Each dp value is turned into pixels and rounded by adding 0.5 before truncation.
                // At density 3, 4.5 dp gives 14, 2 dp gives 6 and 8 dp gives 24.
                int horizontalDecoSpacing = (int) (density + 0.5f);
                float Dp2 = 2.f;
                int verticalDecoSpacing = (int) (
                        Dp2 * app.getResources().getDisplayMetrics().density + 0.5f
                );
                float Dp8 = 8.f;
                int bottomSpacing = (int) (
                        Dp8 * app.getResources().getDisplayMetrics().density + 0.5f
                );
                return new GridDividerItemDecoration(2,
                        horizontalDecoSpacing, horizontalDecoSpacing,
                        verticalDecoSpacing, verticalDecoSpacing,
                        bottomSpacing, null);
            }
            default: {
                Context context = PremiumState.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // 8 dp for the sides, 4 dp above and 12 dp below; at density 2 these are 16, 8 and
                // 24 pixels.
                int sideSpacing = (int) (
                        context.getResources().getDisplayMetrics().density * 8.0f + 0.5f
                );
                DisplayMetrics returnDisplayMetrics = AppMetrics.getDisplayMetrics("context");
                float density = returnDisplayMetrics.density;
                float Dp4 = 4.0F;
                int topSpacing = (int) (density * Dp4 + 0.5f);
                returnDisplayMetrics = AppMetrics.getDisplayMetrics("context");
                density = returnDisplayMetrics.density;
                float Dp12 = 12.0F;
                int bottomSpacing = (int) (density * Dp12 + 0.5f);
                return new GridDividerItemDecoration(0, 1,
                        topSpacing, topSpacing, bottomSpacing,
                        bottomSpacing, 0, 0, sideSpacing, sideSpacing);
            }
        }
    }
}
