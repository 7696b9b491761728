/*
 * Builds a new injector on each create call, chosen by kind: 0 yields a ChallengeMonthListInjector
 * with a new ClickTracker, and any other value yields an InvitedActivityInjector; the instance
 * argument is not used.
 */
package com.gardebex.free_diy.view;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory3 implements AndroidInjector.Factory {

    public final int kind;
    public final AppComponent component;

    public ActivityInjectorFactory3(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (this.kind) {
        case 0:
            return new ChallengeMonthListInjector(this.component, new ClickTracker());
        default:
            return new InvitedActivityInjector(this.component, new AnalyticsDispatcher(13));
        }
    }
}
