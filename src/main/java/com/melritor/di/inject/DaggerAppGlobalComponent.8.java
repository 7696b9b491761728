package com.melritor.di.inject;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.DiyColorBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.InvitedModule;
import com.melritor.di.module.InvitedModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.InvitedModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.InvitedModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.PackageDetailModule;
import com.melritor.di.module.PackageDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule;
import com.melritor.di.module.TownActivityModule_ProvideAdapterDataFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule_ProvideHeadAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter_Factory;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.BaseSharePresenter_MembersInjector;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiyPresenter_Factory;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter_Factory;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.mvp.presenter.GlobalLoginPresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.mvp.presenter.InvitedPresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter_MembersInjector;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.mvp.presenter.PackagePresenter_Factory;
import com.melritor.mvp.presenter.PackagePresenter_MembersInjector;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.mvp.presenter.TownPresenter_Factory;
import com.melritor.mvp.presenter.TownPresenter_MembersInjector;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.BaseLoginActivity_MembersInjector;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity_MembersInjector;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.TownActivity_MembersInjector;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DiyShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity_MembersInjector;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.InvitedActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

public final class DaggerAppGlobalComponent {

  public static final class DiyActivitySubcomponentImpl
      implements ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent {
    public Provider<DiySelectColorAdapter> provideColorAdapterProvider;

    public Provider<List<DiyColorBean>> provideListColorBeanProvider;

    public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private DiyActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        DiyModule diyModuleParam, DiyActivity diyActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // initialize reads providers from the parent component, so the parent must be assigned
      // first. Swapping these two lines would make the factories read a null parent.
      initialize(diyModuleParam, diyActivityParam);
    }

    public final DiyPresenter diyPresenter() {
      // Each call builds a new presenter around a new data model, so nothing is shared between
      // injections.
      return injectDiyPresenter(DiyPresenter_Factory.newInstance(new DiyLoadDataModel()));
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * This self-reference points at this subcomponent instance.
     */
    public final DiyActivitySubcomponentImpl diyActivitySubcomponentImpl = this;
  }

  public static final class DiyShareActivitySubcomponentImpl
      implements ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent {
    private DiyShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        DiyShareActivity diyShareActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(DiyShareActivity diyShareActivity) {
      injectDiyShareActivity(diyShareActivity);
    }

    public final DiySharePresenter diySharePresenter() {
      // Every call gives a new presenter with its own data model; only the cache comes from the
      // app component.
      return injectDiySharePresenter(DiySharePresenter_Factory.newInstance(new DiyLoadDataModel()));
    }

    public final DiySharePresenter injectDiySharePresenter(DiySharePresenter instance) {
      // Fails at injection time with a NullPointerException if the global cache provided by the
      // app component is null.
      BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final DiyShareActivity injectDiyShareActivity(DiyShareActivity instance) {
      // The presenter is built and injected first, so the activity receives a fully populated
      // presenter.
      IBasePActivity_MembersInjector.injectMPresenter(instance, diySharePresenter());
      // The parent's providers are raw, so each value is cast to the field's type.
      BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      // The activity and its presenter are both handed the cache that provideGlobalCache returns.
      DiyShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final DiyShareActivitySubcomponentImpl diyShareActivitySubcomponentImpl = this;
  }

  public static final class DragJigsawActivitySubcomponentImpl
      implements ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent {
    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerProvider;

    public Provider<DragContentItemAdapter> provideDragContentAdapterProvider;

    public Provider<DragBottomAdapter> provideDragBottomAdapterProvider;

    /**
     * The adapters, layout manager and divider come from this subcomponent's providers. The lock
     * and badge managers come from the parent component.
     */
    public final DragJigsawActivity injectDragJigsawActivity(DragJigsawActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, dragJigsawPresenter());
      DragJigsawActivity_MembersInjector.injectMAdapter(instance, provideDragBottomAdapterProvider.get());
      DragJigsawActivity_MembersInjector.injectMContentAdapter(instance, provideDragContentAdapterProvider.get());
      DragJigsawActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      DragJigsawActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerProvider.get());
      DragJigsawActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      DragJigsawActivity_MembersInjector.injectAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;
  }

  public static final class InvitedActivitySubcomponentImpl
      implements ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent {
    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<InvitedTaskListAdapter> provideBonusAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    private InvitedActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        InvitedModule invitedModuleParam, InvitedActivity invitedActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // The parent must be set before initialize, because the factories take the parent's
      // application provider.
      initialize(invitedModuleParam, invitedActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final InvitedModule invitedModuleParam,
        final InvitedActivity invitedActivityParam) {
      // Each DoubleCheck provider builds its object once per subcomponent and returns that
      // instance on every later get.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(InvitedModule_ProvideGridDividerItemDecorationFactory.create(invitedModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideBonusAdapterProvider = DoubleCheck.provider(InvitedModule_ProvideBonusAdapterFactory.create(invitedModuleParam));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(InvitedModule_ProvideGridLayoutManagerFactory.create(invitedModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(InvitedActivity invitedActivity) {
      injectInvitedActivity(invitedActivity);
    }

    public final InvitedPresenter injectInvitedPresenter(InvitedPresenter instance) {
      // checkNotNullFromComponent throws a NullPointerException if the app component returns null.
      // A missing manager therefore fails here, during injection, rather than later in the
      // presenter.
      InvitedPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final InvitedActivity injectInvitedActivity(InvitedActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, invitedPresenter());
      InvitedActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      InvitedActivity_MembersInjector.injectMAdapter(instance, provideBonusAdapterProvider.get());
      // GridLayoutManager extends LinearLayoutManager, so the grid instance fits this setter's
      // type.
      InvitedActivity_MembersInjector.injectMLinearLayoutManager(instance, provideGridLayoutManagerProvider.get());
      return instance;
    }

    public final InvitedPresenter invitedPresenter() {
      // No provider caches this presenter, so every inject call builds a new presenter and fills
      // in its repository manager.
      return injectInvitedPresenter(InvitedPresenter_Factory.newInstance());
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final InvitedActivitySubcomponentImpl invitedActivitySubcomponentImpl = this;
  }

  public static final class GlobalLoginActivitySubcomponentImpl
      implements ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent {
    public Provider<GlobalLoginPresenter> globalLoginPresenterProvider;

    private GlobalLoginActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        GlobalLoginActivity globalLoginActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(globalLoginActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final GlobalLoginActivity globalLoginActivityParam) {
      // Memoized, so the presenter is created on the first inject and reused for later injects
      // through this subcomponent. Its dependencies are passed as providers and are resolved by
      // the factory.
      this.globalLoginPresenterProvider = DoubleCheck.provider(GlobalLoginPresenter_Factory.create(appGlobalComponentImpl.colorImageManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(GlobalLoginActivity globalLoginActivity) {
      injectGlobalLoginActivity(globalLoginActivity);
    }

    public final GlobalLoginActivity injectGlobalLoginActivity(GlobalLoginActivity instance) {
      // Gets the presenter from the memoized provider instead of building a new one, unlike the
      // per-call presenters in the other subcomponents.
      IBasePActivity_MembersInjector.injectMPresenter(instance, globalLoginPresenterProvider.get());
      BaseLoginActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      BaseLoginActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final GlobalLoginActivitySubcomponentImpl globalLoginActivitySubcomponentImpl = this;
  }

  public static final class TownActivitySubcomponentImpl
      implements ActivityModuleInject_TownActivityInject$TownActivitySubcomponent {
    public Provider<List<TownUserHead>> provideAdapterDataProvider;

    public Provider<TownUserHeadAdapter> provideHeadAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    private TownActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        TownActivityModule townActivityModuleParam, TownActivity townActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // initialize reads the parent's application provider, so the parent must be assigned first.
      initialize(townActivityModuleParam, townActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final TownActivityModule townActivityModuleParam,
        final TownActivity townActivityParam) {
      // The head adapter and the presenter share the same user head data provider.
      this.provideHeadAdapterProvider = DoubleCheck.provider(TownActivityModule_ProvideHeadAdapterFactory.create(townActivityModuleParam, this.provideAdapterDataProvider = DoubleCheck.provider(TownActivityModule_ProvideAdapterDataFactory.create(townActivityModuleParam))));
      // Built with the application provider, so the decoration does not depend on this activity
      // instance.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(TownActivityModule_ProvideGridDividerItemDecorationFactory.create(townActivityModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(TownActivityModule_ProvideGridLayoutManagerFactory.create(townActivityModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(TownActivity townActivity) {
      injectTownActivity(townActivity);
    }

    public final TownPresenter injectTownPresenter(TownPresenter instance) {
      TownPresenter_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      // This is the same memoized list the head adapter was built with. Changes the presenter
      // makes to it are seen by the adapter. The provider is only set in initialize, so this must
      // not run before the constructor finishes.
      TownPresenter_MembersInjector.injectUserHeadData(instance, provideAdapterDataProvider.get());
      return instance;
    }

    public final TownActivity injectTownActivity(TownActivity instance) {
      // The presenter is injected before the head adapter is requested. The shared list already
      // exists, so the order does not change which instance either of them gets.
      IBasePActivity_MembersInjector.injectMPresenter(instance, townPresenter());
      TownActivity_MembersInjector.injectMHeadAdapter(instance, provideHeadAdapterProvider.get());
      // The decoration is wrapped as a lazy value, so it is built only when the activity first
      // calls get on it. Later calls return that same cached instance.
      TownActivity_MembersInjector.injectMGridDividerItemDecoration(instance, DoubleCheck.lazy(provideGridDividerItemDecorationProvider));
      // The layout manager is also deferred until the activity first asks for it, unlike the head
      // adapter above, which is built during injection.
      TownActivity_MembersInjector.injectMGridLayoutManager(instance, DoubleCheck.lazy(provideGridLayoutManagerProvider));
      TownActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    public final TownPresenter townPresenter() {
      // Each call gives a new presenter with a new TownModel.
      return injectTownPresenter(TownPresenter_Factory.newInstance(new TownModel()));
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final TownActivitySubcomponentImpl townActivitySubcomponentImpl = this;
  }

  public static final class LoginTransferActivitySubcomponentImpl
      implements ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent {
    public Provider<NewLoginTransferModel> newLoginTransferModelProvider;

    public Provider<NewLoginTransferPresenter> newLoginTransferPresenterProvider;

    private LoginTransferActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        LoginTransferActivity loginTransferActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // The parent field is assigned first because initialize pulls several of its providers.
      initialize(loginTransferActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final LoginTransferActivity loginTransferActivityParam) {
      // This model provider is not memoized, so every get builds a new model. The presenter
      // provider below is memoized and asks for the model only once, so each subcomponent ends up
      // with one model.
      this.newLoginTransferModelProvider = NewLoginTransferModel_Factory.create(appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.taskManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider);
      // Memoized, so repeated injects through this subcomponent hand out the same presenter and
      // model.
      this.newLoginTransferPresenterProvider = DoubleCheck.provider(NewLoginTransferPresenter_Factory.create(newLoginTransferModelProvider, appGlobalComponentImpl.colorImageManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(LoginTransferActivity loginTransferActivity) {
      injectLoginTransferActivity(loginTransferActivity);
    }

    public final LoginTransferActivity injectLoginTransferActivity(LoginTransferActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, newLoginTransferPresenterProvider.get());
      BaseLoginActivity_MembersInjector.injectMTaskManager(instance, (TaskManager) appGlobalComponentImpl.taskManagerProvider.get());
      BaseLoginActivity_MembersInjector.injectMAchieveBadgeManager(instance, (AchieveBadgeManager) appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final LoginTransferActivitySubcomponentImpl loginTransferActivitySubcomponentImpl = this;
  }

  public static final class PackageDetailActivitySubcomponentImpl
      implements ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent {
    public Provider<PackageDetailAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    private PackageDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        PackageDetailModule packageDetailModuleParam,
        PackageDetailActivity packageDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      // The factories read the parent's application provider, so initialize must follow that
      // assignment.
      initialize(packageDetailModuleParam, packageDetailActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final PackageDetailModule packageDetailModuleParam,
        final PackageDetailActivity packageDetailActivityParam) {
      this.provideAdapterProvider = DoubleCheck.provider(PackageDetailModule_ProvideAdapterFactory.create(packageDetailModuleParam));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(PackageDetailModule_ProvideGridDividerItemDecorationFactory.create(packageDetailModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(PackageDetailModule_ProvideGridLayoutManagerFactory.create(packageDetailModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(PackageDetailActivity packageDetailActivity) {
      injectPackageDetailActivity(packageDetailActivity);
    }

    public final PackagePresenter injectPackagePresenter(PackagePresenter instance) {
      // The presenter receives the same lock manager as the activity, since both read the parent's
      // provider.
      PackagePresenter_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    public final PackageDetailActivity injectPackageDetailActivity(PackageDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, packagePresenter());
      PackageDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      PackageDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      PackageDetailActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      // The lock manager is fetched from the parent again here. The activity and its presenter
      // receive what that provider returns on each get.
      PackageDetailActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      PackageDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final PackagePresenter packagePresenter() {
      // Not memoized, so each inject call creates a new presenter.
      return injectPackagePresenter(PackagePresenter_Factory.newInstance());
    }

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public final PackageDetailActivitySubcomponentImpl packageDetailActivitySubcomponentImpl = this;
  }
}
