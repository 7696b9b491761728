/*
 * Builds a per-activity dagger injector from a shared AppComponent, choosing by the kind fixed at
 * construction: kind 0 yields a DailyBonusActivity injector, and any other value yields a
 * TownActivity injector with a fresh TownActivityModule.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.TownActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory2 implements AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;

    public ActivityInjectorFactory2(AppComponent component, int kind) {
        this.kind = kind;
                this.component = component;
                    }


    @Override
    public final AndroidInjector create(Object build) {
        // Each branch casts build to its expected activity type, so a mismatched kind and instance
        // throws ClassCastException; the cast value is not used otherwise.
        switch (kind) {
            case 0:
                DailyBonusActivity arg0 = (DailyBonusActivity) build;
                AppComponent parent = this.component;
                return new DailyBonusActivityInjector(parent);
            default:
                TownActivity arg00 = (TownActivity) build;
                TownActivityModule module = new TownActivityModule();
                AppComponent parent0 = this.component;
                return new TownActivityInjector(parent0, module);
        }
    }
}
