package com.melritor.di.inject;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.telbelix.vick.base.delegate.AppDelegate_MembersInjector;
import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.base.IHomeItem;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentDataFactory;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.CreateModule;
import com.melritor.di.module.CreateModule_ProvideCreateFragmentListFactory;
import com.melritor.di.module.CreateModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.HomeModule;
import com.melritor.di.module.HomeModule_ProvideBannerLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideCarouselViewPagerFactory;
import com.melritor.di.module.HomeModule_ProvideCategoryFragmentsFactory;
import com.melritor.di.module.HomeModule_ProvideCircleLinearLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.HomeModule_ProvidePageAdapterFactory;
import com.melritor.di.module.HomeModule_ProviderTextViewFactory;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MineFragmentModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.MineFragmentModule_ProvideLoginTownUserHeadsFactory;
import com.melritor.di.module.MineFragmentModule_ProvideMineCompleteFragmentsFactory;
import com.melritor.di.module.NewPremiumModule;
import com.melritor.di.module.NewPremiumModule_ProvideDataFactory;
import com.melritor.di.module.NewPremiumModule_ProvideFragmentStateAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.mvp.presenter.HomePresenter_Factory;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.MinePresenter_Factory;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.NewAchieveActivity_MembersInjector;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.NewPremiumActivity_MembersInjector;
import com.melritor.ui.fragment.AchieveBaseFragment;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.BaseSubCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.CreateFragment_MembersInjector;
import com.melritor.ui.fragment.HomeBaseFragment_MembersInjector;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.HomeVipFragment_MembersInjector;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineFragment_MembersInjector;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.ui.view.navigation.NavigationTabBar;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

public final class DaggerAppGlobalComponent {
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {
    public final AppComponent appComponent;

    /**
     * Self reference handed to each subcomponent builder so subcomponents reach the shared
     * app-level providers through one object.
     */
    public final AppGlobalComponentImpl appGlobalComponentImpl = this;

    @Override
    public void inject(AppDelegate appDelegate) {
      injectAppDelegate(appDelegate);
    }

    @Override
    public MainComponent.Builder provideMainComponent() {
      // Each call returns a new builder, so every built subcomponent has its own scoped providers
      // and its own FragmentManager.
      return new MainComponentBuilder(appGlobalComponentImpl);
    }

    @Override
    public MineComponent.Builder provideMineComponent() {
      return new MineComponentBuilder(appGlobalComponentImpl);
    }

    @Override
    public HomeComponent.Builder provideHomeComponent() {
      return new HomeComponentBuilder(appGlobalComponentImpl);
    }

    @Override
    public AchieveNewComponent.Builder provideAchieveComponent() {
      return new AchieveNewComponentBuilder(appGlobalComponentImpl);
    }

    @Override
    public PremiumNewComponent.Builder providePremiumComponent() {
      return new PremiumNewComponentBuilder(appGlobalComponentImpl);
    }

    @Override
    public CreateFragmentComponent.Builder provideCreateFragmentComponent() {
      return new CreateFragmentComponentBuilder(appGlobalComponentImpl);
    }

    /**
     * Fills the delegate's Android injector and both lifecycle fields; each lifecycle value is
     * null-checked and a null from the app component throws instead of being stored.
     */
    public final AppDelegate injectAppDelegate(AppDelegate instance) {
      AppDelegate_MembersInjector.injectMDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AppDelegate_MembersInjector.injectMAppBaseLifecycle(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppBaseLifecycle()));
      AppDelegate_MembersInjector.injectMAppRxLifecycle(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppRxLifecycle()));
      return instance;
    }

    /**
     * Adapts the app component's application() to a Provider so scoped bindings, such as the home
     * banner layout, can depend on it; every get() re-reads and null-checks.
     */
    public static final class ApplicationProvider implements Provider<Application> {
      public final AppComponent appComponent;

      public ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Each get() delegates to the app component and throws on a null cache; no caching happens in
     * this wrapper.
     */
    public static final class ProvideGlobalCacheProvider implements Provider<Cache<String, Object>> {
      public final AppComponent appComponent;

      public ProvideGlobalCacheProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Cache<String, Object> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideGlobalCache());
      }
    }

    /**
     * Wraps provideRetrofitManager; every get() asks the app component again and rejects null.
     */
    public static final class ProvideRetrofitManagerProvider implements Provider<RepositoryManager> {
      public final AppComponent appComponent;

      public ProvideRetrofitManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RepositoryManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRetrofitManager());
      }
    }
  }

  public static final class CreateFragmentComponentImpl implements CreateFragmentComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final CreateFragmentComponentImpl createFragmentComponentImpl = this;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<List<BaseSubCreateFragment>> provideCreateFragmentListProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

    /**
     * The constructor only stores the parent and runs initialize; the module and FragmentManager
     * are consumed there and not kept as fields.
     */
    private CreateFragmentComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CreateModule createModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(createModuleParam, fragmentManagerParam);
    }

    public final void initialize(final CreateModule createModuleParam,
        final FragmentManager fragmentManagerParam) {
      // The pager adapter factory below takes this list provider as an argument, so it must be
      // assigned first; a null field here would be captured by the factory.
      this.provideCreateFragmentListProvider = DoubleCheck.provider(CreateModule_ProvideCreateFragmentListFactory.create(createModuleParam));
      // Wraps the caller's FragmentManager as a constant provider; every adapter built in this
      // component uses that one manager.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      this.provideFragmentPagerAdapterProvider = DoubleCheck.provider(CreateModule_ProvideFragmentPagerAdapterFactory.create(createModuleParam, provideCreateFragmentListProvider, fragmentManagerProvider));
    }

    @Override
    public void inject(CreateFragment createFragment) {
      injectCreateFragment(createFragment);
    }

    public final CreateFragment injectCreateFragment(CreateFragment instance) {
      // The presenter slot is filled from the app component's null presenter, so this fragment
      // runs without a real presenter; the pager adapter and list come from this component's
      // scoped providers.
      IBasePFragment_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      // A new CreamExtends is made on every injection, unlike the scoped list and adapter.
      CreateFragment_MembersInjector.injectMCreamExtends(instance, new CreamExtends());
      // Throws NullPointerException if the app component returns a null cache, rather than
      // injecting null.
      CreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // Same list instance the scoped adapter below was built with, since both come from one
      // DoubleCheck provider.
      CreateFragment_MembersInjector.injectMData(instance, provideCreateFragmentListProvider.get());
      CreateFragment_MembersInjector.injectMFragmentPagerAdapter(instance, provideFragmentPagerAdapterProvider.get());
      return instance;
    }
  }

  public static final class PremiumNewComponentImpl implements PremiumNewComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final PremiumNewComponentImpl premiumNewComponentImpl = this;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<List<BaseVbFragment>> provideDataProvider;

    public Provider<FragmentPagerAdapter> provideFragmentStateAdapterProvider;

    private PremiumNewComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewPremiumModule newPremiumModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(newPremiumModuleParam, fragmentManagerParam);
    }

    public final void initialize(final NewPremiumModule newPremiumModuleParam,
        final FragmentManager fragmentManagerParam) {
      // Constant provider over the FragmentManager given to the builder.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      // Order among these three assignments matters only in that the adapter factory reads both
      // provider fields, so they must be set before it.
      this.provideDataProvider = DoubleCheck.provider(NewPremiumModule_ProvideDataFactory.create(newPremiumModuleParam));
      // Scoped per component: repeated injections through the same PremiumNewComponentImpl share
      // one adapter and one fragment list, while a new component from a new builder gets new ones.
      this.provideFragmentStateAdapterProvider = DoubleCheck.provider(NewPremiumModule_ProvideFragmentStateAdapterFactory.create(newPremiumModuleParam, fragmentManagerProvider, provideDataProvider));
    }

    @Override
    public void inject(NewPremiumActivity newPremiumActivity) {
      injectNewPremiumActivity(newPremiumActivity);
    }

    public final NewPremiumActivity injectNewPremiumActivity(NewPremiumActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      NewPremiumActivity_MembersInjector.injectMAdapter(instance, provideFragmentStateAdapterProvider.get());
      return instance;
    }
  }

  public static final class AchieveNewComponentImpl implements AchieveNewComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final AchieveNewComponentImpl achieveNewComponentImpl = this;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<List<AchieveBaseFragment>> provideFragmentDataProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

    private AchieveNewComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AchieveNewModule achieveNewModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(achieveNewModuleParam, fragmentManagerParam);
    }

    public final void initialize(final AchieveNewModule achieveNewModuleParam,
        final FragmentManager fragmentManagerParam) {
      // Assigned before the adapter factory because that factory captures this provider; moving it
      // below would pass null.
      this.provideFragmentDataProvider = DoubleCheck.provider(AchieveNewModule_ProvideFragmentDataFactory.create(achieveNewModuleParam));
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      this.provideFragmentPagerAdapterProvider = DoubleCheck.provider(AchieveNewModule_ProvideFragmentPagerAdapterFactory.create(achieveNewModuleParam, provideFragmentDataProvider, fragmentManagerProvider));
    }

    @Override
    public void inject(NewAchieveActivity newAchieveActivity) {
      injectNewAchieveActivity(newAchieveActivity);
    }

    public final NewAchieveActivity injectNewAchieveActivity(NewAchieveActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, appGlobalComponentImpl.appComponent.provideNullPresenter());
      NewAchieveActivity_MembersInjector.injectMAdapter(instance, provideFragmentPagerAdapterProvider.get());
      // The casts exist because these shared providers are typed loosely on the global component;
      // a provider returning another type fails here with ClassCastException.
      NewAchieveActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      NewAchieveActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }
  }

  public static final class HomeComponentImpl implements HomeComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final HomeComponentImpl homeComponentImpl = this;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<List<IHomeItem>> provideCategoryFragmentsProvider;

    public Provider<HomePresenter> homePresenterProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPageAdapterProvider;

    public Provider<View> provideBannerLayoutProvider;

    public Provider<CarouselViewPager> provideCarouselViewPagerProvider;

    public Provider<LinearLayout> provideCircleLinearLayoutProvider;

    public Provider<List<TextView>> providerTextViewProvider;

    public Provider<NavigationPageAdapter> providePageAdapterProvider;

    private HomeComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        HomeModule homeModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(homeModuleParam, fragmentManagerParam);
    }

    public final void initialize(final HomeModule homeModuleParam,
        final FragmentManager fragmentManagerParam) {
      this.provideCategoryFragmentsProvider = DoubleCheck.provider(HomeModule_ProvideCategoryFragmentsFactory.create(homeModuleParam));
      // The presenter is built from the same scoped category list that the pager and page adapters
      // use, so presenter, pager and tab adapter all see one list instance for this component.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(provideCategoryFragmentsProvider, appGlobalComponentImpl.provideGlobalCacheProvider));
      // Must be assigned before the page adapter factory on the next line, which captures it.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      // Not wrapped in DoubleCheck, and the fragment receives the Provider itself rather than an
      // adapter, so every get() by the fragment builds a fresh FragmentPagerAdapter over the
      // shared list.
      this.provideFragmentPageAdapterProvider = HomeModule_ProvideFragmentPageAdapterFactory.create(homeModuleParam, provideCategoryFragmentsProvider, fragmentManagerProvider);
      // The banner view is scoped, and the carousel and circle layout below are derived from this
      // same provider, so both refer to views from one inflated banner per component.
      this.provideBannerLayoutProvider = DoubleCheck.provider(HomeModule_ProvideBannerLayoutFactory.create(homeModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideCarouselViewPagerProvider = DoubleCheck.provider(HomeModule_ProvideCarouselViewPagerFactory.create(homeModuleParam, provideBannerLayoutProvider));
      this.provideCircleLinearLayoutProvider = DoubleCheck.provider(HomeModule_ProvideCircleLinearLayoutFactory.create(homeModuleParam, provideBannerLayoutProvider));
      this.providerTextViewProvider = DoubleCheck.provider(HomeModule_ProviderTextViewFactory.create(homeModuleParam));
      // Also unscoped and injected as a Provider; each get() makes a new NavigationPageAdapter,
      // while the title views and category list it receives stay the single scoped instances.
      this.providePageAdapterProvider = HomeModule_ProvidePageAdapterFactory.create(homeModuleParam, providerTextViewProvider, provideCategoryFragmentsProvider, appGlobalComponentImpl.applicationProvider);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      // Scoped presenter: injecting several fragments through one HomeComponentImpl gives them the
      // same HomePresenter.
      IBasePFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
      // Passes the Provider, not an adapter; see the unscoped binding in initialize.
      HomeBaseFragment_MembersInjector.injectMFragmentPagerAdapter(instance, provideFragmentPageAdapterProvider);
      HomeBaseFragment_MembersInjector.injectMLayoutBanner(instance, provideBannerLayoutProvider.get());
      HomeBaseFragment_MembersInjector.injectMVpCarousel(instance, provideCarouselViewPagerProvider.get());
      HomeBaseFragment_MembersInjector.injectMCircleLinerLayout(instance, provideCircleLinearLayoutProvider.get());
      HomeBaseFragment_MembersInjector.injectMTitleTextViewList(instance, providerTextViewProvider.get());
      HomeBaseFragment_MembersInjector.injectListener(instance, providePageAdapterProvider);
      HomeBaseFragment_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      HomeBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      HomeBaseFragment_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      // Injected through the HomeVipFragment injector, so HomeFragment carries members declared on
      // that type in its hierarchy.
      HomeVipFragment_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class MineComponentImpl implements MineComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final MineComponentImpl mineComponentImpl = this;

    public Provider<MinePresenter> minePresenterProvider;

    public Provider<List<ArtWorkBaseFragment>> provideMineCompleteFragmentsProvider;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

    public Provider<List<LoginTownUserHead>> provideLoginTownUserHeadsProvider;

    private MineComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MineFragmentModule mineFragmentModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(mineFragmentModuleParam, fragmentManagerParam);
    }

    public final void initialize(final MineFragmentModule mineFragmentModuleParam,
        final FragmentManager fragmentManagerParam) {
      // The retrofit manager provider is passed twice, filling two separate constructor parameters
      // of the presenter with the same RepositoryManager source.
      this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(appGlobalComponentImpl.colorImageManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.provideRetrofitManagerProvider));
      this.provideMineCompleteFragmentsProvider = DoubleCheck.provider(MineFragmentModule_ProvideMineCompleteFragmentsFactory.create(mineFragmentModuleParam));
      // Set before the pager adapter factory that reads it.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      this.provideFragmentPagerAdapterProvider = DoubleCheck.provider(MineFragmentModule_ProvideFragmentPagerAdapterFactory.create(mineFragmentModuleParam, provideMineCompleteFragmentsProvider, fragmentManagerProvider));
      // Left unscoped and injected as a Provider, so each get() by the fragment asks the module
      // for a new list of user heads instead of reusing one.
      this.provideLoginTownUserHeadsProvider = MineFragmentModule_ProvideLoginTownUserHeadsFactory.create(mineFragmentModuleParam);
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    public final MineFragment injectMineFragment(MineFragment instance) {
      // One MinePresenter per component because the provider is wrapped in DoubleCheck.
      IBasePFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
      MineFragment_MembersInjector.injectMData(instance, provideMineCompleteFragmentsProvider.get());
      MineFragment_MembersInjector.injectMFragmentPagerAdapter(instance, provideFragmentPagerAdapterProvider.get());
      MineFragment_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      MineFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      MineFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // Fresh CreamExtends per injection, as in the create fragment.
      MineFragment_MembersInjector.injectMCreamExtends(instance, new CreamExtends());
      // Fetched directly from the app component with a null check, separate from the provider the
      // presenter uses, though both read provideRetrofitManager.
      MineFragment_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      MineFragment_MembersInjector.injectLoginUserHeads(instance, provideLoginTownUserHeadsProvider);
      return instance;
    }
  }

  public static final class MainComponentImpl implements MainComponent {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final MainComponentImpl mainComponentImpl = this;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<List<IBaseFragment>> provideMainFragmentsProvider;

    public Provider<FragmentPagerAdapter> provideFragmentPageAdapterProvider;

    public Provider<List<NavigationTabBar.Model>> provideNavigationModelsProvider;

    public Provider<MainModel> mainModelProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    /**
     * The parent is stored before initialize, which may read the global providers.
     */
    private MainComponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MainModule mainModuleParam, FragmentManager fragmentManagerParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(mainModuleParam, fragmentManagerParam);
    }

  }

}
