/*
 * Creates the member injector for one of two screens, chosen by the id fixed at construction: id 0
 * builds a DragJigsawActivityInjector with a new JigsawModule, and any other id builds a
 * VipPackageActivityInjector. Both injectors share the given AppComponent.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.activity.DragJigsawActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
    public final int id;
    public final AppComponent component;

    public ActivityInjectorFactory(AppComponent component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (id) {
            case 0:
                {
                    // The local cast only checks the type: passing the other screen's instance
                    // throws ClassCastException before any injector is built.
                    DragJigsawActivity activity = (DragJigsawActivity) instance;
                    JigsawModule module = new JigsawModule(7);
                    AppComponent component = this.component;
                    return new DragJigsawActivityInjector(component, module);
                }
            default:
                {
                    VipPackageActivity activity = (VipPackageActivity) instance;
                    AppComponent component = this.component;
                    return new VipPackageActivityInjector(component);
                }
        }
    }
}
