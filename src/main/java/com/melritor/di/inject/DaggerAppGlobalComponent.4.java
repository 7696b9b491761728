package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.AllModule;
import com.melritor.di.module.AllModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AllModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.AllModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule;
import com.melritor.di.module.BaseSubCreateModule_ProvideAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideDataFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MainModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.MainModule_ProvideMainFragmentsFactory;
import com.melritor.di.module.MainModule_ProvideNavigationModelsFactory;
import com.melritor.di.module.MysteryModule;
import com.melritor.di.module.MysteryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.MysteryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MysteryModule_ProvideMysteryAdapterFactory;
import com.melritor.di.module.VipCategoryModule;
import com.melritor.di.module.VipCategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.VipCategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.VipCategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.kt_presenter.MainPresenter_Factory;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.model.MainModel_Factory;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.AllFragment_MembersInjector;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.MysteryFragment_MembersInjector;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.fragment.VipCategoryFragment_MembersInjector;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.MainActivity_MembersInjector;
import com.melritor.ui.kt_activity.MainBonusActivity_MembersInjector;
import com.melritor.ui.view.navigation.NavigationTabBar;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Holds the component implementations for the main screen and its fragments. Each one wires its
 * providers once in initialize and then fills the members of the screen it is given.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Dependency graph for MainActivity. Values wrapped in DoubleCheck are built once per instance
   * of this component, so a second inject call reuses the same presenter, fragment list and pager
   * adapter.
   */
  public static final class MainComponentImpl implements MainComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<MainModel> mainModelProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    public Provider<List<IBaseFragment>> provideMainFragmentsProvider;

    public Provider<List<NavigationTabBar.Model>> provideNavigationModelsProvider;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPageAdapterProvider;

    /**
     * Assignment order matters. A provider must be assigned before it is passed to a later
     * factory, because the field is still null until then and that null would be captured.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final MainModule mainModuleParam,
        final FragmentManager fragmentManagerParam) {
      // This one is not wrapped in DoubleCheck, so each get() builds a new MainModel. It is read
      // only when the scoped presenter is first created, so in practice it is built once.
      this.mainModelProvider = MainModel_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider);
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
      // The pager adapter on line 89 and the activity's fragment field both read this memoized
      // list, so the adapter pages over the same fragment instances the activity holds.
      this.provideMainFragmentsProvider = DoubleCheck.provider(MainModule_ProvideMainFragmentsFactory.create(mainModuleParam));
      this.provideNavigationModelsProvider = DoubleCheck.provider(MainModule_ProvideNavigationModelsFactory.create(mainModuleParam, appGlobalComponentImpl.applicationProvider));
      // InstanceFactory rejects a null instance, so a null FragmentManager fails here while the
      // component is being built, not later during injection.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      // This must follow lines 86 and 88, because it captures both of those providers.
      this.provideFragmentPageAdapterProvider = DoubleCheck.provider(MainModule_ProvideFragmentPageAdapterFactory.create(mainModuleParam, provideMainFragmentsProvider, fragmentManagerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Returns the same instance it was given, after filling its fields. The presenter is set
     * first, through the base-activity injector, and the subclass fields follow.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
      MainBonusActivity_MembersInjector.injectMFragments(instance, provideMainFragmentsProvider.get());
      MainBonusActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      MainBonusActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      // The global cache comes straight from the parent component on every call.
      // checkNotNullFromComponent throws if that method returns null, instead of letting a null
      // field through.
      MainBonusActivity_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      MainBonusActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      MainActivity_MembersInjector.injectMModelList(instance, provideNavigationModelsProvider.get());
      MainActivity_MembersInjector.injectMFragmentPageAdapter(instance, provideFragmentPageAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one VipCategoryFragment. Only the adapter is memoized, so it is shared for this
   * subcomponent's lifetime while the decoration and layout manager are not.
   */
  public static final class VipCategoryFragmentSubcomponentImpl implements FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent {
    public final VipCategoryFragmentSubcomponentImpl vipCategoryFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<VipCategoryAdapter> provideRecyclerCategoryAdapterProvider;

    private VipCategoryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        VipCategoryModule vipCategoryModuleParam, VipCategoryFragment vipCategoryFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(vipCategoryModuleParam, vipCategoryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final VipCategoryModule vipCategoryModuleParam,
        final VipCategoryFragment vipCategoryFragmentParam) {
      // These two are not memoized. Each get() makes a new decoration or layout manager. A
      // RecyclerView needs its own layout manager, so the fragment can pull a fresh one each time
      // its view is created.
      this.provideGridDividerItemDecorationProvider = VipCategoryModule_ProvideGridDividerItemDecorationFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = VipCategoryModule_ProvideGridLayoutManagerFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(VipCategoryModule_ProvideRecyclerCategoryAdapterFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(VipCategoryFragment vipCategoryFragment) {
      injectVipCategoryFragment(vipCategoryFragment);
    }

    public final VipCategoryFragment injectVipCategoryFragment(VipCategoryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // The Provider itself is passed, not a value, so the fragment decides when to build an
      // instance and how many.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      VipCategoryFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one AllFragment. It has the same shape as the VIP graph, plus the lock and badge
   * managers.
   */
  public static final class AllFragmentSubcomponentImpl implements FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent {
    public final AllFragmentSubcomponentImpl allFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerAllAdapter> provideRecyclerCategoryAdapterProvider;

    private AllFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AllModule allModuleParam, AllFragment allFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(allModuleParam, allFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AllModule allModuleParam, final AllFragment allFragmentParam) {
      this.provideGridDividerItemDecorationProvider = AllModule_ProvideGridDividerItemDecorationFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = AllModule_ProvideGridLayoutManagerFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      // This adapter is memoized, so every get() within this subcomponent returns one adapter.
      // This adapter factory does not take the global cache, unlike the VIP and mystery adapters.
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(AllModule_ProvideRecyclerCategoryAdapterFactory.create(allModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(AllFragment allFragment) {
      injectAllFragment(allFragment);
    }

    public final AllFragment injectAllFragment(AllFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // Providers, not instances. See the note on the VIP injector.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseAllCategoryFragment_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      AllFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      // The badge manager given here is the same object passed into the adapter factory, as long
      // as the parent provider is scoped. The parent's provider decides that.
      AllFragment_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one MysteryFragment. Only the adapter is memoized. The decoration and layout manager
   * are rebuilt on each get().
   */
  public static final class MysteryFragmentSubcomponentImpl implements FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent {
    public final MysteryFragmentSubcomponentImpl mysteryFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerMysteryAdapter> provideMysteryAdapterProvider;

    private MysteryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MysteryModule mysteryModuleParam, MysteryFragment mysteryFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(mysteryModuleParam, mysteryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MysteryModule mysteryModuleParam,
        final MysteryFragment mysteryFragmentParam) {
      this.provideGridDividerItemDecorationProvider = MysteryModule_ProvideGridDividerItemDecorationFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = MysteryModule_ProvideGridLayoutManagerFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      // This adapter factory depends only on the module and the global cache.
      this.provideMysteryAdapterProvider = DoubleCheck.provider(MysteryModule_ProvideMysteryAdapterFactory.create(mysteryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
    }

    @Override
    public void inject(MysteryFragment mysteryFragment) {
      injectMysteryFragment(mysteryFragment);
    }

    public final MysteryFragment injectMysteryFragment(MysteryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      MysteryFragment_MembersInjector.injectMAdapter(instance, provideMysteryAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for CreateCanvasFragment. Unlike the category graphs, every binding here is memoized and
   * handed over as a single instance.
   */
  public static final class CreateCanvasFragmentSubcomponentImpl implements FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent {
    public final CreateCanvasFragmentSubcomponentImpl createCanvasFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCanvasFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateCanvasFragment createCanvasFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createCanvasFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateCanvasFragment createCanvasFragmentParam) {
      // The data list must be assigned first, because the adapter factory on the next line
      // captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      // Both are memoized, so the adapter and the fragment's artWorkList field (line 280) hold the
      // very same List. A change made through one is seen by the other.
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCanvasFragment createCanvasFragment) {
      injectCreateCanvasFragment(createCanvasFragment);
    }

    public final CreateCanvasFragment injectCreateCanvasFragment(CreateCanvasFragment instance) {
      // The presenter comes from the parent's provideNullPresenter on each injection. It is not
      // cached here.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      // These are get() results, not providers. The fragment receives one fixed layout manager and
      // decoration for the life of this subcomponent.
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Graph for CreateCompleteFragment. Its wiring matches the canvas graph, but this subcomponent
   * keeps its own memoized list and adapter, so no data is shared with the other create fragments.
   */
  public static final class CreateCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent {
    public final CreateCompleteFragmentSubcomponentImpl createCompleteFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCompleteFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateCompleteFragment createCompleteFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createCompleteFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateCompleteFragment createCompleteFragmentParam) {
      // Keep this before the adapter line, because the adapter factory captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      // The adapter is built around the same memoized list that line 326 injects into the
      // fragment.
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCompleteFragment createCompleteFragment) {
      injectCreateCompleteFragment(createCompleteFragment);
    }

    public final CreateCompleteFragment injectCreateCompleteFragment(CreateCompleteFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Graph for CreateInProgressFragment. It has the same bindings as the other create graphs, each
   * memoized per subcomponent instance.
   */
  public static final class CreateInProgressFragmentSubcomponentImpl implements FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent {
    public final CreateInProgressFragmentSubcomponentImpl createInProgressFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateInProgressFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateInProgressFragment createInProgressFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createInProgressFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateInProgressFragment createInProgressFragmentParam) {
      // Keep this before the adapter line, because the adapter factory captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateInProgressFragment createInProgressFragment) {
      injectCreateInProgressFragment(createInProgressFragment);
    }

  }

}
