/*
 * Builds Dagger AndroidInjector subcomponents for one of two activity types, chosen by the kind
 * fixed at construction, and all of them share the stored AppComponent.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory4 implements AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;

    public ActivityInjectorFactory4(AppComponent appComponent, int i) {
        this.kind = i;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Any nonzero kind takes the RankActivity path with a new CustomerShareModule; kind 0
        // takes the CommunitySearchActivity path, whose subcomponent gets the literal 0.
        if (this.kind != 0) {
            // Passing an object of the other activity type fails this cast with
            // ClassCastException.
            RankActivity rankActivity = (RankActivity) obj;
            CustomerShareModule customerShareModule = new CustomerShareModule();
            AppComponent appComponent = this.component;
            return new RankActivitySubcomponent(appComponent, customerShareModule);
        }
        CommunitySearchActivity activity = (CommunitySearchActivity) obj;
        AppComponent appComponent2 = this.component;
        return new CommunitySearchActivitySubcomponent(appComponent2, 0);
    }
}
