package com.melritor.di.inject;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.FaqAdapter;
import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.di.module.ChallengeDetailModule;
import com.melritor.di.module.ChallengeDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ChallengeDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ChallengeMonthListModule;
import com.melritor.di.module.ChallengeMonthListModule_ProvideAdapterFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideChallengeListFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideCurrentMonthFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ChallengeMonthListModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.DragModule;
import com.melritor.di.module.DragModule_ProvideDragBottomAdapterFactory;
import com.melritor.di.module.DragModule_ProvideDragContentAdapterFactory;
import com.melritor.di.module.DragModule_ProvideGridDividerFactory;
import com.melritor.di.module.DragModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.FaqModule;
import com.melritor.di.module.FaqModule_ProvideAdapterFactory;
import com.melritor.di.module.FaqModule_ProvideFaqQuestionsFactory;
import com.melritor.di.module.FaqModule_ProvideManagerFactory;
import com.melritor.di.module.RankModule;
import com.melritor.di.module.RankModule_ProvideAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.model.DragJigsawModel_Factory;
import com.melritor.mvp.model.DragJigsawModel_MembersInjector;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter_Factory;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter_Factory;
import com.melritor.mvp.presenter.DragJigsawPresenter_MembersInjector;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.mvp.presenter.RankPresenter;
import com.melritor.mvp.presenter.RankPresenter_Factory;
import com.melritor.mvp.presenter.RankPresenter_MembersInjector;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity_MembersInjector;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity_MembersInjector;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.DailyBonusActivity_MembersInjector;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FAQActivity_MembersInjector;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PixelActivity_MembersInjector;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.RankActivity_MembersInjector;
import com.melritor.ui.compose_activity.PixGemsActivity;
import com.melritor.ui.compose_activity.PixGemsActivity_MembersInjector;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppGlobalComponent {

  /**
   * Holds the per-activity providers for DragJigsawActivity; objects from the app-level component
   * are reached through appGlobalComponentImpl.
   */
  public static final class DragJigsawActivitySubcomponentImpl implements ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent {
    public final DragJigsawActivitySubcomponentImpl dragJigsawActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<DragBottomAdapter> provideDragBottomAdapterProvider;

    public Provider<DragContentItemAdapter> provideDragContentAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerProvider;

    /**
     * Private, so instances can only be created from inside DaggerAppGlobalComponent; initialize
     * runs before any inject call can reach the providers.
     */
    private DragJigsawActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        DragModule dragModule, DragJigsawActivity dragJigsawActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(dragModule, dragJigsawActivityParam);

    }

    /**
     * Not memoized: every call creates a new model and injects its repository manager.
     */
    public final DragJigsawModel dragJigsawModel() {
      return injectDragJigsawModel(DragJigsawModel_Factory.newInstance());
    }

    /**
     * Not memoized: every call creates a new presenter with a new model, so each injection gets
     * its own pair.
     */
    public final DragJigsawPresenter dragJigsawPresenter() {
      return injectDragJigsawPresenter(DragJigsawPresenter_Factory.newInstance(dragJigsawModel()));
    }

    /**
     * Each DoubleCheck wrapper builds its value on the first get() and returns that same instance
     * on every later get(), so each of these objects exists at most once per subcomponent, which
     * means once per injected activity.
     */
    public final void initialize(final DragModule dragModule,
        final DragJigsawActivity dragJigsawActivityParam) {
      // The layout manager and divider below take the application provider, so they are built
      // against the application rather than the activity instance.
      this.provideDragBottomAdapterProvider = DoubleCheck.provider(DragModule_ProvideDragBottomAdapterFactory.create(dragModule));
      this.provideDragContentAdapterProvider = DoubleCheck.provider(DragModule_ProvideDragContentAdapterFactory.create(dragModule));
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(DragModule_ProvideLinearLayoutManagerFactory.create(dragModule, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerProvider = DoubleCheck.provider(DragModule_ProvideGridDividerFactory.create(dragModule, appGlobalComponentImpl.applicationProvider));
    }

    /**
     * Each call re-injects the activity, but the memoized adapters and managers stay the same
     * while the presenter and model are new.
     */
    @Override
    public void inject(DragJigsawActivity activity) {
      injectDragJigsawActivity(activity);
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException if the app component returns null,
     * so a missing repository manager fails here rather than later inside the model.
     */
    public final DragJigsawModel injectDragJigsawModel(DragJigsawModel instance) {
      DragJigsawModel_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    /**
     * The global cache is null-checked on the way in; the task manager comes from an
     * application-level provider and is cast to the field's type.
     */
    public final DragJigsawPresenter injectDragJigsawPresenter(DragJigsawPresenter instance) {
      DragJigsawPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      DragJigsawPresenter_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      return instance;
    }
  }

  /**
   * Has no providers of its own; it only forwards the app component's presenter into the activity.
   */
  public static final class LimitBonusActivitySubcomponentImpl implements ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent {
    public final LimitBonusActivitySubcomponentImpl limitBonusActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LimitBonusActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        LimitBonusActivity limitBonusActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(LimitBonusActivity activity) {
      injectLimitBonusActivity(activity);
    }

    /**
     * provideNullPresenter() is passed through without a null check, unlike the cache and
     * repository manager elsewhere in this class.
     */
    public final LimitBonusActivity injectLimitBonusActivity(LimitBonusActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }
  }

  public static final class DailyBonusActivitySubcomponentImpl implements ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent {
    public final DailyBonusActivitySubcomponentImpl dailyBonusActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DailyBonusActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        DailyBonusActivity dailyBonusActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(DailyBonusActivity activity) {
      injectDailyBonusActivity(activity);
    }

    /**
     * Fields are set in this order: presenter, task manager, cache, lock manager. A null cache
     * throws after the first two are already assigned.
     */
    public final DailyBonusActivity injectDailyBonusActivity(DailyBonusActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      DailyBonusActivity_MembersInjector.injectTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      DailyBonusActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      DailyBonusActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity providers for FAQActivity; each one is memoized for the life of this
   * subcomponent.
   */
  public static final class FAQActivitySubcomponentImpl implements ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent {
    public final FAQActivitySubcomponentImpl fAQActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<LinearLayoutManager> provideManagerProvider;

    public Provider<FaqAdapter> provideAdapterProvider;

    public Provider<List<FaqModule.FAQ>> provideFaqQuestionsProvider;

    private FAQActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        FaqModule faqModule, FAQActivity faqActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(faqModule, faqActivityParam);

    }

    /**
     * Order matters: the questions provider must be assigned before the adapter factory is
     * created, because the factory receives the field's current value; reversed, it would capture
     * null and fail on the first get().
     */
    public final void initialize(final FaqModule faqModule, final FAQActivity faqActivityParam) {
      this.provideManagerProvider = DoubleCheck.provider(FaqModule_ProvideManagerFactory.create(faqModule, appGlobalComponentImpl.applicationProvider));
      this.provideFaqQuestionsProvider = DoubleCheck.provider(FaqModule_ProvideFaqQuestionsFactory.create(faqModule, appGlobalComponentImpl.applicationProvider));
      // The adapter and the mQuestions field receive the same list instance, since both go through
      // the memoized questions provider; changes made through one are visible through the other.
      this.provideAdapterProvider = DoubleCheck.provider(FaqModule_ProvideAdapterFactory.create(faqModule, provideFaqQuestionsProvider));
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    /**
     * All three values come from memoized providers, so injecting the same subcomponent twice
     * reuses the same manager, adapter and list.
     */
    public final FAQActivity injectFAQActivity(FAQActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      FAQActivity_MembersInjector.injectMLinearLayoutManager(instance, provideManagerProvider.get());
      FAQActivity_MembersInjector.injectMFaqAdapter(instance, provideAdapterProvider.get());
      FAQActivity_MembersInjector.injectMQuestions(instance, provideFaqQuestionsProvider.get());
      return instance;
    }
  }

  /**
   * The adapter is memoized here, but the presenter is rebuilt by rankPresenter() on each
   * injection.
   */
  public static final class RankActivitySubcomponentImpl implements ActivityModuleInject_RankActivityInject.RankActivitySubcomponent {
    public final RankActivitySubcomponentImpl rankActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<RankRecycleViewAdapter> provideAdapterProvider;

    private RankActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        RankModule rankModule, RankActivity rankActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(rankModule, rankActivityParam);

    }

    /**
     * A new presenter per call. The activity holds the only reference, so the presenter lives as
     * long as that activity.
     */
    public final RankPresenter rankPresenter() {
      return injectRankPresenter(RankPresenter_Factory.newInstance());
    }

    public final void initialize(final RankModule rankModule, final RankActivity rankActivityParam) {
      this.provideAdapterProvider = DoubleCheck.provider(RankModule_ProvideAdapterFactory.create(rankModule));
    }

    @Override
    public void inject(RankActivity activity) {
      injectRankActivity(activity);
    }

    /**
     * The repository manager is null-checked, while the badge manager comes from the
     * application-level provider and is cast to its field type.
     */
    public final RankPresenter injectRankPresenter(RankPresenter instance) {
      RankPresenter_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      RankPresenter_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, through the base-activity injector, before the adapter field.
     */
    public final RankActivity injectRankActivity(RankActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, rankPresenter());
      RankActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity providers for ChallengeMonthListActivity; several of them share state through the
   * memoized map and current month.
   */
  public static final class ChallengeMonthListActivitySubcomponentImpl implements ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent {
    public final ChallengeMonthListActivitySubcomponentImpl challengeMonthListActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> provideChallengeListProvider;

    public Provider<ChallengeBean.ChallengeMonthBean> provideCurrentMonthProvider;

    public Provider<ChallengeListAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ChallengeMonthListActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ChallengeMonthListModule challengeMonthListModule,
        ChallengeMonthListActivity challengeMonthListActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(challengeMonthListModule, challengeMonthListActivityParam);

    }

    /**
     * The list and current-month providers must be assigned before the adapter factory that takes
     * them; moving them below it would hand the adapter factory null providers.
     */
    public final void initialize(final ChallengeMonthListModule challengeMonthListModule,
        final ChallengeMonthListActivity challengeMonthListActivityParam) {
      // Both the map and the current month read from the application-wide cache provider, so their
      // contents depend on the cache state at the first get(), not at initialize().
      this.provideChallengeListProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideChallengeListFactory.create(challengeMonthListModule, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideCurrentMonthProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideCurrentMonthFactory.create(challengeMonthListModule, appGlobalComponentImpl.provideGlobalCacheProvider));
      // The adapter is built from the same memoized map that later goes into mYearChallengeMap, so
      // the activity and the adapter share one map instance.
      this.provideAdapterProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideAdapterFactory.create(challengeMonthListModule, provideChallengeListProvider, provideCurrentMonthProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideGridLayoutManagerFactory.create(challengeMonthListModule, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ChallengeMonthListModule_ProvideGridDividerItemDecorationFactory.create(challengeMonthListModule, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ChallengeMonthListActivity activity) {
      injectChallengeMonthListActivity(activity);
    }

    /**
     * Presenter first, then adapter, layout manager, divider and map; every value except the
     * presenter is memoized in this subcomponent.
     */
    public final ChallengeMonthListActivity injectChallengeMonthListActivity(
        ChallengeMonthListActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      ChallengeMonthListActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      ChallengeMonthListActivity_MembersInjector.injectMLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ChallengeMonthListActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      ChallengeMonthListActivity_MembersInjector.injectMYearChallengeMap(instance, provideChallengeListProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity providers for ChallengeDetailActivity, including a presenter that, unlike the
   * rank and drag presenters, is memoized.
   */
  public static final class ChallengeDetailActivitySubcomponentImpl implements ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent {
    public final ChallengeDetailActivitySubcomponentImpl challengeDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<ChallengeDetailAdapter> provideAdapterProvider;

    public Provider<ChallengeDetailPresenter> challengeDetailPresenterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private ChallengeDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ChallengeDetailModule challengeDetailModule,
        ChallengeDetailActivity challengeDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(challengeDetailModule, challengeDetailActivityParam);

    }

    public final void initialize(final ChallengeDetailModule challengeDetailModule,
        final ChallengeDetailActivity challengeDetailActivityParam) {
      this.provideAdapterProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideAdapterFactory.create(challengeDetailModule));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideGridDividerItemDecorationFactory.create(challengeDetailModule, appGlobalComponentImpl.applicationProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ChallengeDetailModule_ProvideGridLayoutManagerFactory.create(challengeDetailModule, appGlobalComponentImpl.applicationProvider));
      // The presenter is memoized per subcomponent and built from the application-wide cache
      // provider, not from the cache instance fetched in injectChallengeDetailActivity.
      this.challengeDetailPresenterProvider = DoubleCheck.provider(ChallengeDetailPresenter_Factory.create(appGlobalComponentImpl.provideGlobalCacheProvider));
    }

    @Override
    public void inject(ChallengeDetailActivity activity) {
      injectChallengeDetailActivity(activity);
    }

    /**
     * The presenter and the cache field can hold the same cache only if the application-level
     * provider and provideGlobalCache() return the same object; this method does not enforce that.
     */
    public final ChallengeDetailActivity injectChallengeDetailActivity(
        ChallengeDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, challengeDetailPresenterProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ChallengeDetailActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      // The cache is null-checked; a null from the app component throws here and leaves the fields
      // above already set.
      ChallengeDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Like the other presenter-only subcomponents, it injects the app component's presenter with no
   * null check.
   */
  public static final class PreActivitySubcomponentImpl implements ActivityModuleInject_PreActivityInject.PreActivitySubcomponent {
    public final PreActivitySubcomponentImpl preActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PreActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PreActivity preActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PreActivity activity) {
      injectPreActivity(activity);
    }

    public final PreActivity injectPreActivity(PreActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }
  }

  public static final class PixelActivitySubcomponentImpl implements ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent {
    public final PixelActivitySubcomponentImpl pixelActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixelActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PixelActivity pixelActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PixelActivity activity) {
      injectPixelActivity(activity);
    }

    /**
     * A new PixelPresenter is built directly on every injection; it is not shared across
     * activities or memoized.
     */
    public final PixelActivity injectPixelActivity(PixelActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, new PixelPresenter());
      PixelActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the others, this one has no self-reference field and injects no presenter.
   */
  public static final class PixGemsActivitySubcomponentImpl implements ActivityModuleInject_PixGemsInject.PixGemsActivitySubcomponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixGemsActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PixGemsActivity pixGemsActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PixGemsActivity activity) {
      injectPixGemsActivity(activity);
    }

    /**
     * Only the cache is injected; this activity type receives no presenter from this method.
     */
    public final PixGemsActivity injectPixGemsActivity(PixGemsActivity instance) {
      PixGemsActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // A null cache from the app component throws a NullPointerException before the field is set.
      return instance;
    }
  }
}
