package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.AchieveChallengeModule;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeTypeDataFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveGrowthModule;
import com.melritor.di.module.AchieveGrowthModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthListFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.FeedbackUsageModule;
import com.melritor.di.module.FeedbackUsageModule_ProvideAdapterFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideItemDecorationFactory;
import com.melritor.di.module.PackageModule;
import com.melritor.di.module.PackageModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownModule;
import com.melritor.di.module.TownModule_ProvideComingSoonFactory;
import com.melritor.di.module.TownModule_ProvideDataFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.FeedBackPresenter_Factory;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter_Factory;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment_MembersInjector;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment_MembersInjector;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.NewTownFragment_MembersInjector;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.PackageFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumStoreFragment;
import com.melritor.ui.fragment.PremiumStoreFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.PremiumVipFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/*
 * Fragment subcomponent implementations, each wiring its fragment's dependencies
 * and injecting them into the fragment.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Its providers are fields that the injection method reads; they must be assigned before
   * injection runs or get() fails on null.
   */
  public static final class CreateInProgressFragmentSubcomponentImpl implements FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent {
    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CreateInProgressFragment injectCreateInProgressFragment(
        CreateInProgressFragment instance) {
      // The base presenter slot is filled with the null presenter from the app component, so this
      // fragment has no real presenter of its own.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      // checkNotNullFromComponent throws a NullPointerException here if the parent component's
      // cache provision returns null, so a missing cache fails at injection time rather than later
      // inside the fragment.
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class FeedBackAppFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent {
    /**
     * The self-reference field is unused inside this class; the subcomponent keeps only the parent
     * component reference.
     */
    public final FeedBackAppFragmentSubcomponentImpl feedBackAppFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The fragment argument is accepted but not stored, so the subcomponent holds no reference to
     * the fragment instance.
     */
    private FeedBackAppFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        FeedBackAppFragment feedBackAppFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(FeedBackAppFragment t) {
      injectFeedBackAppFragment(t);
    }
  }

  public static final class PremiumVipFragmentSubcomponentImpl implements FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent {
    public final PremiumVipFragmentSubcomponentImpl premiumVipFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumVipFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PremiumVipFragment premiumVipFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PremiumVipFragment t) {
      injectPremiumVipFragment(t);
    }

    public final PremiumVipFragment injectPremiumVipFragment(PremiumVipFragment instance) {
      // Only the null presenter and the global cache are injected; there are no local providers,
      // so nothing is initialised in the constructor.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      PremiumVipFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class PremiumStoreFragmentSubcomponentImpl implements FragmentModuleInject_PremiumStoreFragmentInject.PremiumStoreFragmentSubcomponent {
    public final PremiumStoreFragmentSubcomponentImpl premiumStoreFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumStoreFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PremiumStoreFragment premiumStoreFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(PremiumStoreFragment t) {
      injectPremiumStoreFragment(t);
    }

    public final PremiumStoreFragment injectPremiumStoreFragment(PremiumStoreFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // Both casts rely on the parent's providers yielding these exact types; a mismatch surfaces
      // as ClassCastException when the fragment is injected.
      PremiumStoreFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      PremiumStoreFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      PremiumStoreFragment_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class NewTownFragmentSubcomponentImpl implements FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent {
    public Provider<TownFragmentPresenter> townFragmentPresenterProvider;

    public Provider<List<TownDataBean.TownItemData>> provideDataProvider;

    public Provider<TownDataBean.ComingSoon> provideComingSoonProvider;

    public final NewTownFragmentSubcomponentImpl newTownFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The module and fragment are used only in initialize; after construction only the providers
     * built from them are kept.
     */
    private NewTownFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, TownModule module,
        NewTownFragment newTownFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, newTownFragmentParam);
    }

    public final void initialize(TownModule module, NewTownFragment newTownFragmentParam) {
      // The presenter is wrapped in DoubleCheck, so one subcomponent instance hands out a single
      // presenter no matter how many times inject runs; a new subcomponent gets a new presenter.
      this.townFragmentPresenterProvider = DoubleCheck.provider(TownFragmentPresenter_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider));
      // Unscoped: every get() on this provider calls the module again with the current global
      // cache, so the town list is rebuilt on each request rather than shared.
      this.provideDataProvider = TownModule_ProvideDataFactory.create(module, appGlobalComponentImpl.provideGlobalCacheProvider);
      this.provideComingSoonProvider = TownModule_ProvideComingSoonFactory.create(module, appGlobalComponentImpl.provideGlobalCacheProvider);
    }

    @Override
    public void inject(NewTownFragment t) {
      injectNewTownFragment(t);
    }

    public final NewTownFragment injectNewTownFragment(NewTownFragment instance) {
      // Unlike most fragments here, which receive the component's null presenter, this one gets a
      // real presenter scoped to the subcomponent.
      IBasePFragment_MembersInjector.injectMPresenter(instance, townFragmentPresenterProvider.get());
      // The fragment receives the Provider itself, not a list, so it decides when the data is
      // produced and can fetch a fresh list by calling get() again.
      NewTownFragment_MembersInjector.injectMTownData(instance, provideDataProvider);
      // DoubleCheck.lazy defers the coming-soon lookup until first use and then keeps that single
      // value, even though the underlying provider is unscoped.
      NewTownFragment_MembersInjector.injectComingSoon(instance, DoubleCheck.lazy(provideComingSoonProvider));
      // The cast is needed because the parent's lock manager provider is not typed as
      // LockFunctionManager; if that binding changes type, this throws ClassCastException at
      // injection.
      NewTownFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  public static final class PackageFragmentSubcomponentImpl implements FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent {
    public Provider<PackageAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public final PackageFragmentSubcomponentImpl packageFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Providers are created in initialize during construction, so injection can run immediately
     * afterwards.
     */
    private PackageFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl, PackageModule module,
        PackageFragment packageFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, packageFragmentParam);
    }

    public final void initialize(PackageModule module, PackageFragment packageFragmentParam) {
      // The adapter is scoped, so repeated injections from this subcomponent reuse one adapter,
      // while the divider and layout manager below are unscoped and built anew per get().
      this.provideAdapterProvider = DoubleCheck.provider(PackageModule_ProvideAdapterFactory.create(module, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridDividerItemDecorationProvider = PackageModule_ProvideGridDividerItemDecorationFactory.create(module, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = PackageModule_ProvideGridLayoutManagerFactory.create(module, appGlobalComponentImpl.applicationProvider);
    }

    @Override
    public void inject(PackageFragment t) {
      injectPackageFragment(t);
    }

    public final PackageFragment injectPackageFragment(PackageFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      PackageFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      // The decoration and layout manager are passed as Providers, so each get() by the fragment
      // yields a new object; a LayoutManager can be attached to only one RecyclerView, which this
      // allows.
      PackageFragment_MembersInjector.injectMDividerItemDecoration(instance, provideGridDividerItemDecorationProvider);
      PackageFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      return instance;
    }
  }

  public static final class FeedBackUsageFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent {
    public Provider<FeedbackUsagePictureAdapter> provideAdapterProvider;

    public Provider<LinearLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideItemDecorationProvider;

    public Provider<NewLoginTransferModel> newLoginTransferModelProvider;

    public Provider<FeedBackPresenter> feedBackPresenterProvider;

    public final FeedBackUsageFragmentSubcomponentImpl feedBackUsageFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackUsageFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        FeedbackUsageModule module, FeedBackUsageFragment feedBackUsageFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, feedBackUsageFragmentParam);
    }

    public final void initialize(FeedbackUsageModule module, FeedBackUsageFragment feedBackUsageFragmentParam) {
      // All three view helpers are scoped, so re-injecting the same fragment through this
      // subcomponent returns the same adapter, layout manager and decoration objects.
      this.provideAdapterProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideAdapterFactory.create(module));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideGridLayoutManagerFactory.create(module, appGlobalComponentImpl.applicationProvider));
      this.provideItemDecorationProvider = DoubleCheck.provider(FeedbackUsageModule_ProvideItemDecorationFactory.create(module));
      // Unscoped, so each resolution of the presenter provider would create a new model; because
      // the presenter itself is scoped, in practice one model is built per subcomponent.
      this.newLoginTransferModelProvider = NewLoginTransferModel_Factory.create(appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.taskManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider);
      // The presenter depends on the model provider above, so that provider must be assigned first
      // or the factory would capture null.
      this.feedBackPresenterProvider = DoubleCheck.provider(FeedBackPresenter_Factory.create(newLoginTransferModelProvider, appGlobalComponentImpl.provideRetrofitManagerProvider));
    }

    @Override
    public void inject(FeedBackUsageFragment t) {
      injectFeedBackUsageFragment(t);
    }

    public final FeedBackUsageFragment injectFeedBackUsageFragment(FeedBackUsageFragment instance) {
      // The base presenter slot gets the null presenter; the real feedback presenter goes into its
      // own field injected at the end.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      FeedBackUsageFragment_MembersInjector.injectMFeedbackUsagePictureAdapter(instance, provideAdapterProvider.get());
      FeedBackUsageFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      FeedBackUsageFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideItemDecorationProvider.get());
      // A fresh CreamExtends is created on every injection with no provider or scope, so it is
      // never shared between fragments.
      FeedBackUsageFragment_MembersInjector.injectMCreamExtends(instance, new CreamExtends());
      FeedBackUsageFragment_MembersInjector.injectMFeedBackPresenter(instance, feedBackPresenterProvider.get());
      return instance;
    }
  }

  public static final class AchieveChallengeFragmentSubcomponentImpl implements FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent {
    public Provider<List<ChallengeBadgesType>> provideChallengeTypeDataProvider;

    public Provider<ChallengeBadgesAdapter> provideChallengeBadgesAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AchieveChallengeFragmentSubcomponentImpl achieveChallengeFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveChallengeFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveChallengeModule module, AchieveChallengeFragment achieveChallengeFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, achieveChallengeFragmentParam);
    }

    public final void initialize(AchieveChallengeModule module, AchieveChallengeFragment achieveChallengeFragmentParam) {
      // The type list is scoped and then fed to the adapter factory, so the adapter and any other
      // consumer see the same list instance; it must be assigned before the adapter provider.
      this.provideChallengeTypeDataProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideChallengeTypeDataFactory.create(module, appGlobalComponentImpl.provideChallengeBadgesTypeProvider));
      // Depends on provideChallengeTypeDataProvider being initialised on the previous line;
      // reordering these assignments would pass null to the factory.
      this.provideChallengeBadgesAdapterProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory.create(module, provideChallengeTypeDataProvider));
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideLinearLayoutManagerFactory.create(module, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveChallengeModule_ProvideGridDividerItemDecorationFactory.create(module));
    }

    @Override
    public void inject(AchieveChallengeFragment t) {
      injectAchieveChallengeFragment(t);
    }

    public final AchieveChallengeFragment injectAchieveChallengeFragment(
        AchieveChallengeFragment instance) {
      // All four injected objects come from scoped providers, so injecting twice with the same
      // subcomponent reuses them.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveChallengeFragment_MembersInjector.injectMAdapter(instance, provideChallengeBadgesAdapterProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class AchieveGrowthFragmentSubcomponentImpl implements FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent {
    public Provider<List<GrowthBadgesType>> provideGrowthListProvider;

    public Provider<GrowthBadgesAdapter> provideGrowthBadgesAdapterProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AchieveGrowthFragmentSubcomponentImpl achieveGrowthFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveGrowthFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveGrowthModule module, AchieveGrowthFragment achieveGrowthFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(module, achieveGrowthFragmentParam);
    }

    public final void initialize(AchieveGrowthModule module, AchieveGrowthFragment achieveGrowthFragmentParam) {
      // The growth list combines the novice, explore and expert badge types from the parent
      // component into one scoped list, built once per subcomponent.
      this.provideGrowthListProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGrowthListFactory.create(module, appGlobalComponentImpl.provideNoviceGrowthBadgesTypeProvider, appGlobalComponentImpl.provideExploreGrowthBadgesTypeProvider, appGlobalComponentImpl.provideExpertGrowthBadgesTypeProvider));
      // Must follow the list provider's assignment since the adapter factory captures that
      // provider field.
      this.provideGrowthBadgesAdapterProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory.create(module, provideGrowthListProvider));
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideLinearLayoutManagerFactory.create(module, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(AchieveGrowthModule_ProvideGridDividerItemDecorationFactory.create(module));
    }

    @Override
    public void inject(AchieveGrowthFragment t) {
      injectAchieveGrowthFragment(t);
    }

    public final AchieveGrowthFragment injectAchieveGrowthFragment(AchieveGrowthFragment instance) {
      // As with the challenge fragment, every injected helper is scoped to this subcomponent and
      // only the presenter comes from the app component.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveGrowthFragment_MembersInjector.injectMAdapter(instance, provideGrowthBadgesAdapterProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }
}
