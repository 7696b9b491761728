/*
 * Dagger factory for a single activity type: create casts its argument to NewHiddenActivity,
 * failing for any other type, and returns a new subcomponent from the stored AppComponent.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.NewHiddenActivity;

import dagger.android.AndroidInjector;

public final class NewHiddenInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NewHiddenInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        NewHiddenActivity activity = (NewHiddenActivity) obj;
        return new NewHiddenActivitySubcomponent(this.component);
    }
}
