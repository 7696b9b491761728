/*
 * Creates the Dagger injector for one activity type chosen by kind. Kind 0 builds the DIY activity
 * subcomponent with a DiyModule(4); any other value builds the user-info subcomponent. Both share
 * the app component module.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.kt_activity.DiyActivity;

import dagger.android.AndroidInjector;

public final class InjectorFactory2 implements AndroidInjector.Factory {
    public final int kind;
    public final AppComponent module;

    public InjectorFactory2(AppComponent module, int type) {
        this.kind = type;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (this.kind) {
            case 0: {
                // The cast makes a wrong instance type fail with ClassCastException before any
                // subcomponent is built.
                DiyActivity activity = (DiyActivity) instance;
                DiyModule diyModule = new DiyModule(4);
                return new DiyActivitySubcomponent(this.module, diyModule);
            }
            default: {
                UserInfoActivity activity = (UserInfoActivity) instance;
                return new UserInfoActivitySubcomponent(this.module);
            }
        }
    }
}
