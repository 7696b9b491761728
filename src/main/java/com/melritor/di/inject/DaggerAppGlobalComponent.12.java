package com.melritor.di.inject;

import com.telbelix.vick.di.component.AppComponent;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.AchieveWallModule;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.DragModule;
import com.melritor.di.module.ExploreDailyModule;
import com.melritor.di.module.ExploreJigsawModule;
import com.melritor.di.module.ExploreNewArrivalsModule;
import com.melritor.di.module.ExploreTopModule;
import com.melritor.di.module.InvitedModule;
import com.melritor.di.module.MoreModule;
import com.melritor.di.module.NewColorModule;
import com.melritor.di.module.PackageDetailModule;
import com.melritor.di.module.SettingModule;
import com.melritor.di.module.TownActivityModule;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent factory per injected activity, plus the Builder for the root component.
 * Each factory keeps the shared AppGlobalComponentImpl, so every activity subcomponent it creates
 * resolves app-wide bindings from that one root instance.
 */
public final class DaggerAppGlobalComponent {
  /**
   * Builds the per-activity subcomponent for DragJigsawActivity, wiring in a fresh DragModule.
   */
  public static final class DragJigsawActivitySubcomponentFactory implements ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The constructor is private. Instances only come from code inside this class, which passes in
     * the owning root.
     */
    private DragJigsawActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent create(
        DragJigsawActivity activity) {
      // Rejects a null activity before the subcomponent exists, so nothing is ever bound to a null
      // activity. Every factory in this class performs the same check.
      Preconditions.checkNotNull(activity);
      // A new DragModule is made on every create call, so module state is never shared between two
      // DragJigsawActivity instances. The same holds for every factory below that constructs its
      // module inline.
      return new DragJigsawActivitySubcomponentImpl(appGlobalComponentImpl, new DragModule(), activity);
    }
  }

  public static final class InvitedActivitySubcomponentFactory implements ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private InvitedActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent create(
        InvitedActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each InvitedActivity gets its own InvitedModule, so state held by one screen's module
      // never reaches another.
      return new InvitedActivitySubcomponentImpl(appGlobalComponentImpl, new InvitedModule(), activity);
    }
  }

  public static final class GlobalLoginActivitySubcomponentFactory implements ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private GlobalLoginActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent create(
        GlobalLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // This subcomponent takes no module instance, only the root and the activity. Its bindings
      // come from the root or from the activity itself. The same holds for LoginTransfer,
      // DiyShare, JigsawShare, Scheme, Splash, NewColorShare, NewDiyFilter, NewColorFilter and
      // NewHidden.
      return new GlobalLoginActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class TownActivitySubcomponentFactory implements ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private TownActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent create(
        TownActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh TownActivityModule is made for each TownActivity instance.
      return new TownActivitySubcomponentImpl(appGlobalComponentImpl, new TownActivityModule(), activity);
    }
  }

  public static final class LoginTransferActivitySubcomponentFactory implements ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LoginTransferActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent create(
        LoginTransferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginTransferActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class PackageDetailActivitySubcomponentFactory implements ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PackageDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent create(
        PackageDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh PackageDetailModule is made for each PackageDetailActivity instance.
      return new PackageDetailActivitySubcomponentImpl(appGlobalComponentImpl, new PackageDetailModule(), activity);
    }
  }

  public static final class DiyShareActivitySubcomponentFactory implements ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyShareActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent create(
        DiyShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiyShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class DiyActivitySubcomponentFactory implements ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DiyActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent create(DiyActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh DiyModule is made for each DiyActivity instance.
      return new DiyActivitySubcomponentImpl(appGlobalComponentImpl, new DiyModule(), activity);
    }
  }

  public static final class MoreDetailActivitySubcomponentFactory implements ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MoreDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent create(
        MoreDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // MoreDetailActivity is paired with MoreModule, whose name does not match the activity's.
      // Keep the two in step if either one is renamed.
      return new MoreDetailActivitySubcomponentImpl(appGlobalComponentImpl, new MoreModule(), activity);
    }
  }

  public static final class AchieveBadgeDetailActivitySubcomponentFactory implements ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveBadgeDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent create(
        AchieveBadgeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // AchieveBadgeDetailActivity is paired with AchieveDetailModule, whose name does not match
      // the activity's. It is a new instance for each create call.
      return new AchieveBadgeDetailActivitySubcomponentImpl(appGlobalComponentImpl, new AchieveDetailModule(), activity);
    }
  }

  public static final class AchieveWallActivitySubcomponentFactory implements ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveWallActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent create(
        AchieveWallActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh AchieveWallModule is made for each AchieveWallActivity instance.
      return new AchieveWallActivitySubcomponentImpl(appGlobalComponentImpl, new AchieveWallModule(), activity);
    }
  }

  public static final class JigsawShareActivitySubcomponentFactory implements ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private JigsawShareActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent create(
        JigsawShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JigsawShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class SchemeActivitySubcomponentFactory implements ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SchemeActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent create(
        SchemeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SchemeActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class SplashActivitySubcomponentFactory implements ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SplashActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class SettingActivitySubcomponentFactory implements ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private SettingActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh SettingModule is made for each SettingActivity instance.
      return new SettingActivitySubcomponentImpl(appGlobalComponentImpl, new SettingModule(), activity);
    }
  }

  public static final class NewColorShareActivitySubcomponentFactory implements ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent create(
        NewColorShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewColorActivitySubcomponentFactory implements ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent create(
        NewColorActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh NewColorModule is made for each NewColorActivity instance.
      return new NewColorActivitySubcomponentImpl(appGlobalComponentImpl, new NewColorModule(), activity);
    }
  }

  public static final class NewDiyFilterActivitySubcomponentFactory implements ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewDiyFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent create(
        NewDiyFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewDiyFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewColorFilterActivitySubcomponentFactory implements ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorFilterActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent create(
        NewColorFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorFilterActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewHiddenActivitySubcomponentFactory implements ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewHiddenActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent create(
        NewHiddenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewHiddenActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class ExploreTopActivitySubcomponentFactory implements ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreTopActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent create(
        ExploreTopActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreTopModule is made for each ExploreTopActivity instance.
      return new ExploreTopActivitySubcomponentImpl(appGlobalComponentImpl, new ExploreTopModule(), activity);
    }
  }

  public static final class ExploreNewArrivalsActivitySubcomponentFactory implements ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreNewArrivalsActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent create(
        ExploreNewArrivalsActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreNewArrivalsModule is made for each ExploreNewArrivalsActivity instance.
      return new ExploreNewArrivalsActivitySubcomponentImpl(appGlobalComponentImpl, new ExploreNewArrivalsModule(), activity);
    }
  }

  public static final class ExploreJigsawActivitySubcomponentFactory implements ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreJigsawActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent create(
        ExploreJigsawActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreJigsawModule is made for each ExploreJigsawActivity instance.
      return new ExploreJigsawActivitySubcomponentImpl(appGlobalComponentImpl, new ExploreJigsawModule(), activity);
    }
  }

  public static final class ExploreDailyActivitySubcomponentFactory implements ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreDailyActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent create(
        ExploreDailyActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh ExploreDailyModule is made for each ExploreDailyActivity instance.
      return new ExploreDailyActivitySubcomponentImpl(appGlobalComponentImpl, new ExploreDailyModule(), activity);
    }
  }

  public static final class CategoryNavigationActivitySubcomponentFactory implements ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryNavigationActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent create(
        CategoryNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh CategoryNavigationModule is made for each CategoryNavigationActivity instance.
      return new CategoryNavigationActivitySubcomponentImpl(appGlobalComponentImpl, new CategoryNavigationModule(), activity);
    }
  }

  public static final class BonusDetailActivitySubcomponentFactory implements ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusDetailActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent create(
        BonusDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // A fresh BonusDetailModule is made for each BonusDetailActivity instance.
      return new BonusDetailActivitySubcomponentImpl(appGlobalComponentImpl, new BonusDetailModule(), activity);
    }
  }

  /**
   * Builds the root AppGlobalComponent. An AppComponent is the only required input.
   */
  public static final class Builder implements AppGlobalComponent.Builder {
    public AppComponent appComponent;

    /**
     * The constructor is private, so a Builder can only come from code inside this class.
     */
    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent here, at the setter, so a null never gets as far as build().
      // Calling the setter twice keeps only the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppGlobalComponent build() {
      // Fails with an IllegalStateException naming AppComponent if appComponent(...) was never
      // called. A half-built root graph therefore cannot reach the activity factories.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call returns a new, independent root. Activities injected through different
      // roots share no instances that belong to the root's own scope.
      return new AppGlobalComponentImpl(appComponent);
    }
  }
}
