/*
 * Builds the providers that one AchieveChallengeFragment needs and fills in its fields. The
 * constructor chains factories in order: the app component's badge group feeds the badge items
 * factory, which in turn feeds the adapter factory. The layout manager factory also takes the
 * component's screen module, and the divider factory takes the module and a number only. inject
 * then takes one value from each provider, plus the app component reached through the base
 * component.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.ui.fragment.AchieveChallengeFragment;

import dagger.android.AndroidInjector;

public final class AchieveChallengeFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final DaggerProvider<ChallengeBadgesAdapter> badgesAdapterProvider;

  public final DaggerProvider<LinearLayoutManager> layoutManagerProvider;

  public final DaggerProvider<GridDividerItemDecoration> dividerProvider;

  public AchieveChallengeFragmentInjector(
          AppComponent appComponent, AchieveChallengeModule appModule) {

    this.component = appComponent;

    DaggerProvider<ChallengeBadgeGroup> challengeBadgeGroupProvider = appComponent.challengeBadgeGroupProvider;

    // This provider has to exist before the adapter factory is built, because that factory takes
    // it as input.
    DaggerProvider badgeItemsProvider = DoubleCheck.provider(new BadgeItemsFactory(appModule, challengeBadgeGroupProvider));

    this.badgesAdapterProvider = DoubleCheck.provider(new AdapterFactory(appModule, badgeItemsProvider, 0));

    AppComponent.ScreenModule screenModule = appComponent.screenModule;

    this.layoutManagerProvider = DoubleCheck.provider(new LayoutManagerFactory(appModule, screenModule, 0));
    this.dividerProvider = DoubleCheck.provider(new ItemDecorationFactory(appModule, 1));
  }

  @Override
  public void inject(Object instance) {
    // Any object that is not an AchieveChallengeFragment fails this cast with a
    // ClassCastException.
    injectAchieveChallengeFragment((AchieveChallengeFragment) instance);
  }

  private AchieveChallengeFragment injectAchieveChallengeFragment(
          AchieveChallengeFragment instance) {
    instance.appComponent = component.baseComponent.appComponent();
    instance.challengeAdapter = badgesAdapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.itemDecoration = dividerProvider.get();
    return instance;
  }
}
