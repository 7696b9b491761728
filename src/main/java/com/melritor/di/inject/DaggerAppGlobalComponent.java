package com.melritor.di.inject;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;
import com.melritor.common.AnalyticsFun;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.PixGemsActivity;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.PremiumStoreFragment;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.InvitedActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector map mix generic types, so the unchecked warnings they
 * raise are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppGlobalComponent {

    /**
     * This is the only public way in: the Impl constructor is private, so callers go through the
     * builder to get a component.
     */
    public static AppGlobalComponent.Builder builder() {
        return new Builder();
    }

    /**
     * This is the app-wide component. Each Provider field below yields a subcomponent factory for
     * one screen, or one shared app object. The fields are public and not final, so anything
     * holding the instance can reassign them. Because the map below reads them on each call, a
     * reassigned field changes what later injections get.
     */
    public static final class AppGlobalComponentImpl implements AppGlobalComponent {

        /**
         * Each activity or fragment class has its own subcomponent factory. A screen without a
         * field here and an entry in the map below cannot be injected through the dispatching
         * injector.
         */
        public Provider<ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory> schemeActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory> globalLoginActivitySubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory> vipCategoryFragmentSubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory> newColorFilterActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory> newHiddenActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory> newDiyFilterActivitySubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory> newColorActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory> newColorShareActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory> diyActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory> diyShareActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory> jigsawShareActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory> invitedActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory> dragJigsawActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory> categoryNavigationActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory> exploreDailyActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory> exploreJigsawActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory> exploreNewArrivalsActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory> exploreTopActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory> achieveWallActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory> achieveBadgeDetailActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory> moreDetailActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory> loginTransferActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory> townActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory> fAQActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory> limitBonusActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory> dailyBonusActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory> rankActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory> bonusDetailActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory> challengeMonthListActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory> challengeDetailActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory> preActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory> packageDetailActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory> pixelActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent.Factory> pixGemsActivitySubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory> allFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory> createCanvasFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory> likeFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory> createCompleteFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory> createInProgressFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory> bonusFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory> premiumVipFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent.Factory> premiumStoreFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory> newTownFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory> feedBackUsageFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory> artWorkCompleteFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory> artWorkInProgressFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory> feedBackAppFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory> achieveGrowthFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory> achieveChallengeFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory> packageFragmentSubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory> mysteryFragmentSubcomponentFactoryProvider;

        /**
         * These providers supply shared objects such as repository access, the global cache, badge
         * types and managers, rather than per-screen subcomponents.
         */
        public Provider<RepositoryManager> provideRetrofitManagerProvider;

        public Provider<Cache<String, Object>> provideGlobalCacheProvider;

        public Provider<Application> applicationProvider;

        public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

        public Provider<NoviceGrowthBadgesType> provideNoviceGrowthBadgesTypeProvider;

        public Provider<GrowthBadgesType> provideGrowthBadgesTypeProvider;

        public Provider<ExpertGrowthBadgesType> provideExpertGrowthBadgesTypeProvider;

        public Provider<ExploreGrowthBadgesType> provideExploreGrowthBadgesTypeProvider;

        public Provider<ChallengeBadgesType> provideChallengeBadgesTypeProvider;

        public Provider<LockFunctionManager> provideLockManagerProvider;

        public Provider<AnalyticsFun> analyticsFunProvider;

        public Provider<TaskManager> taskManagerProvider;

        public Provider<ColorImageManager> colorImageManagerProvider;

        /**
         * This field points back at the component itself, so code holding it reaches the same
         * instance and shares its providers.
         */
        public final AppGlobalComponentImpl appGlobalComponentImpl = this;

        /**
         * The parent component is kept so that later lookups can reach the objects it supplies.
         */
        public final AppComponent appComponent;

        /**
         * The field is set before initialize runs, so initialize can read this.appComponent as
         * well as its parameter.
         */
        private AppGlobalComponentImpl(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(appComponentParam);
        }

        /**
         * This maps each injectable Android class to the provider of its injector factory. A new
         * ImmutableMap is built on every call, and each provider field is read at that moment.
         * Guava's build() rejects duplicate keys and put() rejects null values, so a class listed
         * twice or a field still null fails here rather than later.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 55 matches the 35 activity entries plus 20 fragment entries
            // below. Adding or removing a screen should change this count too. A wrong count only
            // affects how the map is presized, not whether it is correct. Each (Provider) cast is
            // needed because Java generics are invariant: a Provider of a concrete
            // Subcomponent.Factory is not a Provider<AndroidInjector.Factory<?>>, even though the
            // factory type is one. Keys are exact classes, so a subclass of a listed activity or
            // fragment does not match its parent's entry.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(BonusDetailActivity.class, (Provider) bonusDetailActivitySubcomponentFactoryProvider).put(CategoryNavigationActivity.class, (Provider) categoryNavigationActivitySubcomponentFactoryProvider).put(ExploreDailyActivity.class, (Provider) exploreDailyActivitySubcomponentFactoryProvider).put(ExploreJigsawActivity.class, (Provider) exploreJigsawActivitySubcomponentFactoryProvider).put(ExploreNewArrivalsActivity.class, (Provider) exploreNewArrivalsActivitySubcomponentFactoryProvider).put(ExploreTopActivity.class, (Provider) exploreTopActivitySubcomponentFactoryProvider).put(NewHiddenActivity.class, (Provider) newHiddenActivitySubcomponentFactoryProvider).put(NewColorFilterActivity.class, (Provider) newColorFilterActivitySubcomponentFactoryProvider).put(NewDiyFilterActivity.class, (Provider) newDiyFilterActivitySubcomponentFactoryProvider).put(NewColorActivity.class, (Provider) newColorActivitySubcomponentFactoryProvider).put(NewColorShareActivity.class, (Provider) newColorShareActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SchemeActivity.class, (Provider) schemeActivitySubcomponentFactoryProvider).put(JigsawShareActivity.class, (Provider) jigsawShareActivitySubcomponentFactoryProvider).put(AchieveWallActivity.class, (Provider) achieveWallActivitySubcomponentFactoryProvider).put(AchieveBadgeDetailActivity.class, (Provider) achieveBadgeDetailActivitySubcomponentFactoryProvider).put(MoreDetailActivity.class, (Provider) moreDetailActivitySubcomponentFactoryProvider).put(DiyActivity.class, (Provider) diyActivitySubcomponentFactoryProvider).put(DiyShareActivity.class, (Provider) diyShareActivitySubcomponentFactoryProvider).put(PackageDetailActivity.class, (Provider) packageDetailActivitySubcomponentFactoryProvider).put(LoginTransferActivity.class, (Provider) loginTransferActivitySubcomponentFactoryProvider).put(TownActivity.class, (Provider) townActivitySubcomponentFactoryProvider).put(GlobalLoginActivity.class, (Provider) globalLoginActivitySubcomponentFactoryProvider).put(InvitedActivity.class, (Provider) invitedActivitySubcomponentFactoryProvider).put(DragJigsawActivity.class, (Provider) dragJigsawActivitySubcomponentFactoryProvider).put(LimitBonusActivity.class, (Provider) limitBonusActivitySubcomponentFactoryProvider).put(DailyBonusActivity.class, (Provider) dailyBonusActivitySubcomponentFactoryProvider).put(FAQActivity.class, (Provider) fAQActivitySubcomponentFactoryProvider).put(RankActivity.class, (Provider) rankActivitySubcomponentFactoryProvider).put(ChallengeMonthListActivity.class, (Provider) challengeMonthListActivitySubcomponentFactoryProvider).put(ChallengeDetailActivity.class, (Provider) challengeDetailActivitySubcomponentFactoryProvider).put(PreActivity.class, (Provider) preActivitySubcomponentFactoryProvider).put(PixelActivity.class, (Provider) pixelActivitySubcomponentFactoryProvider).put(PixGemsActivity.class, (Provider) pixGemsActivitySubcomponentFactoryProvider).put(LikeFragment.class, (Provider) likeFragmentSubcomponentFactoryProvider).put(ArtWorkCompleteFragment.class, (Provider) artWorkCompleteFragmentSubcomponentFactoryProvider).put(ArtWorkInProgressFragment.class, (Provider) artWorkInProgressFragmentSubcomponentFactoryProvider).put(BonusFragment.class, (Provider) bonusFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(FeedBackAppFragment.class, (Provider) feedBackAppFragmentSubcomponentFactoryProvider).put(FeedBackUsageFragment.class, (Provider) feedBackUsageFragmentSubcomponentFactoryProvider).put(AchieveGrowthFragment.class, (Provider) achieveGrowthFragmentSubcomponentFactoryProvider).put(AchieveChallengeFragment.class, (Provider) achieveChallengeFragmentSubcomponentFactoryProvider).put(PackageFragment.class, (Provider) packageFragmentSubcomponentFactoryProvider).put(NewTownFragment.class, (Provider) newTownFragmentSubcomponentFactoryProvider).put(PremiumStoreFragment.class, (Provider) premiumStoreFragmentSubcomponentFactoryProvider).put(PremiumVipFragment.class, (Provider) premiumVipFragmentSubcomponentFactoryProvider).put(CreateInProgressFragment.class, (Provider) createInProgressFragmentSubcomponentFactoryProvider).put(CreateCompleteFragment.class, (Provider) createCompleteFragmentSubcomponentFactoryProvider).put(CreateCanvasFragment.class, (Provider) createCanvasFragmentSubcomponentFactoryProvider).put(MysteryFragment.class, (Provider) mysteryFragmentSubcomponentFactoryProvider).put(AllFragment.class, (Provider) allFragmentSubcomponentFactoryProvider).put(VipCategoryFragment.class, (Provider) vipCategoryFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * This builds a fresh dispatching injector each time it is called. It holds the current
         * class map and an empty map for injectors keyed by class name.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is empty, so lookup works only by Class key. An instance whose class
            // is absent from the first map cannot be injected by the returned injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
