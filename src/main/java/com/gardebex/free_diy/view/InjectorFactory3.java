/*
 * Factory that picks an Android injector by the type given at construction. 0 builds a
 * DiyShareBinder for a DiyShareActivity, and any other value builds a VipCategoryBinder with a
 * fresh ViewHelper for a VipCategoryFragment.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.DiyShareActivity;

import dagger.android.AndroidInjector;

public final class InjectorFactory3 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final int type;

    public InjectorFactory3(AppComponent app, int type) {
        this.type = type;
        this.component = app;
    }

    @Override
    public final AndroidInjector create(java.lang.Object obj) {
        switch (this.type) {
            case 0: {
                // A wrong argument type fails here with ClassCastException; the instance is not
                // otherwise used.
                DiyShareActivity activity = (DiyShareActivity) obj;
                return new DiyShareBinder(this.component);
            }
            default: {
                VipCategoryFragment fragment = (VipCategoryFragment) obj;
                return new VipCategoryBinder(this.component, new ViewHelper());
            }
        }
    }
}
