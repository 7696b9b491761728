package com.melritor.di.inject;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.mvp.IView;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.MoreAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.badges.type.IBadgesType;
import com.melritor.bean.DiyColorBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.AchieveDetailModule_ProvideBadgeAdapterFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveWallModule;
import com.melritor.di.module.AchieveWallModule_ProvideAchieveWallAdapterFactory;
import com.melritor.di.module.AchieveWallModule_ProvideBadgeTypeListFactory;
import com.melritor.di.module.AchieveWallModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveWallModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.DiyModule_ProvideColorAdapterFactory;
import com.melritor.di.module.DiyModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.DiyModule_ProvideListColorBeanFactory;
import com.melritor.di.module.DiyModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.MoreModule;
import com.melritor.di.module.MoreModule_ProvideBonusFactory;
import com.melritor.di.module.MoreModule_ProvideBonusIdsFactory;
import com.melritor.di.module.MoreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.MoreModule_ProvideMoreAdapterFactory;
import com.melritor.di.module.MoreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.di.module.SettingModule;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter_MembersInjector;
import com.melritor.mvp.model.LoginTransferModel_MembersInjector;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter_Factory;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiyPresenter_MembersInjector;
import com.melritor.mvp.presenter.MorePresenter;
import com.melritor.mvp.presenter.MorePresenter_Factory;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.mvp.presenter.SettingPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.mvp.presenter.SplashPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter_MembersInjector;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveBadgeDetailActivity_MembersInjector;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.AchieveWallActivity_MembersInjector;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.MoreDetailActivity_MembersInjector;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SchemeActivity_MembersInjector;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivity_MembersInjector;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.SettingActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Each nested class binds one activity type; its providers live as long as that subcomponent
 * instance, while app-wide objects are reached through appGlobalComponentImpl.
 */
public final class DaggerAppGlobalComponent {
  public static final class DiyActivitySubcomponentImpl implements ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent {
    public Provider<List<DiyColorBean>> provideListColorBeanProvider;

    public Provider<DiySelectColorAdapter> provideColorAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final void initialize(final DiyModule diyModuleParam, final DiyActivity diyActivityParam) {
      // DoubleCheck memoizes: the first get() runs the module method and later calls return that
      // same object, with locking so concurrent first calls still yield one instance.
      this.provideListColorBeanProvider = DoubleCheck.provider(DiyModule_ProvideListColorBeanFactory.create(diyModuleParam));

      // Takes the memoized list provider, so the adapter and the presenter's mColors end up
      // holding the same List object; the list provider must be assigned before this line or the
      // factory would capture null.
      this.provideColorAdapterProvider = DoubleCheck.provider(DiyModule_ProvideColorAdapterFactory.create(diyModuleParam, provideListColorBeanProvider));

      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(DiyModule_ProvideGridDividerItemDecorationFactory.create(diyModuleParam));

      // Application-scoped dependency comes from the parent; only the layout manager itself is
      // memoized per subcomponent.
      this.providerLinearLayoutManagerProvider = DoubleCheck.provider(DiyModule_ProviderLinearLayoutManagerFactory.create(diyModuleParam, appGlobalComponentImpl.applicationProvider));

    }

    @Override
    public void inject(DiyActivity activity) {
      injectDiyActivity(activity);
    }

    public final DiyPresenter injectDiyPresenter(DiyPresenter instance) {
      // checkNotNullFromComponent throws NullPointerException if the app component returns null,
      // so a missing global cache fails at injection rather than on first use.
      DiyPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // Same memoized list the adapter was built from; replacing the list here would split the
      // presenter's data from the adapter's.
      DiyPresenter_MembersInjector.injectMColors(instance, provideListColorBeanProvider.get());
      return instance;
    }

    /**
     * Assignment order follows the fields' declaration order; each get() on a memoized provider
     * returns the instance created on first call, so injecting the same activity twice reuses
     * those objects.
     */
    public final DiyActivity injectDiyActivity(DiyActivity instance) {
      // A new DiyPresenter is built on every inject, unlike the memoized adapter and layout
      // manager.
      IBasePActivity_MembersInjector.injectMPresenter(instance, diyPresenter());
      DiyActivity_MembersInjector.injectMAdapter(instance, provideColorAdapterProvider.get());
      DiyActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      DiyActivity_MembersInjector.injectMLinearLayoutManager(instance, providerLinearLayoutManagerProvider.get());
      DiyActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      return instance;
    }
  }

  /**
   * Objects here are memoized per subcomponent, so one activity injection shares a single adapter,
   * bonus list and presenter.
   */
  public static final class MoreDetailActivitySubcomponentImpl implements ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent {
    public final MoreDetailActivitySubcomponentImpl moreDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<BonusBean>> provideBonusProvider;

    public Provider<List<String>> provideBonusIdsProvider;

    public Provider<MoreAdapter> provideMoreAdapterProvider;

    public Provider<MorePresenter> morePresenterProvider;

    public Provider<LinearLayoutManager> provideRecycleLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

    private MoreDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, MoreModule moreModuleParam,
        MoreDetailActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(moreModuleParam, activity);

    }

    public final void initialize(final MoreModule moreModuleParam, final MoreDetailActivity activity) {
      // Presenter is memoized, so repeated injection through this subcomponent hands back the same
      // presenter.
      this.morePresenterProvider = DoubleCheck.provider(MorePresenter_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider));

      this.provideBonusProvider = DoubleCheck.provider(MoreModule_ProvideBonusFactory.create(moreModuleParam));

      // Not wrapped in DoubleCheck: every get() reruns the module method and may return a fresh
      // list, unlike the other providers here.
      this.provideBonusIdsProvider = MoreModule_ProvideBonusIdsFactory.create(moreModuleParam);

      // Both list providers must already be assigned, since the factory keeps the references it is
      // given. The adapter calls the ids provider once when built; later get() calls on it may
      // return a different list.
      this.provideMoreAdapterProvider = DoubleCheck.provider(MoreModule_ProvideMoreAdapterFactory.create(moreModuleParam, provideBonusProvider, provideBonusIdsProvider));

      this.provideRecycleLinearLayoutManagerProvider = DoubleCheck.provider(MoreModule_ProvideRecycleLinearLayoutManagerFactory.create(moreModuleParam, appGlobalComponentImpl.applicationProvider));

      this.provideDividerDecorationProvider = DoubleCheck.provider(MoreModule_ProvideDividerDecorationFactory.create(moreModuleParam, appGlobalComponentImpl.applicationProvider));

    }

    @Override
    public void inject(MoreDetailActivity activity) {
      injectMoreDetailActivity(activity);
    }

    public final MoreDetailActivity injectMoreDetailActivity(MoreDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, morePresenterProvider.get());
      MoreDetailActivity_MembersInjector.injectMMoreAdapter(instance, provideMoreAdapterProvider.get());
      // Same memoized list that backs the adapter, so changes to mData are seen by the adapter.
      MoreDetailActivity_MembersInjector.injectMData(instance, provideBonusProvider.get());
      MoreDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      MoreDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideRecycleLinearLayoutManagerProvider.get());
      MoreDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideDividerDecorationProvider.get());
      // The provider itself is injected, not a value, so the activity can obtain the id list again
      // on demand; each call reruns the module method.
      MoreDetailActivity_MembersInjector.injectMBonusIds(instance, provideBonusIdsProvider);
      return instance;
    }
  }

  /**
   * Presenter, adapter, layout manager and decoration are memoized per subcomponent; the lock
   * manager is shared app-wide.
   */
  public static final class AchieveBadgeDetailActivitySubcomponentImpl implements ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent {
    public final AchieveBadgeDetailActivitySubcomponentImpl achieveBadgeDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<AchieveBadgeDetailPresenter> achieveBadgeDetailPresenterProvider;

    public Provider<BadgeDetailAdapter> provideBadgeAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private AchieveBadgeDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveDetailModule achieveDetailModuleParam, AchieveBadgeDetailActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(achieveDetailModuleParam, activity);

    }

    public final void initialize(final AchieveDetailModule achieveDetailModuleParam,
        final AchieveBadgeDetailActivity activity) {
      this.achieveBadgeDetailPresenterProvider = DoubleCheck.provider(AchieveBadgeDetailPresenter_Factory.create());

      // The adapter is given the parent's cache and lock manager providers, so it sees the same
      // app-level instances as the rest of the app.
      this.provideBadgeAdapterProvider = DoubleCheck.provider(AchieveDetailModule_ProvideBadgeAdapterFactory.create(achieveDetailModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideLockManagerProvider));

      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveDetailModule_ProvideLinearLayoutManagerFactory.create(achieveDetailModuleParam, appGlobalComponentImpl.applicationProvider));

      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveDetailModule_ProvideGridDividerItemDecorationFactory.create(achieveDetailModuleParam));

    }

    @Override
    public void inject(AchieveBadgeDetailActivity activity) {
      injectAchieveBadgeDetailActivity(activity);
    }

    public final AchieveBadgeDetailActivity injectAchieveBadgeDetailActivity(
        AchieveBadgeDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, achieveBadgeDetailPresenterProvider.get());
      AchieveBadgeDetailActivity_MembersInjector.injectMAdapter(instance, provideBadgeAdapterProvider.get());
      AchieveBadgeDetailActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveBadgeDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      // Same lock manager instance the adapter was built with, taken from the parent provider.
      AchieveBadgeDetailActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  public static final class AchieveWallActivitySubcomponentImpl implements ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent {
    public final AchieveWallActivitySubcomponentImpl achieveWallActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<IBadgesType>> provideBadgeTypeListProvider;

    public Provider<AchieveWallAdapter> provideAchieveWallAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private AchieveWallActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveWallModule achieveWallModuleParam, AchieveWallActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(achieveWallModuleParam, activity);

    }

    public final void initialize(final AchieveWallModule achieveWallModuleParam,
        final AchieveWallActivity activity) {
      // The badge list is built from the app-level growth and challenge badge type providers and
      // then memoized, so the adapter below always sees one list.
      this.provideBadgeTypeListProvider = DoubleCheck.provider(AchieveWallModule_ProvideBadgeTypeListFactory.create(achieveWallModuleParam, appGlobalComponentImpl.provideGrowthBadgesTypeProvider, appGlobalComponentImpl.provideChallengeBadgesTypeProvider));

      // Must follow the badge list assignment because the factory captures that provider
      // reference.
      this.provideAchieveWallAdapterProvider = DoubleCheck.provider(AchieveWallModule_ProvideAchieveWallAdapterFactory.create(achieveWallModuleParam, provideBadgeTypeListProvider));

      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveWallModule_ProvideLinearLayoutManagerFactory.create(achieveWallModuleParam, appGlobalComponentImpl.applicationProvider));

      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveWallModule_ProvideGridDividerItemDecorationFactory.create(achieveWallModuleParam));

    }

    @Override
    public void inject(AchieveWallActivity activity) {
      injectAchieveWallActivity(activity);
    }

    public final AchieveWallActivity injectAchieveWallActivity(AchieveWallActivity instance) {
      // No presenter of its own: the app component supplies the null presenter for this screen,
      // and SchemeActivity does the same.
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveWallActivity_MembersInjector.injectMAdapter(instance, provideAchieveWallAdapterProvider.get());
      AchieveWallActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveWallActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      AchieveWallActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }
  }

  /**
   * No module and no local providers; every dependency comes straight from the app component at
   * inject time.
   */
  public static final class JigsawShareActivitySubcomponentImpl implements ActivityModuleInject_JigsawShareActivityInject.JigsawShareActivitySubcomponent {
    public final JigsawShareActivitySubcomponentImpl jigsawShareActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private JigsawShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        JigsawShareActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(JigsawShareActivity activity) {
      injectJigsawShareActivity(activity);
    }

    public final JigsawShareActivity injectJigsawShareActivity(JigsawShareActivity instance) {
      JigsawShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      JigsawShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      JigsawShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Nothing is memoized here: each injection builds a new SplashPresenter with its own SplashModel
   * and NewLoginTransferModel.
   */
  public static final class SplashActivitySubcomponentImpl implements ActivityModuleInject_SplashActivityInject.SplashActivitySubcomponent {
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SplashActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SplashActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * A new SplashModel per call; the retrofit manager must be non-null or
     * checkNotNullFromComponent throws.
     */
    public final SplashModel splashModel() {
      return new SplashModel(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fields are set after construction, so the model's constructor cannot use any of these four
     * dependencies.
     */
    public final NewLoginTransferModel injectNewLoginTransferModel(NewLoginTransferModel instance) {
      LoginTransferModel_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      LoginTransferModel_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      LoginTransferModel_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      LoginTransferModel_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final NewLoginTransferModel newLoginTransferModel() {
      return injectNewLoginTransferModel(NewLoginTransferModel_Factory.newInstance());
    }

    public final SplashPresenter splashPresenter() {
      // The presenter is constructed with the model and cache before its fields are injected; the
      // constructor can only rely on those two.
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(splashModel(), Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache())));
    }

    public final SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      // A fresh login transfer model per presenter, already fully injected before it is assigned.
      BaseSplashPresenter_MembersInjector.injectMLoginTransferModel(instance, newLoginTransferModel());
      SplashPresenter_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      SplashPresenter_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      SplashPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      // Building the presenter here creates the whole chain (model, login transfer model) on every
      // inject call.
      IBasePActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
      return instance;
    }
  }

  public static final class SchemeActivitySubcomponentImpl implements ActivityModuleInject_SchemeActivityInject.SchemeActivitySubcomponent {
    public final SchemeActivitySubcomponentImpl schemeActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SchemeActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SchemeActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(SchemeActivity activity) {
      injectSchemeActivity(activity);
    }

    public final SchemeActivity injectSchemeActivity(SchemeActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      SchemeActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class SettingActivitySubcomponentImpl implements ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent {
    public final SettingActivitySubcomponentImpl settingActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<RecyclerMusicAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private SettingActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, SettingModule settingModuleParam,
        SettingActivity activity) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(settingModuleParam, activity);

    }

    /**
     * Returns a new presenter on each call; nothing here caches it.
     */
    public final SettingPresenter<IView> settingPresenterOfIView() {
      return injectSettingPresenter(SettingPresenter_Factory.newInstance());
    }
  }
}
