/*
 * Injects a LanguageActivity by setting its viewModelFactory from the AppComponent's provider,
 * which is read again on each inject call.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.LanguageActivity;

import dagger.android.AndroidInjector;

public final class LanguageActivityInjector implements AndroidInjector {
    @Override
    public final void inject(Object build) {   AppComponent parent = this.component;
                ((LanguageActivity) build).viewModelFactory = parent.viewModelFactoryProvider.get(); }

    public final AppComponent component;

    public LanguageActivityInjector(AppComponent component) {
                this.component = component;
                    }
}
