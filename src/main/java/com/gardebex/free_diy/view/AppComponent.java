/*
 * Builds the app's dependency graph from one AppDelegate and installs screen injection on an
 * AppLifecycleDelegate. The constructor first creates one injector provider per activity or
 * fragment, then the shared services and view-model providers, each built from providers assigned
 * before it. inject() maps every screen class to its injector provider, wraps that map in a
 * DispatchingAndroidInjector and stores it on the delegate it is given, along with the
 * AppDelegate's two lifecycle callbacks. Every injector provider receives this component, so each
 * can reach its fields.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import android.app.Application;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.AppLifecycleDelegate;
import com.melritor.base.MyViewModelFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.model.BlackUserModel;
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
import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.PixGemsActivity;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.compose_activity.VipPackageDetailActivity;
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_activity.test.DebugActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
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
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.activity.DragJigsawActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.viewModel.AiDesignViewModel;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.DebugViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.melritor.viewModel.PremiumViewModel;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserInfoViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class AppComponent implements AndroidInjector {
    public final AppComponent appComponent = this;
    /**
     * Source of the cache, the application, the RepositoryManager and both lifecycle callbacks;
     * being final, it is never replaced after construction.
     */
    public final AppDelegate baseComponent;
    /**
     * Most injector provider classes serve two screens, told apart by the id given at
     * construction: this class with id 0 is mapped to BonusDetailActivity and with id 1 to
     * AchieveGrowthFragment. The field holding an instance therefore matters as much as its type.
     */
    public final BonusDetailAchieveGrowthInjectorProvider bonusDetailInjector;
    public final CategoryNavigationNewCreateInjectorProvider categoryNavigationInjector;
    public final ExploreDailyInjectorProvider exploreDailyInjector;
    public final SchemeExploreJigsawInjectorProvider exploreJigsawInjector;
    public final GlobalLoginExploreNewArrivalsInjectorProvider exploreNewArrivalsInjector;
    public final ChallengeMonthListExploreTopInjectorProvider exploreTopInjector;
    public final ChallengeDetailNewHiddenInjectorProvider newHiddenInjector;
    public final PreFilterInjectorProvider filterInjector;
    public final PixelNewColorInjectorProvider newColorInjector;
    public final NewColorMultiShareAiDesignInjectorProvider newColorMultiShareInjector;
    public final SettingLikeInjectorProvider settingInjector;
    public final SplashArtWorkCompleteInjectorProvider splashInjector;
    /**
     * Same class as exploreJigsawInjector with only the id differing: inject() maps id 0 to
     * SchemeActivity and id 1 to ExploreJigsawActivity.
     */
    public final SchemeExploreJigsawInjectorProvider schemeInjector;
    public final JigsawShareArtWorkInProgressInjectorProvider jigsawShareInjector;
    public final AchieveWallBonusInjectorProvider achieveWallInjector;
    public final AchieveBadgeDetailCategoryInjectorProvider achieveBadgeDetailInjector;
    public final MoreDetailExploreInjectorProvider moreDetailInjector;
    public final DiyFeedBackAppInjectorProvider diyInjector;
    public final DiyShareFeedBackUsageInjectorProvider diyShareInjector;
    public final PackageDetailAchieveChallengeInjectorProvider packageDetailInjector;
    public final LoginTransferPackageInjectorProvider loginTransferInjector;
    public final TownNewTownInjectorProvider townInjector;
    public final GlobalLoginExploreNewArrivalsInjectorProvider globalLoginInjector;
    public final InvitedCreateInProgressInjectorProvider invitedInjector;
    public final DragJigsawCreateCompleteInjectorProvider dragJigsawInjector;
    public final LimitBonusCreateCanvasInjectorProvider limitBonusInjector;
    public final DailyBonusMysteryInjectorProvider dailyBonusInjector;
    public final FaqAllInjectorProvider faqInjector;
    public final RankVipCategoryInjectorProvider rankInjector;
    public final ChallengeMonthListExploreTopInjectorProvider challengeMonthListInjector;
    public final ChallengeDetailNewHiddenInjectorProvider challengeDetailInjector;
    public final PreFilterInjectorProvider preInjector;
    public final PixelNewColorInjectorProvider pixelInjector;
    /**
     * From here to debugInjector each provider class serves a single screen and takes no id.
     */
    public final PixGemsInjectorProvider pixGemsInjector;
    public final MessageNoticeInjectorProvider messageNoticeInjector;
    public final NewPostInjectorProvider newPostInjector;
    public final CommunitySearchInjectorProvider communitySearchInjector;
    public final UserInfoInjectorProvider userInfoInjector;
    public final UserFollowingInjectorProvider userFollowingInjector;
    public final NewPostSelectInjectorProvider newPostSelectInjector;
    public final CommunityPicDetailInjectorProvider communityPicDetailInjector;
    public final VipPackageInjectorProvider vipPackageInjector;
    public final VipPackageDetailInjectorProvider vipPackageDetailInjector;
    public final LanguageInjectorProvider languageInjector;
    public final PremiumInjectorProvider premiumInjector;
    public final DebugInjectorProvider debugInjector;
    /**
     * These 20 fields, through newCreateInjector, hold id 1 instances whose id 0 partners are
     * declared above; all but aiDesignInjector are mapped to fragments.
     */
    public final NewColorMultiShareAiDesignInjectorProvider aiDesignInjector;
    public final SettingLikeInjectorProvider likeFragmentInjector;
    public final SplashArtWorkCompleteInjectorProvider artWorkCompleteInjector;
    public final JigsawShareArtWorkInProgressInjectorProvider artWorkInProgressInjector;
    public final AchieveWallBonusInjectorProvider bonusFragmentInjector;
    public final AchieveBadgeDetailCategoryInjectorProvider categoryFragmentInjector;
    public final MoreDetailExploreInjectorProvider exploreFragmentInjector;
    public final DiyFeedBackAppInjectorProvider feedBackAppInjector;
    public final DiyShareFeedBackUsageInjectorProvider feedBackUsageInjector;
    public final BonusDetailAchieveGrowthInjectorProvider achieveGrowthInjector;
    public final PackageDetailAchieveChallengeInjectorProvider achieveChallengeInjector;
    public final LoginTransferPackageInjectorProvider packageFragmentInjector;
    public final TownNewTownInjectorProvider newTownInjector;
    public final InvitedCreateInProgressInjectorProvider createInProgressInjector;
    public final DragJigsawCreateCompleteInjectorProvider createCompleteInjector;
    public final LimitBonusCreateCanvasInjectorProvider createCanvasInjector;
    public final DailyBonusMysteryInjectorProvider mysteryInjector;
    public final FaqAllInjectorProvider allFragmentInjector;
    public final RankVipCategoryInjectorProvider vipCategoryInjector;
    public final CategoryNavigationNewCreateInjectorProvider newCreateInjector;
    /**
     * Passed to modelProvider, userTaskManagerProvider and every view-model provider built in the
     * constructor.
     */
    public final SharedCacheProvider sharedCacheProvider;
    public final ApplicationProvider applicationProvider;
    public final Provider<DataBeanCallback> cacheProvider;
    /**
     * Shared by the achievement tracker and by the create and premium view-model providers.
     */
    public final Provider<LockFunctionManager> lockFunctionManagerProvider;
    public final Provider<CachedModel> modelProvider;
    public final Provider<UserTaskManager> userTaskManagerProvider;
    public final Provider<AchievementGrowthData> achievementGrowthDataProvider;
    public final Provider<AchievementGroup> achievementGroupProvider;
    public final Provider<AchievementGrowthList> achievementGrowthListProvider;
    public final Provider<AchievementSource> achievementSourceProvider;
    public final Provider<ChallengeBadgeGroup> challengeBadgeGroupProvider;
    public final Provider<AchieveGrowthTracker> achieveGrowthTrackerProvider;
    public final ErrorReporterProvider errorReporterProvider;
    public final ModuleFactory moduleFactory;
    /**
     * Feeds six view-model providers: create, message notice, user info, search, user following
     * and community detail.
     */
    public final Provider<BlackUserModel> blackUserModelProvider;
    public final CreateViewModelProvider createViewModelHolder;
    /**
     * Holds the MessageNoticeViewModel provider, registered under that class in the view-model
     * map.
     */
    public final ModelProvider2 messageNoticeViewModelProvider;
    public final UserInfoViewModelProvider userInfoViewModelProvider;
    public final SearchViewModelProvider searchViewModelProvider;
    public final UserFollowingViewModelProvider userFollowingViewModelProvider;
    public final CommunityDetailViewModelProvider communityDetailViewModelProvider;
    public final PremiumViewModelProvider premiumViewModelProvider;
    public final AiDesignViewModelProvider aiDesignViewModelProvider;
    /**
     * Last value the constructor assigns; wraps the nine-entry view-model map built at its end.
     */
    public final Provider<MyViewModelFactory> viewModelFactoryProvider;

    /**
     * Assignment order is load-bearing. Each provider is built from fields or locals assigned
     * above it, and a final field read before its assignment is still null, so moving a line
     * upward can pass null into a factory. The injector providers receive this while construction
     * is still under way, so any field they read during their own construction would not yet be
     * set.
     */
    public AppComponent(AppDelegate appDelegate) {
        baseComponent = appDelegate;
        // The 0 or 1 second argument picks which of the class's two screens this instance serves;
        // inject() shows the pairing.
        bonusDetailInjector = new BonusDetailAchieveGrowthInjectorProvider(this, 0);
        this.categoryNavigationInjector = new CategoryNavigationNewCreateInjectorProvider(this, 0);
        exploreDailyInjector = new ExploreDailyInjectorProvider(this);
        exploreJigsawInjector = new SchemeExploreJigsawInjectorProvider(this, 1);
        exploreNewArrivalsInjector = new GlobalLoginExploreNewArrivalsInjectorProvider(this, 1);
        exploreTopInjector = new ChallengeMonthListExploreTopInjectorProvider(this, 1);
        newHiddenInjector = new ChallengeDetailNewHiddenInjectorProvider(this, 1);
        filterInjector = new PreFilterInjectorProvider(this, 1);
        newColorInjector = new PixelNewColorInjectorProvider(this, 1);
        newColorMultiShareInjector = new NewColorMultiShareAiDesignInjectorProvider(this, 0);
        settingInjector = new SettingLikeInjectorProvider(this, 0);
        splashInjector = new SplashArtWorkCompleteInjectorProvider(this, 0);
        schemeInjector = new SchemeExploreJigsawInjectorProvider(this, 0);
        jigsawShareInjector = new JigsawShareArtWorkInProgressInjectorProvider(this, 0);
        achieveWallInjector = new AchieveWallBonusInjectorProvider(this, 0);
        achieveBadgeDetailInjector = new AchieveBadgeDetailCategoryInjectorProvider(this, 0);
        moreDetailInjector = new MoreDetailExploreInjectorProvider(this, 0);
        diyInjector = new DiyFeedBackAppInjectorProvider(this, 0);
        diyShareInjector = new DiyShareFeedBackUsageInjectorProvider(this, 0);
        packageDetailInjector = new PackageDetailAchieveChallengeInjectorProvider(this, 0);
        loginTransferInjector = new LoginTransferPackageInjectorProvider(this, 0);
        townInjector = new TownNewTownInjectorProvider(this, 0);
        globalLoginInjector = new GlobalLoginExploreNewArrivalsInjectorProvider(this, 0);
        this.invitedInjector = new InvitedCreateInProgressInjectorProvider(this, 0);
        dragJigsawInjector = new DragJigsawCreateCompleteInjectorProvider(this, 0);
        limitBonusInjector = new LimitBonusCreateCanvasInjectorProvider(this, 0);
        dailyBonusInjector = new DailyBonusMysteryInjectorProvider(this, 0);
        faqInjector = new FaqAllInjectorProvider(this, 0);
        rankInjector = new RankVipCategoryInjectorProvider(this, 0);
        challengeMonthListInjector = new ChallengeMonthListExploreTopInjectorProvider(this, 0);
        challengeDetailInjector = new ChallengeDetailNewHiddenInjectorProvider(this, 0);
        preInjector = new PreFilterInjectorProvider(this, 0);
        pixelInjector = new PixelNewColorInjectorProvider(this, 0);
        pixGemsInjector = new PixGemsInjectorProvider(this);
        messageNoticeInjector = new MessageNoticeInjectorProvider(this);
        newPostInjector = new NewPostInjectorProvider(this);
        communitySearchInjector = new CommunitySearchInjectorProvider(this);
        userInfoInjector = new UserInfoInjectorProvider(this);
        userFollowingInjector = new UserFollowingInjectorProvider(this);
        newPostSelectInjector = new NewPostSelectInjectorProvider(this);
        communityPicDetailInjector = new CommunityPicDetailInjectorProvider(this);
        vipPackageInjector = new VipPackageInjectorProvider(this);
        vipPackageDetailInjector = new VipPackageDetailInjectorProvider(this);
        languageInjector = new LanguageInjectorProvider(this);
        premiumInjector = new PremiumInjectorProvider(this);
        debugInjector = new DebugInjectorProvider(this);
        aiDesignInjector = new NewColorMultiShareAiDesignInjectorProvider(this, 1);
        likeFragmentInjector = new SettingLikeInjectorProvider(this, 1);
        artWorkCompleteInjector = new SplashArtWorkCompleteInjectorProvider(this, 1);
        artWorkInProgressInjector = new JigsawShareArtWorkInProgressInjectorProvider(this, 1);
        bonusFragmentInjector = new AchieveWallBonusInjectorProvider(this, 1);
        categoryFragmentInjector = new AchieveBadgeDetailCategoryInjectorProvider(this, 1);
        exploreFragmentInjector = new MoreDetailExploreInjectorProvider(this, 1);
        feedBackAppInjector = new DiyFeedBackAppInjectorProvider(this, 1);
        feedBackUsageInjector = new DiyShareFeedBackUsageInjectorProvider(this, 1);
        achieveGrowthInjector = new BonusDetailAchieveGrowthInjectorProvider(this, 1);
        achieveChallengeInjector = new PackageDetailAchieveChallengeInjectorProvider(this, 1);
        packageFragmentInjector = new LoginTransferPackageInjectorProvider(this, 1);
        newTownInjector = new TownNewTownInjectorProvider(this, 1);
        createInProgressInjector = new InvitedCreateInProgressInjectorProvider(this, 1);
        createCompleteInjector = new DragJigsawCreateCompleteInjectorProvider(this, 1);
        createCanvasInjector = new LimitBonusCreateCanvasInjectorProvider(this, 1);
        mysteryInjector = new DailyBonusMysteryInjectorProvider(this, 1);
        allFragmentInjector = new FaqAllInjectorProvider(this, 1);
        vipCategoryInjector = new RankVipCategoryInjectorProvider(this, 1);
        newCreateInjector = new CategoryNavigationNewCreateInjectorProvider(this, 1);
        // From here on the constructor builds shared services; these first two wrap appDelegate
        // directly and are reused below.
        this.sharedCacheProvider = new SharedCacheProvider(appDelegate);
        applicationProvider = new ApplicationProvider(appDelegate);
        // The InstanceHolder.INSTANCE values are static fields, so providers built from them take
        // no input from this component.
        cacheProvider = DoubleCheck.provider(LocalCacheModule.InstanceHolder.INSTANCE);
        this.lockFunctionManagerProvider = DoubleCheck.provider(LockLocalManagerModule.InstanceHolder.INSTANCE);
        modelProvider = DoubleCheck.provider(new CachedModelFactory(this.sharedCacheProvider, 0));
        // ServiceFactory with id 2 builds a new UserTaskManager whose params come from
        // sharedCacheProvider.get(), so the field must already be assigned here.
        userTaskManagerProvider = DoubleCheck.provider(new ServiceFactory(this.sharedCacheProvider, 2));
        achievementGrowthDataProvider = DoubleCheck.provider(AchievementGrowthDataModule.InstanceHolder.INSTANCE);
        achievementGroupProvider = DoubleCheck.provider(AchievementGroupModule.InstanceHolder.INSTANCE);
        achievementGrowthListProvider = DoubleCheck.provider(AchievementGrowthListModule.InstanceHolder.INSTANCE);
        // Takes the three achievement providers assigned just above; each must already be
        // non-null.
        achievementSourceProvider = DoubleCheck.provider(new AchievementSourceFactory(achievementGrowthListProvider, achievementGrowthDataProvider, achievementGroupProvider));
        challengeBadgeGroupProvider = DoubleCheck.provider(ChallengeBadgeGroupModule.InstanceHolder.INSTANCE);
        // Closes the achievement chain, since it consumes achievementSourceProvider along with
        // challengeBadgeGroupProvider and lockFunctionManagerProvider.
        achieveGrowthTrackerProvider = DoubleCheck.provider(new AchieveGrowthTrackerFactory(challengeBadgeGroupProvider, achievementSourceProvider, this.lockFunctionManagerProvider));
        // Despite the name, this yields the delegate's RepositoryManager. It feeds every API and
        // view-model factory below.
        errorReporterProvider = new ErrorReporterProvider(appDelegate);
        // moduleFactory is later passed to the create and user info view-model providers.
        moduleFactory = new ModuleFactory(errorReporterProvider);
        blackUserModelProvider = DoubleCheck.provider(new BlackUserModelFactory(errorReporterProvider));
        // A local rather than a field, so it lives only in the view-model providers that receive
        // it: create, user info, search and community detail.
        Provider apiDataProvider = DoubleCheck.provider(new ApiServiceFactory(errorReporterProvider, 1));
        // The following locals alias fields to keep the long constructor calls short; they hold
        // the same objects.
        SharedCacheProvider sharedCache = this.sharedCacheProvider;
        Provider<LockFunctionManager> lockManager = this.lockFunctionManagerProvider;
        ModuleFactory modules = moduleFactory;
        Provider<BlackUserModel> blackUsers = blackUserModelProvider;
        createViewModelHolder = new CreateViewModelProvider(sharedCache, lockManager, modules, blackUsers, apiDataProvider);
        // Another alias for errorReporterProvider, the RepositoryManager provider.
        ErrorReporterProvider apiService = errorReporterProvider;
        // With id 2 this is the only input to the message-notice provider beyond the shared cache,
        // RepositoryManager and black-user providers.
        MessageApiFactory messageApi = new MessageApiFactory(apiService, 2);
        messageNoticeViewModelProvider = new ModelProvider2(sharedCache, apiService, blackUsers, messageApi);
        userInfoViewModelProvider = new UserInfoViewModelProvider(sharedCache, apiService, blackUsers, modules, apiDataProvider);
        searchViewModelProvider = new SearchViewModelProvider(sharedCache, apiService, blackUsers, apiDataProvider);
        userFollowingViewModelProvider = new UserFollowingViewModelProvider(sharedCache, apiService, blackUsers);
        communityDetailViewModelProvider = new CommunityDetailViewModelProvider(sharedCache, apiService, blackUsers, apiDataProvider);
        // Unlike its neighbours, the premium provider takes no RepositoryManager; it draws on the
        // lock manager, the shared cache and cacheProvider.
        premiumViewModelProvider = new PremiumViewModelProvider(lockManager, sharedCache, cacheProvider);
        AiDesignApiFactory aiDesignApi = new AiDesignApiFactory(apiService, 0);
        // The AI design provider also draws on userTaskManagerProvider, the ServiceFactory id 2
        // product.
        aiDesignViewModelProvider = new AiDesignViewModelProvider(aiDesignApi, sharedCache, userTaskManagerProvider);
        // Collects the nine ViewModel-class-to-provider pairs handed to
        // MyViewModelFactoryProvider.
        ProviderMap.Builder builder = new ProviderMap.Builder<>();
        builder.put(CreateViewModel.class, createViewModelHolder);
        builder.put(MessageNoticeViewModel.class, messageNoticeViewModelProvider);
        builder.put(UserInfoViewModel.class, userInfoViewModelProvider);
        builder.put(SearchViewModel.class, searchViewModelProvider);
        builder.put(UserFollowingViewModel.class, userFollowingViewModelProvider);
        builder.put(CommunityDetailViewModel.class, communityDetailViewModelProvider);
        builder.put(PremiumViewModel.class, premiumViewModelProvider);
        // DebugViewModel's provider is a static InstanceHolder.INSTANCE, so it has no field and
        // needs no inputs.
        builder.put(DebugViewModel.class, DebugViewModelProvider.InstanceHolder.INSTANCE);
        builder.put(AiDesignViewModel.class, aiDesignViewModelProvider);
        ProviderMap viewModelProviders = new ProviderMap<>(builder.map);
        viewModelFactoryProvider = DoubleCheck.provider(new MyViewModelFactoryProvider(viewModelProviders));
    }

    @Override
    public final void inject(Object instance) {
        AppLifecycleDelegate delegate = (AppLifecycleDelegate) instance;
        // Sized for the 66 entries put below, one per injector field.
        Map map = MapUtils.newMapWithExpectedSize(66);
        // Keys are concrete screen classes; DispatchingAndroidInjector looks up the exact class of
        // the instance being injected, so a subclass or an unlisted screen finds no entry here.
        map.put(BonusDetailActivity.class, bonusDetailInjector);
        map.put(CategoryNavigationActivity.class, categoryNavigationInjector);
        map.put(ExploreDailyActivity.class, exploreDailyInjector);
        map.put(ExploreJigsawActivity.class, exploreJigsawInjector);
        map.put(ExploreNewArrivalsActivity.class, exploreNewArrivalsInjector);
        map.put(ExploreTopActivity.class, exploreTopInjector);
        map.put(NewHiddenActivity.class, newHiddenInjector);
        map.put(FilterActivity.class, filterInjector);
        map.put(NewColorActivity.class, newColorInjector);
        map.put(NewColorMultiShareActivity.class, newColorMultiShareInjector);
        map.put(SettingActivity.class, settingInjector);
        map.put(SplashActivity.class, splashInjector);
        map.put(SchemeActivity.class, this.schemeInjector);
        map.put(JigsawShareActivity.class, jigsawShareInjector);
        map.put(AchieveWallActivity.class, achieveWallInjector);
        map.put(AchieveBadgeDetailActivity.class, achieveBadgeDetailInjector);
        map.put(MoreDetailActivity.class, moreDetailInjector);
        map.put(DiyActivity.class, diyInjector);
        map.put(DiyShareActivity.class, diyShareInjector);
        map.put(PackageDetailActivity.class, packageDetailInjector);
        map.put(LoginTransferActivity.class, loginTransferInjector);
        map.put(TownActivity.class, townInjector);
        map.put(GlobalLoginActivity.class, globalLoginInjector);
        map.put(InvitedActivity.class, invitedInjector);
        map.put(DragJigsawActivity.class, dragJigsawInjector);
        map.put(LimitBonusActivity.class, limitBonusInjector);
        map.put(DailyBonusActivity.class, dailyBonusInjector);
        map.put(FAQActivity.class, faqInjector);
        map.put(RankActivity.class, rankInjector);
        map.put(ChallengeMonthListActivity.class, challengeMonthListInjector);
        map.put(ChallengeDetailActivity.class, challengeDetailInjector);
        map.put(PreActivity.class, preInjector);
        map.put(PixelActivity.class, pixelInjector);
        map.put(PixGemsActivity.class, pixGemsInjector);
        map.put(MessageNoticeActivity.class, messageNoticeInjector);
        map.put(NewPostActivity.class, newPostInjector);
        map.put(CommunitySearchActivity.class, communitySearchInjector);
        map.put(UserInfoActivity.class, userInfoInjector);
        map.put(UserFollowingActivity.class, userFollowingInjector);
        map.put(NewPostSelectActivity.class, newPostSelectInjector);
        map.put(CommunityPicDetailActivity.class, communityPicDetailInjector);
        map.put(VipPackageActivity.class, vipPackageInjector);
        map.put(VipPackageDetailActivity.class, vipPackageDetailInjector);
        map.put(LanguageActivity.class, languageInjector);
        map.put(PremiumActivity.class, premiumInjector);
        map.put(DebugActivity.class, debugInjector);
        map.put(AiDesignActivity.class, aiDesignInjector);
        map.put(LikeFragment.class, likeFragmentInjector);
        map.put(ArtWorkCompleteFragment.class, artWorkCompleteInjector);
        map.put(ArtWorkInProgressFragment.class, artWorkInProgressInjector);
        map.put(BonusFragment.class, bonusFragmentInjector);
        map.put(CategoryFragment.class, categoryFragmentInjector);
        map.put(ExploreFragment.class, exploreFragmentInjector);
        map.put(FeedBackAppFragment.class, feedBackAppInjector);
        map.put(FeedBackUsageFragment.class, feedBackUsageInjector);
        map.put(AchieveGrowthFragment.class, achieveGrowthInjector);
        map.put(AchieveChallengeFragment.class, achieveChallengeInjector);
        map.put(PackageFragment.class, packageFragmentInjector);
        map.put(NewTownFragment.class, newTownInjector);
        map.put(CreateInProgressFragment.class, createInProgressInjector);
        map.put(CreateCompleteFragment.class, createCompleteInjector);
        map.put(CreateCanvasFragment.class, createCanvasInjector);
        map.put(MysteryFragment.class, mysteryInjector);
        map.put(AllFragment.class, allFragmentInjector);
        map.put(VipCategoryFragment.class, vipCategoryInjector);
        map.put(NewCreateFragment.class, newCreateInjector);
        // After 66 puts the map is never empty here, so the unmodifiable wrapper is the branch
        // taken.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No screens are registered by class name, so lookups go through the class-keyed map only.
        Map injectorFactoriesWithStringKeys = Collections.emptyMap();
        delegate.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesWithStringKeys);
        AppDelegate appDelegate = baseComponent;
        // The injector is stored before the callbacks are fetched, so a failure in either callback
        // provider or its null check leaves androidInjector already replaced.
        Application.ActivityLifecycleCallbacks callbacks = appDelegate.lifecycleCallbacksProvider.get();
        Intrinsics.checkNotNull(callbacks);
        delegate.lifecycleCallbacks = callbacks;
        Application.ActivityLifecycleCallbacks extraCallbacks = appDelegate.extraLifecycleCallbacksProvider.get();
        Intrinsics.checkNotNull(extraCallbacks);
        delegate.extraLifecycleCallbacks = extraCallbacks;
    }

    /**
     * Calls delegate.cache() on every get() and keeps no result of its own, so each caller sees
     * the delegate's current cache.
     */
    public static final class SharedCacheProvider implements Provider {
        public final AppDelegate delegate;

        public SharedCacheProvider(AppDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            KeyValueStore2<String, Object> cache = delegate.cache();
            Intrinsics.checkNotNull(cache);
            return cache;
        }
    }

    /**
     * Reads delegate.application on every get(), so the result reflects the field at call time,
     * not at construction.
     */
    public static final class ApplicationProvider implements Provider {
        public final AppDelegate delegate;

        public ApplicationProvider(AppDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            BaseApplication application = delegate.application;
            Intrinsics.checkNotNull(application);
            return application;
        }
    }

    /**
     * Exposes the delegate's RepositoryManager and rejects null on every get().
     */
    public static final class ErrorReporterProvider implements Provider {
        public final AppDelegate delegate;

        public ErrorReporterProvider(AppDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get() {
            RepositoryManager apiService = delegate.apiService();
            Intrinsics.checkNotNull(apiService);
            return apiService;
        }
    }
}
