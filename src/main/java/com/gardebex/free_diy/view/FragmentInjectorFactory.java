/*
 * Builds an AndroidInjector for one of three fragment types, chosen by the id given when the
 * factory is made. Id 0 gives an AchieveGrowthFragment injector, 1 a BonusFragment one, and any
 * other value a FeedBackAppFragment one, each tied to the same AppComponent.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final int id;

    public FragmentInjectorFactory(AppComponent component, int i) {
        this.id  = i;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        switch (id) {
            case 0: {
                // The cast only checks the fragment's type and throws ClassCastException on a
                // mismatch; the fragment itself is not passed on.
                AchieveGrowthFragment achieveGrowthFragment = (AchieveGrowthFragment) fragment;
                return new AchieveGrowthFragmentInjector(component, new ContextProvider(4));
            }
            case 1: {
                BonusFragment bonusFragment = (BonusFragment) fragment;
                return new BonusFragmentInjector(component, new ImmutableLists(4));
            }
            default: {
                FeedBackAppFragment feedBackAppFragment = (FeedBackAppFragment) fragment;
                // Built with no arguments, so the component is assigned to its field before the
                // injector is returned.
                FeedBackAppFragmentInjector injector = new FeedBackAppFragmentInjector();
                injector.component = component;
                return injector;
            }
        }
    }
}
