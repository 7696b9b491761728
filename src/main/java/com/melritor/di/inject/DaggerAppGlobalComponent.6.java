package com.melritor.di.inject;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.BaseArtWorkModule;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideRecycleAdapterFactory;
import com.melritor.di.module.BaseArtWorkModule_ProviderDataFactory;
import com.melritor.di.module.BonusModule;
import com.melritor.di.module.BonusModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.BonusModule_ProvideBonusIdsFactory;
import com.melritor.di.module.BonusModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule;
import com.melritor.di.module.CategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.ExploreModule;
import com.melritor.di.module.ExploreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreModule_ProvideExploreItemsFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleExploreAdapterFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.mvp.presenter.ExplorePresenter_Factory;
import com.melritor.mvp.presenter.ExplorePresenter_MembersInjector;
import com.melritor.task.TaskManager;
import com.melritor.ui.fragment.ArtWorkBaseFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment_MembersInjector;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.BonusFragment_MembersInjector;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CategoryFragment_MembersInjector;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ExploreFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackAppFragment_MembersInjector;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.LikeFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Fragment and activity subcomponents of the app-wide Dagger graph. Each one borrows app-scoped
 * providers from the AppGlobalComponentImpl it is given and adds bindings for a single screen.
 */
public final class DaggerAppGlobalComponent {

// region ... ExploreFragmentSubcomponentImpl
public static final class ExploreFragmentSubcomponentImpl implements FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent {
    /**
     * Self-reference kept in the style of the Dagger generator; nothing in this class reads it.
     */
    public final ExploreFragmentSubcomponentImpl exploreFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<List<ExploreItem>> provideExploreItemsProvider;
    public Provider<RecycleExploreAdapter> provideRecycleExploreAdapterProvider;
    public Provider<LinearLayoutManager> provideRecycleLinearLayoutManagerProvider;
    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;
    /**
     * initialize has to run here, before any inject call, because every provider field stays null
     * until then.
     */
    private ExploreFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, ExploreModule exploreModuleParam, ExploreFragment exploreFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(exploreModuleParam, exploreFragmentParam);
    }

    /**
     * Builds a fresh presenter on every call. The list it receives is still the same one held by
     * this subcomponent, because provideExploreItemsProvider is memoized.
     */
    public final ExplorePresenter explorePresenter() {
        return injectExplorePresenter(ExplorePresenter_Factory.newInstance());
    }

    /**
     * All four bindings are wrapped in DoubleCheck, so each one is built at most once for the life
     * of this subcomponent.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(ExploreModule exploreModuleParam, ExploreFragment exploreFragmentParam) {
        // The item list is created first because the adapter provider below takes this provider as
        // its input. Both the fragment and the presenter then share this single list.
        this.provideExploreItemsProvider =
                DoubleCheck.provider(
                        ExploreModule_ProvideExploreItemsFactory.create(
                                exploreModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
        // The adapter is built from the memoized item list, so it holds the same list instance
        // that the fragment and the presenter get.
        this.provideRecycleExploreAdapterProvider =
                DoubleCheck.provider(
                        ExploreModule_ProvideRecycleExploreAdapterFactory.create(
                                exploreModuleParam, provideExploreItemsProvider));
        // Created from the application context rather than the fragment. That keeps it free of the
        // fragment instance that initialize receives.
        this.provideRecycleLinearLayoutManagerProvider =
                DoubleCheck.provider(
                        ExploreModule_ProvideRecycleLinearLayoutManagerFactory.create(
                                exploreModuleParam, appGlobalComponentImpl.applicationProvider));
        this.provideDividerDecorationProvider =
                DoubleCheck.provider(
                        ExploreModule_ProvideDividerDecorationFactory.create(
                                exploreModuleParam, appGlobalComponentImpl.applicationProvider));
    }


    @Override
    public void inject(ExploreFragment fragment) {
        injectExploreFragment(fragment);
    }

    /**
     * Fills the presenter's fields through its members injector. The global cache comes from
     * appComponent and is null-checked, so a null from that component fails right here instead of
     * later at first use.
     */
    public final ExplorePresenter injectExplorePresenter(ExplorePresenter instance) {
        ExplorePresenter_MembersInjector.injectMExploreItems(instance, provideExploreItemsProvider.get());
        ExplorePresenter_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        // The cast is needed because the app-level provider field is not typed as
        // LockFunctionManager in this file.
        ExplorePresenter_MembersInjector.injectLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
        return instance;
    }

    /**
     * The presenter is injected first, so that it already has its items, cache and lock manager
     * before the fragment's own fields are set. The items passed to the fragment are the same list
     * the presenter holds.
     */
    public final ExploreFragment injectExploreFragment(ExploreFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, explorePresenter());
        // Calls get() on the same DoubleCheck provider that the presenter used, so the fragment
        // and the presenter share one list instead of two copies.
        ExploreFragment_MembersInjector.injectMExploreItems(instance, provideExploreItemsProvider.get());
        ExploreFragment_MembersInjector.injectMExploreAdapter(instance, provideRecycleExploreAdapterProvider.get());
        ExploreFragment_MembersInjector.injectMLinearLayoutManager(instance, provideRecycleLinearLayoutManagerProvider.get());
        ExploreFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        ExploreFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideDividerDecorationProvider.get());
        return instance;
    }
}
// endregion

// region ... CategoryFragmentSubcomponentImpl
public static final class CategoryFragmentSubcomponentImpl implements FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent {
    public final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;
    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;
    public Provider<RecyclerCategoryAdapter> provideRecyclerCategoryAdapterProvider;

    private CategoryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, CategoryModule categoryModuleParam, CategoryFragment categoryFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(categoryModuleParam, categoryFragmentParam);
    }

    /**
     * Only the adapter is memoized. The decoration and layout manager factories are handed on
     * unwrapped, so each get() builds a new object.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(CategoryModule categoryModuleParam, CategoryFragment categoryFragmentParam) {
        // Left unscoped on purpose. The fragment receives the provider itself, not an instance,
        // and decides when to create one.
        this.provideGridDividerItemDecorationProvider = CategoryModule_ProvideGridDividerItemDecorationFactory.create(categoryModuleParam, appGlobalComponentImpl.applicationProvider);
        this.provideGridLayoutManagerProvider = CategoryModule_ProvideGridLayoutManagerFactory.create(categoryModuleParam, appGlobalComponentImpl.applicationProvider);
        this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(CategoryModule_ProvideRecyclerCategoryAdapterFactory.create(categoryModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(CategoryFragment fragment) {
        injectCategoryFragment(fragment);
    }

    /**
     * This screen has no real presenter, so appComponent's null presenter fills the presenter
     * slot. The fields injected for the base class come before those of the subclasses, in
     * inheritance order.
     */
    public final CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        // A Provider is passed here, not an instance, so every get() made later by the fragment
        // yields a new decoration.
        BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
        BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
        BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        // The task manager and lock manager are app-level singletons cast to their concrete types.
        // They are shared with other screens and do not belong to this fragment.
        BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
        BaseAllCategoryFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
        CategoryFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
        return instance;
    }
}
// endregion

// region ... BonusFragmentSubcomponentImpl
public static final class BonusFragmentSubcomponentImpl implements FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent {
    public final BonusFragmentSubcomponentImpl bonusFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<BonusAdapter> provideBonusAdapterProvider;
    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;
    public Provider<List<String>> provideBonusIdsProvider;

    private BonusFragmentSubcomponentImpl(
            AppGlobalComponentImpl appGlobalComponentImpl
            , BonusModule bonusModuleParam
            , BonusFragment bonusFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(bonusModuleParam, bonusFragmentParam);
    }

    /**
     * Only the adapter goes through DoubleCheck. The layout manager, the decoration and the id
     * list are passed as raw factories, so each get() builds them anew.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
            BonusModule bonusModuleParam,
            final BonusFragment bonusFragmentParam) {
        this.provideBonusAdapterProvider = DoubleCheck.provider(BonusModule_ProvideBonusAdapterFactory.create(bonusModuleParam));
        this.provideGridLayoutManagerProvider = BonusModule_ProvideGridLayoutManagerFactory.create(bonusModuleParam, appGlobalComponentImpl.applicationProvider);
        this.provideGridDividerItemDecorationProvider = BonusModule_ProvideGridDividerItemDecorationFactory.create(bonusModuleParam, appGlobalComponentImpl.applicationProvider);
        // The bonus id list is drawn from the global cache provider. Since it is not memoized,
        // every get() asks the cache again and can return current data.
        this.provideBonusIdsProvider = BonusModule_ProvideBonusIdsFactory.create(bonusModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider);
    }

    @Override
    public void inject(BonusFragment bonusFragment) {
        injectBonusFragment(bonusFragment);
    }

    /**
     * The adapter is injected as one instance. The layout manager, decoration and id data are
     * injected as providers, so the fragment has to call get() itself whenever it needs them.
     */
    public final BonusFragment injectBonusFragment(BonusFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        BonusFragment_MembersInjector.injectMBonusAdapter(instance, provideBonusAdapterProvider.get());
        BonusFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
        BonusFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider);
        BonusFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        // The fragment receives a provider, not a list, so it gets a fresh list from the cache on
        // each get().
        BonusFragment_MembersInjector.injectMData(instance, provideBonusIdsProvider);
        return instance;
    }
}
// endregion

// region ... ArtWorkInProgressFragmentSubcomponentImpl
public static final class ArtWorkInProgressFragmentSubcomponentImpl implements FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent {
    public final ArtWorkInProgressFragmentSubcomponentImpl artWorkInProgressFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<ArrayList<ArtWork>> providerDataProvider;
    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;
    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ArtWorkInProgressFragmentSubcomponentImpl(
            AppGlobalComponentImpl appGlobalComponentImpl
            , BaseArtWorkModule baseArtWorkModuleParam
            , ArtWorkInProgressFragment artWorkInProgressFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(baseArtWorkModuleParam, artWorkInProgressFragmentParam);
    }

    /**
     * Data is set up before the adapter because the adapter factory uses providerDataProvider.
     * With DoubleCheck on both, the fragment's list and the adapter's list are the same object.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(BaseArtWorkModule baseArtWorkModuleParam, final ArtWorkInProgressFragment artWorkInProgressFragmentParam) {
        this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
        this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
        this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
        this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ArtWorkInProgressFragment artWorkInProgressFragment) {
        injectArtWorkInProgressFragment(artWorkInProgressFragment);
    }

    /**
     * The data list and the adapter come from the same memoized provider, so changes made through
     * the fragment's list are seen by the adapter.
     */
    public final ArtWorkInProgressFragment injectArtWorkInProgressFragment(ArtWorkInProgressFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        // The lock manager is injected only for this fragment and LikeFragment. The complete
        // screen does not get it.
        ArtWorkInProgressFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
        return instance;
    }
}
// endregion

// region ... ArtWorkCompleteFragmentSubcomponentImpl
public static final class ArtWorkCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent {
    public final ArtWorkCompleteFragmentSubcomponentImpl artWorkCompleteFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<ArrayList<ArtWork>> providerDataProvider;
    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;
    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ArtWorkCompleteFragmentSubcomponentImpl(
            AppGlobalComponentImpl appGlobalComponentImpl
            , BaseArtWorkModule baseArtWorkModuleParam
            , ArtWorkCompleteFragment artWorkCompleteFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(baseArtWorkModuleParam, artWorkCompleteFragmentParam);
    }

    /**
     * This matches the in-progress and like subcomponents, but every instance has its own
     * DoubleCheck providers. Lists and adapters are therefore never shared across the three
     * screens.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
            BaseArtWorkModule baseArtWorkModuleParam,
            final ArtWorkCompleteFragment artWorkCompleteFragmentParam) {
        this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
        this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
        this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
        this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ArtWorkCompleteFragment artWorkCompleteFragment) {
        injectArtWorkCompleteFragment(artWorkCompleteFragment);
    }

    /**
     * No lock manager is injected here, unlike the in-progress and like fragments.
     */
    public final ArtWorkCompleteFragment injectArtWorkCompleteFragment(ArtWorkCompleteFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        return instance;
    }
}
// endregion

// region ... LikeFragmentSubcomponentImpl
public static final class LikeFragmentSubcomponentImpl implements FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent {
    public final LikeFragmentSubcomponentImpl likeFragmentSubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public Provider<ArrayList<ArtWork>> providerDataProvider;
    public Provider<RecyclerMineAdapter> provideRecycleAdapterProvider;
    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private LikeFragmentSubcomponentImpl(
            AppGlobalComponentImpl appGlobalComponentImpl
            , BaseArtWorkModule baseArtWorkModuleParam
            , LikeFragment likeFragmentParam) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
        initialize(baseArtWorkModuleParam, likeFragmentParam);
    }

    /**
     * The memoizing and dependency order are the same as in the other BaseArtWorkModule
     * subcomponents. The data provider has to exist before the adapter provider that takes it as
     * input.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
            BaseArtWorkModule baseArtWorkModuleParam,
            final LikeFragment likeFragmentParam) {
        this.providerDataProvider = DoubleCheck.provider(BaseArtWorkModule_ProviderDataFactory.create(baseArtWorkModuleParam));
        this.provideRecycleAdapterProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideRecycleAdapterFactory.create(baseArtWorkModuleParam, providerDataProvider));
        this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridLayoutManagerFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
        this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseArtWorkModule_ProvideGridDividerItemDecorationFactory.create(baseArtWorkModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(LikeFragment likeFragment) {
        injectLikeFragment(likeFragment);
    }

    /**
     * The data and the adapter share one list through the memoized providers. The lock manager is
     * added last, after the base-class fields.
     */
    public final LikeFragment injectLikeFragment(LikeFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        LikeFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
        return instance;
    }
}
// endregion

// region ... FeedBackAppFragmentSubcomponentImpl
public static final class FeedBackAppFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * This subcomponent has no module and no providers of its own. Everything it injects comes
     * straight from appComponent.
     */
    private FeedBackAppFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(FeedBackAppFragment fragment) {
        injectFeedBackAppFragment(fragment);
    }

    public final FeedBackAppFragment injectFeedBackAppFragment(FeedBackAppFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
        // The retrofit manager is null-checked, so a null from appComponent fails at injection
        // time.
        FeedBackAppFragment_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
        return instance;
    }
}
//endregion

//region ... PixGemsActivitySubcomponentImpl
public static final class PixGemsActivitySubcomponentImpl implements ActivityModuleInject_PixGemsInject.PixGemsActivitySubcomponent {
    /**
     * The inject method is not declared on this class, and it holds no bindings of its own. Only
     * the link to the parent component is stored.
     */
    public final PixGemsActivitySubcomponentImpl pixGemsActivitySubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixGemsActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
    }
}
//endregion
}
