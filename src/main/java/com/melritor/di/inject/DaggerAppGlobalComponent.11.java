package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AllModule;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.BonusDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.CategoryNavigationModule_ProvideAdapterFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideItemAdapterFactory;
import com.melritor.di.module.CreateModule;
import com.melritor.di.module.ExploreDailyModule;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyGridLayoutManagerFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyNewAdapterFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule;
import com.melritor.di.module.ExploreJigsawModule_ProvideExploreNewSubAdapterFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideGridItemDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideLineayLayoutManagerFactory;
import com.melritor.di.module.HomeModule;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MysteryModule;
import com.melritor.di.module.NewPremiumModule;
import com.melritor.di.module.VipCategoryModule;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.BonusModel;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.BonusDetailActivity_MembersInjector;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.CategoryNavigationActivity_MembersInjector;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreDailyActivity_MembersInjector;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreJigsawActivity_MembersInjector;
import com.melritor.ui.activity.ExploreSubActivity_MembersInjector;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppGlobalComponent {
  /**
   * Subcomponent for one ExploreJigsawActivity; it borrows app-wide providers through
   * appGlobalComponentImpl and owns only its three scoped view providers.
   */
  public static final class ExploreJigsawActivitySubcomponentImpl implements ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent {
    public Provider<RecycleExploreNewSubAdapter> provideExploreNewSubAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridItemDecorationProvider;

    public Provider<LinearLayoutManager> provideLineayLayoutManagerProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreJigsawActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreJigsawModule exploreJigsawModuleParam,
        ExploreJigsawActivity exploreJigsawActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreJigsawModuleParam, exploreJigsawActivityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ExploreJigsawModule exploreJigsawModuleParam,
        final ExploreJigsawActivity exploreJigsawActivityParam) {
      // The scoped providers are built here once per subcomponent, so every get() on one of them
      // returns the same instance for the life of this subcomponent, i.e. for one activity
      // injection graph.
      this.provideExploreNewSubAdapterProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideExploreNewSubAdapterFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideLockManagerProvider));
      this.provideLineayLayoutManagerProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideLineayLayoutManagerFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridItemDecorationProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideGridItemDecorationFactory.create(exploreJigsawModuleParam));
    }

    @Override
    public void inject(ExploreJigsawActivity activity) {
      injectExploreJigsawActivity(activity);
    }

    public final ExploreJigsawActivity injectExploreJigsawActivity(ExploreJigsawActivity instance) {
      // Field injection runs in this fixed order: base activity presenter first, then the shared
      // cache, then the screen-specific view helpers.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // checkNotNullFromComponent throws if the app component hands back a null cache, so
      // injection never completes with a null mCache.
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreJigsawActivity_MembersInjector.injectMRecycleExploreJigsawAdapter(instance, provideExploreNewSubAdapterProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLineayLayoutManagerProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreDailyActivitySubcomponentImpl implements ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent {
    public Provider<GridLayoutManager> provideDailyGridLayoutManagerProvider;

    public Provider<RecyclerDailyNewAdapter> provideDailyNewAdapterProvider;

    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

    /**
     * Self-reference kept so nested generated code can reach this subcomponent; it adds no state.
     */
    public final ExploreDailyActivitySubcomponentImpl exploreDailyActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreDailyActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreDailyModule exploreDailyModuleParam,
        ExploreDailyActivity exploreDailyActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreDailyModuleParam, exploreDailyActivityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ExploreDailyModule exploreDailyModuleParam,
        final ExploreDailyActivity exploreDailyActivityParam) {
      this.provideDailyNewAdapterProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyNewAdapterFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      // The layout manager factory takes the adapter provider itself, so the adapter provider must
      // be assigned before this line; swapping the two lines would pass a null provider into the
      // factory.
      this.provideDailyGridLayoutManagerProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyGridLayoutManagerFactory.create(exploreDailyModuleParam, provideDailyNewAdapterProvider, appGlobalComponentImpl.applicationProvider));
      this.provideDividerDecorationProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDividerDecorationFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreDailyActivity activity) {
      injectExploreDailyActivity(activity);
    }

    public final ExploreDailyActivity injectExploreDailyActivity(ExploreDailyActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreDailyActivity_MembersInjector.injectMRecyclerDailyAdapter(instance, provideDailyNewAdapterProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridLayoutManager(instance, provideDailyGridLayoutManagerProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridDividerItem(instance, provideDividerDecorationProvider.get());
      // The lock manager provider is typed loosely and cast here; the cast fails with
      // ClassCastException if that provider ever yields a different type.
      ExploreDailyActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CategoryNavigationActivity, which gets two parallel sets of grid helpers, one
   * for the main list and one for the top list.
   */
  public static final class CategoryNavigationActivitySubcomponentImpl implements ActivityModuleInject_CategoryNavigationActivityInject.CategoryNavigationActivitySubcomponent {
    public Provider<CategoryNavigationAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecoration2Provider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<CategoryItemNavigationAdapter> provideItemAdapterProvider;

    public final CategoryNavigationActivitySubcomponentImpl categoryNavigationActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Kept as a field because gridLayoutManager() needs the module after construction, not only
     * during initialize.
     */
    public final CategoryNavigationModule categoryNavigationModule;

    private CategoryNavigationActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CategoryNavigationModule categoryNavigationModuleParam,
        CategoryNavigationActivity categoryNavigationActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.categoryNavigationModule = categoryNavigationModuleParam;

      initialize(categoryNavigationModuleParam, categoryNavigationActivityParam);

    }

    /**
     * Unscoped: each call builds a new layout manager from the module and the application
     * instance, and it fails fast if the application is null.
     */
    public final GridLayoutManager gridLayoutManager() {
      return CategoryNavigationModule_ProvideGridLayoutManagerFactory.provideGridLayoutManager(categoryNavigationModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CategoryNavigationModule categoryNavigationModuleParam,
        final CategoryNavigationActivity categoryNavigationActivityParam) {
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecorationFactory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideAdapterFactory.create(categoryNavigationModuleParam));
      this.provideGridDividerItemDecoration2Provider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideItemAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideItemAdapterFactory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CategoryNavigationActivity activity) {
      injectCategoryNavigationActivity(activity);
    }

    public final CategoryNavigationActivity injectCategoryNavigationActivity(
        CategoryNavigationActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManager(instance, gridLayoutManager());
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapter(instance, provideAdapterProvider.get());
      // gridLayoutManager() has no caching, so this call and the earlier one for the main grid
      // produce two distinct GridLayoutManager objects; a RecyclerView cannot share one layout
      // manager with another, so they must stay separate calls.
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManagerTop(instance, gridLayoutManager());
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecorationTop(instance, provideGridDividerItemDecoration2Provider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapterTop(instance, provideItemAdapterProvider.get());
      CategoryNavigationActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // Same loose typing as other app-level providers: the cast to ColorImageManager must hold or
      // injection throws.
      CategoryNavigationActivity_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class BonusDetailActivitySubcomponentImpl implements ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent {
    public Provider<BonusDetailAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public final BonusDetailActivitySubcomponentImpl bonusDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Held after construction for gridDividerItemDecoration(), which is called on each injection.
     */
    public final BonusDetailModule bonusDetailModule;

    private BonusDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BonusDetailModule bonusDetailModuleParam,
        BonusDetailActivity bonusDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.bonusDetailModule = bonusDetailModuleParam;

      initialize(bonusDetailModuleParam, bonusDetailActivityParam);

    }

    /**
     * Unscoped, unlike the adapter and layout manager below: every call returns a new decoration
     * built from the module and the application.
     */
    public final GridDividerItemDecoration gridDividerItemDecoration() {
      return BonusDetailModule_ProvideGridDividerItemDecorationFactory.provideGridDividerItemDecoration(bonusDetailModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }

    /**
     * A new BonusModel is built on every call around the retrofit manager from the app component;
     * a null manager fails here rather than inside the model.
     */
    public final BonusModel bonusModel() {
      return new BonusModel(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
    }

    public final void initialize(final BonusDetailModule bonusDetailModuleParam,
        final BonusDetailActivity bonusDetailActivityParam) {
      // Only the adapter and layout manager are held by double-checked providers; the decoration
      // and the model are built fresh on each injection.
      this.provideAdapterProvider = DoubleCheck.provider(BonusDetailModule_ProvideAdapterFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BonusDetailModule_ProvideGridLayoutManagerFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(BonusDetailActivity activity) {
      injectBonusDetailActivity(activity);
    }

    public final BonusDetailActivity injectBonusDetailActivity(BonusDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BonusDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BonusDetailActivity_MembersInjector.injectMBonusAdapter(instance, provideAdapterProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, gridDividerItemDecoration());
      BonusDetailActivity_MembersInjector.injectMDownloadModel(instance, bonusModel());
      return instance;
    }
  }

  /**
   * All builders below follow the same rule: a FragmentManager is required, and the component is
   * created with a new module per build.
   */
  public static final class CreateFragmentComponentBuilder implements CreateFragmentComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateFragmentComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public CreateFragmentComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      // A null argument throws right away, so build() only sees a missing manager when this setter
      // was never called.
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public CreateFragmentComponent build() {
      // Throws IllegalStateException naming FragmentManager if the setter was skipped; each build
      // creates a fresh module instance.
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new CreateFragmentComponentImpl(appGlobalComponentImpl, new CreateModule(), fragmentManager);
    }
  }

  public static final class PremiumNewComponentBuilder implements PremiumNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public PremiumNewComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public PremiumNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new PremiumNewComponentImpl(appGlobalComponentImpl, new NewPremiumModule(), fragmentManager);
    }
  }

  public static final class AchieveNewComponentBuilder implements AchieveNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public AchieveNewComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public AchieveNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new AchieveNewComponentImpl(appGlobalComponentImpl, new AchieveNewModule(), fragmentManager);
    }
  }

  public static final class HomeComponentBuilder implements HomeComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private HomeComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public HomeComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new HomeComponentImpl(appGlobalComponentImpl, new HomeModule(), fragmentManager);
    }
  }

  public static final class MineComponentBuilder implements MineComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MineComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MineComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MineComponentImpl(appGlobalComponentImpl, new MineFragmentModule(), fragmentManager);
    }
  }

  public static final class MainComponentBuilder implements MainComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MainComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MainComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MainComponentImpl(appGlobalComponentImpl, new MainModule(), fragmentManager);
    }
  }

  /**
   * Each create() call gives a new subcomponent with its own module instance, so scoped objects
   * are not shared between fragment instances.
   */
  public static final class VipCategoryFragmentSubcomponentFactory implements FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private VipCategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent create(
        VipCategoryFragment instance) {
      // A null fragment throws here, before any subcomponent or module is created.
      Preconditions.checkNotNull(instance);
      return new VipCategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new VipCategoryModule(), instance);
    }
  }

  public static final class AllFragmentSubcomponentFactory implements FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AllFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent create(AllFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllFragmentSubcomponentImpl(appGlobalComponentImpl, new AllModule(), instance);
    }
  }

  public static final class MysteryFragmentSubcomponentFactory implements FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MysteryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent create(
        MysteryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MysteryFragmentSubcomponentImpl(appGlobalComponentImpl, new MysteryModule(), instance);
    }
  }
}
