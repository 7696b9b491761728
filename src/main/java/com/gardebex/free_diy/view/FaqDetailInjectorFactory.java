/*
 * Builds Dagger AndroidInjector subcomponents for two activity types that share one AppComponent,
 * with the stored kind choosing which type create expects.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.PackageDetailActivity;

import dagger.android.AndroidInjector;

public final class FaqDetailInjectorFactory implements AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;

    public FaqDetailInjectorFactory(AppComponent appComponent, int i) {
        this.kind = i;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Any nonzero kind expects a PackageDetailActivity and builds its subcomponent with a new
        // PackageDetailModule(15); kind 0 expects an FAQActivity and uses a new ResourceStrings.
        if (this.kind != 0) {
            // An argument of the other activity type fails this cast with ClassCastException.
            PackageDetailActivity packageDetailActivity = (PackageDetailActivity) obj;
            PackageDetailModule packageDetailModule = new PackageDetailModule(15);
            AppComponent appComponent = this.component;
            return new PackageDetailActivitySubcomponent(appComponent, packageDetailModule);
        }
        FAQActivity activity = (FAQActivity) obj;
        ResourceStrings resourceStrings = new ResourceStrings();
        AppComponent appComponent2 = this.component;
        return new FaqActivitySubcomponent(appComponent2, resourceStrings);
    }
}
