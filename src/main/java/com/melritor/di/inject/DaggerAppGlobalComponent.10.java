package com.melritor.di.inject;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.mvp.IView;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.di.module.ExploreNewArrivalsModule;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.di.module.ExploreTopModule;
import com.melritor.di.module.ExploreTopModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreTopModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.di.module.NewColorModule;
import com.melritor.di.module.NewColorModule_ProvideColorAdapterFactory;
import com.melritor.di.module.NewColorModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.NewColorModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.SettingModule;
import com.melritor.di.module.SettingModule_ProvideAdapterFactory;
import com.melritor.di.module.SettingModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.SettingModule_ProvideLinearLayoutManagerFactory;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter_Factory;
import com.melritor.mvp.kt_presenter.NewColorPresenter_MembersInjector;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.BaseSharePresenter_MembersInjector;
import com.melritor.mvp.presenter.LoginOutPresenter_MembersInjector;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.mvp.presenter.SettingPresenter_MembersInjector;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.mvp.presenter.ShareColorPresenter_Factory;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity_MembersInjector;
import com.melritor.ui.activity.ExploreSubActivity_MembersInjector;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.ExploreTopActivity_MembersInjector;
import com.melritor.ui.compose_activity.BaseFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity_MembersInjector;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.SettingActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style component holding one subcomponent per activity; each subcomponent pulls shared
 * singletons from AppGlobalComponentImpl and builds its own activity-scoped objects.
 */
public final class DaggerAppGlobalComponent {
  public static final class SettingActivitySubcomponentImpl implements ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent {
    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<RecyclerMusicAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Must run before inject(), because injectSettingActivity calls get() on these three providers
     * and would throw on null fields otherwise.
     */
    public final void initialize(final SettingModule settingModuleParam,
        final SettingActivity settingActivityParam) {
      // DoubleCheck makes each provider memoize its first result, so repeated get() calls on this
      // subcomponent return the same layout manager, adapter and decoration rather than new ones.
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(SettingModule_ProvideLinearLayoutManagerFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider));
      // The adapter factory receives the application and task-manager providers themselves, not
      // their values, so those dependencies are resolved only when the adapter is first requested.
      this.provideAdapterProvider = DoubleCheck.provider(SettingModule_ProvideAdapterFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider, appGlobalComponentImpl.taskManagerProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(SettingModule_ProvideGridDividerItemDecorationFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Fills the presenter's LoginOutPresenter fields first and its own repository manager last;
     * the instance is changed in place and returned for chaining.
     */
    public final SettingPresenter<IView> injectSettingPresenter(
        SettingPresenter<IView> instance) {
      LoginOutPresenter_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      // checkNotNullFromComponent throws if the app component hands back null, so a missing global
      // cache fails here at injection rather than later on first use.
      LoginOutPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      SettingPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final SettingActivity injectSettingActivity(SettingActivity instance) {
      // A fresh SettingPresenter is built on every injection; unlike the DoubleCheck providers
      // above, it is not shared between calls.
      IBasePActivity_MembersInjector.injectMPresenter(instance, settingPresenterOfIView());
      SettingActivity_MembersInjector.injectMLinearLayout(instance, provideLinearLayoutManagerProvider.get());
      SettingActivity_MembersInjector.injectMMusicAdapter(instance, provideAdapterProvider.get());
      SettingActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      SettingActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      // The retrofit manager and global cache are fetched from the app component on each call,
      // with no local memoizing provider, so whether the same object comes back depends on that
      // component.
      SettingActivity_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      SettingActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewColorShareActivitySubcomponentImpl implements ActivityModuleInject_NewColorShareActivityInject.NewColorShareActivitySubcomponent {
    /**
     * Self-reference kept as a field; nothing in this class reads it.
     */
    public final NewColorShareActivitySubcomponentImpl newColorShareActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The activity argument is accepted but not stored, since nothing here is built from the
     * activity.
     */
    private NewColorShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorShareActivity newColorShareActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * Each call creates and injects a new ShareColorPresenter; it is not cached.
     */
    public final ShareColorPresenter shareColorPresenter() {
      return injectShareColorPresenter(ShareColorPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewColorShareActivity activity) {
      injectNewColorShareActivity(activity);
    }

    /**
     * Only the cache field from BaseSharePresenter is set; any other presenter fields are left
     * untouched by this method.
     */
    public final ShareColorPresenter injectShareColorPresenter(ShareColorPresenter instance) {
      BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final NewColorShareActivity injectNewColorShareActivity(NewColorShareActivity instance) {
      // Base-class members (presenter, then BaseColorShareActivity fields) are injected before the
      // NewColorShareActivity-specific cache.
      IBasePActivity_MembersInjector.injectMPresenter(instance, shareColorPresenter());
      BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      NewColorShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewColorActivitySubcomponentImpl implements ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent {
    public final NewColorActivitySubcomponentImpl newColorActivitySubcomponentImpl = this;

    public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<NewSelectorFinishColorAdapter> provideColorAdapterProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Providers are created eagerly in the constructor, so they are ready before any inject()
     * call.
     */
    private NewColorActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorModule newColorModuleParam, NewColorActivity newColorActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(newColorModuleParam, newColorActivityParam);
    }

    public final NewColorPresenter newColorPresenter() {
      return injectNewColorPresenter(NewColorPresenter_Factory.newInstance());
    }

    public final void initialize(final NewColorModule newColorModuleParam,
        final NewColorActivity newColorActivityParam) {
      this.providerLinearLayoutManagerProvider = DoubleCheck.provider(NewColorModule_ProviderLinearLayoutManagerFactory.create(newColorModuleParam, appGlobalComponentImpl.applicationProvider));
      // Unlike the layout manager, the divider and adapter factories take only the module, with no
      // application provider.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(NewColorModule_ProvideGridDividerItemDecorationFactory.create(newColorModuleParam));
      this.provideColorAdapterProvider = DoubleCheck.provider(NewColorModule_ProvideColorAdapterFactory.create(newColorModuleParam));
    }

    @Override
    public void inject(NewColorActivity activity) {
      injectNewColorActivity(activity);
    }

    /**
     * The presenter gets the cache and lock manager; the activity's presenter field receives this
     * instance via newColorPresenter() on each injection.
     */
    public final NewColorPresenter injectNewColorPresenter(NewColorPresenter instance) {
      NewColorPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewColorPresenter_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    /**
     * Injection order: presenter first, then activity-scoped memoized objects, then app-wide
     * singletons and the component-supplied retrofit manager.
     */
    public final NewColorActivity injectNewColorActivity(NewColorActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, newColorPresenter());
      NewColorActivity_MembersInjector.injectMLinearLayoutManager(instance, providerLinearLayoutManagerProvider.get());
      NewColorActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      NewColorActivity_MembersInjector.injectMNewSelectorColorAdapter(instance, provideColorAdapterProvider.get());
      NewColorActivity_MembersInjector.injectMAnalyticsFun(instance, appGlobalComponentImpl.analyticsFunProvider.get());
      NewColorActivity_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      NewColorActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      NewColorActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      NewColorActivity_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  /**
   * Declares providers and the parent reference but no constructor, initialize or inject; the
   * providers stay null as written.
   */
  public static final class ExploreJigsawActivitySubcomponentImpl implements ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent {
    public final ExploreJigsawActivitySubcomponentImpl exploreJigsawActivitySubcomponentImpl = this;

    public Provider<LinearLayoutManager> provideLineayLayoutManagerProvider;

    public Provider<RecycleExploreNewSubAdapter> provideExploreNewSubAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;
  }

  public static final class ExploreTopActivitySubcomponentImpl implements ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent {
    public final ExploreTopActivitySubcomponentImpl exploreTopActivitySubcomponentImpl = this;

    public Provider<RecyclerTopAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreTopActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreTopModule exploreTopModuleParam, ExploreTopActivity exploreTopActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(exploreTopModuleParam, exploreTopActivityParam);
    }

    public final void initialize(final ExploreTopModule exploreTopModuleParam,
        final ExploreTopActivity exploreTopActivityParam) {
      // The adapter factory takes the global-cache provider from the parent, while the layout
      // manager and decoration take the application provider.
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreTopModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridLayoutManagerFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridDividerItemDecorationFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreTopActivity activity) {
      injectExploreTopActivity(activity);
    }

    public final ExploreTopActivity injectExploreTopActivity(ExploreTopActivity instance) {
      // No presenter of its own: the slot is filled with whatever provideNullPresenter returns,
      // with no null check, unlike the cache below.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // The cache field belongs to the shared ExploreSubActivity base and is set through its
      // injector before the subclass fields.
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreTopActivity_MembersInjector.injectMTopAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreTopActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreTopActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreNewArrivalsActivitySubcomponentImpl implements ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent {
    public final ExploreNewArrivalsActivitySubcomponentImpl exploreNewArrivalsActivitySubcomponentImpl = this;

    public Provider<RecyclerNewArrivalsAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreNewArrivalsActivitySubcomponentImpl(
        AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        ExploreNewArrivalsActivity exploreNewArrivalsActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(exploreNewArrivalsModuleParam, exploreNewArrivalsActivityParam);
    }

    public final void initialize(
        final ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        final ExploreNewArrivalsActivity exploreNewArrivalsActivityParam) {
      // Same wiring as the top-list subcomponent, but with RecyclerNewArrivalsAdapter; both
      // subcomponents memoize their own instances, so the two activities never share an adapter.
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreNewArrivalsActivity activity) {
      injectExploreNewArrivalsActivity(activity);
    }

    public final ExploreNewArrivalsActivity injectExploreNewArrivalsActivity(
        ExploreNewArrivalsActivity instance) {
      // As in the top-list activity, the presenter comes unchecked from provideNullPresenter.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreNewArrivalsActivity_MembersInjector.injectMNewDailyAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class NewHiddenActivitySubcomponentImpl implements ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent {
    public final NewHiddenActivitySubcomponentImpl newHiddenActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewHiddenActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewHiddenActivity newHiddenActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewHiddenActivity activity) {
      injectNewHiddenActivity(activity);
    }

    /**
     * No presenter is injected for this activity; only the cache and color image manager are set.
     */
    public final NewHiddenActivity injectNewHiddenActivity(NewHiddenActivity instance) {
      NewHiddenActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewHiddenActivity_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class NewColorFilterActivitySubcomponentImpl implements ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent {
    public final NewColorFilterActivitySubcomponentImpl newColorFilterActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorFilterActivity newColorFilterActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewColorFilterActivity activity) {
      injectNewColorFilterActivity(activity);
    }

    /**
     * Only the BaseFilterActivity cache is injected; this filter activity has no members of its
     * own set here.
     */
    public final NewColorFilterActivity injectNewColorFilterActivity(NewColorFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewDiyFilterActivitySubcomponentImpl implements ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent {
    public final NewDiyFilterActivitySubcomponentImpl newDiyFilterActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewDiyFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewDiyFilterActivity newDiyFilterActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewDiyFilterActivity activity) {
      injectNewDiyFilterActivity(activity);
    }

    public final NewDiyFilterActivity injectNewDiyFilterActivity(NewDiyFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // The data model is built with new on every injection rather than through a provider, so
      // each activity instance gets its own DiyLoadDataModel.
      NewDiyFilterActivity_MembersInjector.injectDiyLoadDataModel(instance, new DiyLoadDataModel());
      return instance;
    }
  }
}
