/*
 * Dagger injector factory whose kind, fixed at construction, selects which injector create builds;
 * the argument passed to create is ignored.
 */
package com.gardebex.free_diy.view;

import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {
    public final int kind;

    public final AppComponent component;

    public InjectorFactory(AppComponent component, int index) {
        this.kind = index;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // Kinds 0 and 1 both build an AchieveInjector and differ only in the module object passed;
        // any other kind gives a NewPostSelectInjector bound to the component.
        switch (this.kind) {
            case 0:
                return new AchieveInjector(this.component, new DaggerModule(3));
            case 1:
                return new AchieveInjector(this.component, new DateParser(6));
            default:
                NewPostSelectInjector injector = new NewPostSelectInjector();
                injector.component = this.component;
                return injector;
        } 
    }
}
