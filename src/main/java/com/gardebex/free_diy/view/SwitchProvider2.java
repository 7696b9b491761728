/*
 * A provider whose get result depends on a type code. Types 0 and 1 build grid divider decorations
 * sized from the application's display density. Any other value returns a fresh list of three
 * fragments. The one-argument constructor fixes type 2 and keeps the module; the three-argument
 * constructor keeps the nested provider and does not store its owner argument.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.LikeFragment;

import java.util.ArrayList;

public final class SwitchProvider2 implements DaggerProvider {
    public final int type;
    public final Object source;

    public SwitchProvider2(ArtWorkModule module) {
        this.type = 2;
        this.source = module;
    }

    public SwitchProvider2(Object owner, DaggerProvider daggerProvider, int type) {
        this.type = type;
        this.source = daggerProvider;
    }

    @Override
    public final Object get() {
        switch(this.type) {
            case 0:{
                Application application = (Application)((DaggerProvider)this.source).get();
                // Converts dp to pixels with rounding: at density 2.0, 8dp gives (int)(16 + 0.5) =
                // 16 px, and the 16dp edge on the next line gives 32 px.
                int spacing = (int)(8.0f * ContextUtils.getDisplayMetrics(application, "context").density + 0.5f);
                int edge = (int)(16.0f * application.getResources().getDisplayMetrics().density + 0.5f);
                return new GridDividerItemDecoration(3, spacing, spacing, spacing, spacing, edge, edge);
            }
            case 1:{
                // At density 3.0, 12dp gives (int)(36 + 0.5) = 36 px, which is used only as edge
                // spacing, with zero spacing elsewhere.
                int spacing = (int)(12.0f * ContextUtils.getDisplayMetrics((Application)((DaggerProvider)this.source).get(), "context").density + 0.5f);
                return new GridDividerItemDecoration(1, 0, 0, 0, 0, spacing, null);
            }
        }
        // This is reached for any type other than 0 or 1; a source that is not an ArtWorkModule
        // fails this cast.
        ArtWorkModule artWorkModule = (ArtWorkModule)this.source;
        artWorkModule.getClass();
        // A new list with new fragments is built on every call, so no two callers share instances.
        ArrayList fragments = new ArrayList();
        fragments.add(new ArtWorkInProgressFragment());
        fragments.add(new ArtWorkCompleteFragment());
        fragments.add(new LikeFragment());
        return fragments;
    }
}
