package com.melritor.di.inject;

import android.app.Application;
import com.telbelix.vick.di.component.AppComponent;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.ab_test.ColorImageManager_Factory;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.AchieveBadgeManager_Factory;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.common.AnalyticsFun;
import com.melritor.common.AnalyticsFun_Factory;
import com.melritor.di.module.AppGlobalModule_ProvideChallengeBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideLockManagerFactory;
import com.melritor.di.module.AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory;
import com.melritor.task.TaskManager_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Outer holder for the application-wide component implementation. All state lives in
 * AppGlobalComponentImpl.
 */
public final class DaggerAppGlobalComponent {

  /**
   * Holds one provider per binding or per screen subcomponent factory. The fields are public and
   * are assigned only inside initialize, so reading any of them before initialize has run yields
   * null.
   */
  public static final class AppGlobalComponentImpl implements AppGlobalComponent {
    /**
     * Like the other subcomponent factory fields, this is read when the matching screen is
     * injected. It is set in initialize and not replaced afterwards by any code here.
     */
    public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent.Factory> achieveBadgeDetailActivitySubcomponentFactoryProvider;
    /**
     * Scoped through DoubleCheck in initialize, so one AchieveBadgeManager exists per component
     * instance.
     */
    public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;
    public Provider<FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory> achieveChallengeFragmentSubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory> achieveGrowthFragmentSubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent.Factory> achieveWallActivitySubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory> allFragmentSubcomponentFactoryProvider;
    public Provider<AnalyticsFun> analyticsFunProvider;
    /**
     * Delegates to the parent AppComponent on each get(); see where it is assigned in initialize.
     */
    public Provider<Application> applicationProvider;
    public Provider<FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory> artWorkCompleteFragmentSubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory> artWorkInProgressFragmentSubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent.Factory> bonusDetailActivitySubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory> bonusFragmentSubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_CategoryNavigationActivityInject.CategoryNavigationActivitySubcomponent.Factory> categoryNavigationActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory> challengeDetailActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory> challengeMonthListActivitySubcomponentFactoryProvider;
    /**
     * Created lazily on first get() and then reused for the component's lifetime.
     */
    public Provider<ColorImageManager> colorImageManagerProvider;
    public Provider<FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent.Factory> createCanvasFragmentSubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent.Factory> createCompleteFragmentSubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent.Factory> createInProgressFragmentSubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory> dailyBonusActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent.Factory> diyActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent.Factory> diyShareActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent.Factory> dragJigsawActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent.Factory> exploreDailyActivitySubcomponentFactoryProvider;
    public Provider<FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent.Factory> exploreJigsawActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent.Factory> exploreNewArrivalsActivitySubcomponentFactoryProvider;
    public Provider<ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent.Factory> exploreTopActivitySubcomponentFactoryProvider;
    /**
     * Set in initialize before achieveBadgeManagerProvider, which depends on it.
     */
    public Provider<ChallengeBadgesType> provideChallengeBadgesTypeProvider;

    /**
     * initialize fills every provider field of this component, and each field stays null until it
     * runs. It must finish before any injection reads these public fields. The order within it
     * matters only for the scoped providers at the end, where a factory captures other provider
     * fields at creation time.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(AppComponent component) {
      // Each subcomponent provider below builds a new factory object on every get(); none is
      // wrapped in DoubleCheck. The factories only carry appGlobalComponentImpl, so creating them
      // repeatedly costs little but gives no shared identity. Code must not rely on two lookups
      // returning the same factory.
      this.bonusDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_BonusDetailActivityInject.BonusDetailActivitySubcomponent.Factory get() {
              // The returned factory is bound to this component instance through
              // appGlobalComponentImpl. Subcomponents it creates can therefore reach the scoped
              // singletons defined in this class.
              return new BonusDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.categoryNavigationActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_CategoryNavigationActivityInject.CategoryNavigationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_CategoryNavigationActivityInject.CategoryNavigationActivitySubcomponent.Factory get() {
              return new CategoryNavigationActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreDailyActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreDailyActivityInject.ExploreDailyActivitySubcomponent.Factory get() {
              return new ExploreDailyActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreJigsawActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreJigsawActivityInject.ExploreJigsawActivitySubcomponent.Factory get() {
              return new ExploreJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreNewArrivalsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreNewArrivalsActivityInject.ExploreNewArrivalsActivitySubcomponent.Factory get() {
              return new ExploreNewArrivalsActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreTopActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreTopActivityInject.ExploreTopActivitySubcomponent.Factory get() {
              return new ExploreTopActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newHiddenActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewHiddenActivityInject.NewHiddenActivitySubcomponent.Factory get() {
              return new NewHiddenActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorFilterActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorFilterActivityInject.NewColorFilterActivitySubcomponent.Factory get() {
              return new NewColorFilterActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newDiyFilterActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewDiyFilterActivityInject.NewDiyFilterActivitySubcomponent.Factory get() {
              return new NewDiyFilterActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorActivityInject.NewColorActivitySubcomponent.Factory get() {
              return new NewColorActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorShareActivityInject.NewColorShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorShareActivityInject.NewColorShareActivitySubcomponent.Factory get() {
              return new NewColorShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.settingActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SettingActivityInject.SettingActivitySubcomponent.Factory get() {
              return new SettingActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.splashActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SplashActivityInject.SplashActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SplashActivityInject.SplashActivitySubcomponent.Factory get() {
              return new SplashActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.schemeActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SchemeActivityInject.SchemeActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SchemeActivityInject.SchemeActivitySubcomponent.Factory get() {
              return new SchemeActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.jigsawShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_JigsawShareActivityInject.JigsawShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_JigsawShareActivityInject.JigsawShareActivitySubcomponent.Factory get() {
              return new JigsawShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveWallActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_AchieveWallActivityInject.AchieveWallActivitySubcomponent.Factory get() {
              return new AchieveWallActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveBadgeDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_AchieveBadgeDetailActivityInject.AchieveBadgeDetailActivitySubcomponent.Factory get() {
              return new AchieveBadgeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.moreDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_MoreDetailActivityInject.MoreDetailActivitySubcomponent.Factory get() {
              return new MoreDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.diyActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DiyActivityInject.DiyActivitySubcomponent.Factory get() {
              return new DiyActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.diyShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DiyShareActivityInject.DiyShareActivitySubcomponent.Factory get() {
              return new DiyShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.packageDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PackageDetailActivityInject.PackageDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PackageDetailActivityInject.PackageDetailActivitySubcomponent.Factory get() {
              return new PackageDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.loginTransferActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_LoginTransferActivityInject.LoginTransferActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_LoginTransferActivityInject.LoginTransferActivitySubcomponent.Factory get() {
              return new LoginTransferActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.townActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_TownActivityInject.TownActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_TownActivityInject.TownActivitySubcomponent.Factory get() {
              return new TownActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.globalLoginActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_GlobalLoginActivityInject.GlobalLoginActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_GlobalLoginActivityInject.GlobalLoginActivitySubcomponent.Factory get() {
              return new GlobalLoginActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.invitedActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_InvitedActivityInject.InvitedActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_InvitedActivityInject.InvitedActivitySubcomponent.Factory get() {
              return new InvitedActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.dragJigsawActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DragJigsawActivityInject.DragJigsawActivitySubcomponent.Factory get() {
              return new DragJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.limitBonusActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_LimitBonusActivityInject.LimitBonusActivitySubcomponent.Factory get() {
              return new LimitBonusActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.dailyBonusActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DailyBonusActivityInject.DailyBonusActivitySubcomponent.Factory get() {
              return new DailyBonusActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.fAQActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_FAQActivityInject.FAQActivitySubcomponent.Factory get() {
              return new FAQActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.rankActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_RankActivityInject.RankActivitySubcomponent.Factory get() {
              return new RankActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.challengeMonthListActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ChallengeMonthListActivityInject.ChallengeMonthListActivitySubcomponent.Factory get() {
              return new ChallengeMonthListActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.challengeDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ChallengeDetailActivityInject.ChallengeDetailActivitySubcomponent.Factory get() {
              return new ChallengeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.preActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PreActivityInject.PreActivitySubcomponent.Factory get() {
              return new PreActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.pixelActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PixelActivityInject.PixelActivitySubcomponent.Factory get() {
              return new PixelActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The field name says PixGemsActivity, while the module type is
      // ActivityModuleInject_PixGemsInject. Both names must stay as they are for the binding to
      // match.
      this.pixGemsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PixGemsInject.PixGemsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PixGemsInject.PixGemsActivitySubcomponent.Factory get() {
              return new PixGemsActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.likeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_LikeFragmentInject.LikeFragmentSubcomponent.Factory get() {
              return new LikeFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The complete and in-progress artwork fragments use the CompleteFragmentInject and
      // InProgressFragmentInject module types, not names starting with ArtWork. Match them by
      // type, not by field name.
      this.artWorkCompleteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CompleteFragmentInject.ArtWorkCompleteFragmentSubcomponent.Factory get() {
              return new ArtWorkCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.artWorkInProgressFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_InProgressFragmentInject.ArtWorkInProgressFragmentSubcomponent.Factory get() {
              return new ArtWorkInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.bonusFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_BonusFragmentInject.BonusFragmentSubcomponent.Factory get() {
              return new BonusFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.categoryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CategoryFragmentInject.CategoryFragmentSubcomponent.Factory get() {
              return new CategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_ExploreFragmentInject.ExploreFragmentSubcomponent.Factory get() {
              return new ExploreFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.feedBackAppFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_FeedBackAppFragmentInject.FeedBackAppFragmentSubcomponent.Factory get() {
              return new FeedBackAppFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.feedBackUsageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_FeedBackUsageFragmentInject.FeedBackUsageFragmentSubcomponent.Factory get() {
              return new FeedBackUsageFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveGrowthFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AchieveGrowthFragmentInject.AchieveGrowthFragmentSubcomponent.Factory get() {
              return new AchieveGrowthFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveChallengeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AchieveChallengeFragmentInject.AchieveChallengeFragmentSubcomponent.Factory get() {
              return new AchieveChallengeFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.packageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PackageFragmentInject.PackageFragmentSubcomponent.Factory get() {
              return new PackageFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newTownFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_NewTownFragmentInject.NewTownFragmentSubcomponent.Factory get() {
              return new NewTownFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.premiumStoreFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PremiumStoreFragmentInject.PremiumStoreFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PremiumStoreFragmentInject.PremiumStoreFragmentSubcomponent.Factory get() {
              return new PremiumStoreFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.premiumVipFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PremiumVipFragmentInject.PremiumVipFragmentSubcomponent.Factory get() {
              return new PremiumVipFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createInProgressFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateInProgressFragmentInject.CreateInProgressFragmentSubcomponent.Factory get() {
              return new CreateInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createCompleteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateCompleteFragmentInject.CreateCompleteFragmentSubcomponent.Factory get() {
              return new CreateCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createCanvasFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateCanvasFragmentInject.CreateCanvasFragmentSubcomponent.Factory get() {
              return new CreateCanvasFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.mysteryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_MysteryFragmentInject.MysteryFragmentSubcomponent.Factory get() {
              return new MysteryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The module type here is FragmentModuleInject_AllFragmentFInject. Keep that exact name when
      // referring to it.
      this.allFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AllFragmentFInject.AllFragmentSubcomponent.Factory get() {
              return new AllFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // This provider is keyed by the HomeVipFragmentInject module but yields the
      // VipCategoryFragment subcomponent factory. Rename both sides together or neither.
      this.vipCategoryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_HomeVipFragmentInject.VipCategoryFragmentSubcomponent.Factory get() {
              return new VipCategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The global cache and application providers take the parent AppComponent passed into
      // initialize. They hold the component rather than a value, so each get() goes back to it.
      // Nothing here caches what they return.
      this.provideGlobalCacheProvider = new ProvideGlobalCacheProvider(component);
      this.applicationProvider = new ApplicationProvider(component);
      // DoubleCheck.provider wraps a factory so the first get() builds the instance and every
      // later get() on this component returns that same instance, with a lock guarding the first
      // creation across threads. Assigning a bare factory instead would create a new manager on
      // every injection. Callers that expect shared state across screens would then silently
      // diverge.
      this.colorImageManagerProvider =
          DoubleCheck.provider(ColorImageManager_Factory.create());
      // The lock manager comes from the module and is cached by DoubleCheck. The badge manager
      // below receives this same provider, so all users share one lock manager.
      this.provideLockManagerProvider =
          DoubleCheck.provider(AppGlobalModule_ProvideLockManagerFactory.create());
      // AnalyticsFun and the task manager both take provideGlobalCacheProvider, so the global
      // cache provider has to be assigned before these two factories are created. Swapping the
      // order would hand them a null provider reference.
      this.analyticsFunProvider =
          DoubleCheck.provider(
              AnalyticsFun_Factory.create(provideGlobalCacheProvider));
      // The task manager shares the same global cache provider as AnalyticsFun. Both are scoped
      // singletons, so each is built once, on its first request.
      this.taskManagerProvider =
          DoubleCheck.provider(
              TaskManager_Factory.create(provideGlobalCacheProvider));
      // The expert, explore and novice badge providers have no inputs of their own. They only need
      // to exist before the combined growth provider that follows takes them.
      this.provideExpertGrowthBadgesTypeProvider =
          DoubleCheck.provider(
              AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory.create());
      this.provideExploreGrowthBadgesTypeProvider =
          DoubleCheck.provider(
              AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory.create());
      this.provideNoviceGrowthBadgesTypeProvider =
          DoubleCheck.provider(
              AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory.create());
      // The growth badge type depends on the expert, explore and novice badge providers, which is
      // why those three are built just above. Wrapping every one of them in DoubleCheck means the
      // combined growth type and each part are created at most once per component. Later callers
      // of the parts then see the same instances that were passed in here.
      this.provideGrowthBadgesTypeProvider =
          DoubleCheck.provider(
              AppGlobalModule_ProvideGrowthBadgesTypeFactory.create(
                  provideExpertGrowthBadgesTypeProvider,
                  provideExploreGrowthBadgesTypeProvider,
                  provideNoviceGrowthBadgesTypeProvider));
      // The challenge badge type has no dependencies, but it must still be assigned before the
      // badge manager factory below captures it.
      this.provideChallengeBadgesTypeProvider =
          DoubleCheck.provider(AppGlobalModule_ProvideChallengeBadgesTypeFactory.create());
      // AchieveBadgeManager_Factory.create captures the three provider references as they stand at
      // this moment, so the growth badge, challenge badge and lock manager providers must all be
      // assigned above this line. If one were still null here, the manager's factory would keep
      // that null and fail only when the manager is first requested, not during initialize.
      this.achieveBadgeManagerProvider =
          DoubleCheck.provider(
              AchieveBadgeManager_Factory.create(
                  provideGrowthBadgesTypeProvider,
                  provideChallengeBadgesTypeProvider,
                  provideLockManagerProvider));
      // The Retrofit manager provider also wraps the parent component and has no dependents among
      // the providers built here, so its position at the end carries no ordering constraint.
      this.provideRetrofitManagerProvider = new ProvideRetrofitManagerProvider(component);
    }
  }
}
