package com.melritor.di.inject;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.common.collect.ImmutableMap;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.PremiumPresenter;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.ab_test.ColorImageManager_Factory;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.BonusAdapter;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.adapter.CreateAdapter;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.FaqAdapter;
import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.MoreAdapter;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.AchieveBadgeManager_Factory;
import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.IBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;
import com.melritor.base.IHomeItem;
import androidx.lifecycle.ViewModel;
import com.melritor.base.MyViewModelFactory;
import com.melritor.model.BlackUserModel;
import com.melritor.model.NotificationModel;
import com.melritor.tools.CommunityUserApi;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.DebugViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.PremiumViewModel;
import com.melritor.viewModel.SearchViewModel;
import com.melritor.viewModel.UserFollowingViewModel;
import com.melritor.viewModel.UserInfoViewModel;
import com.melritor.viewModel.AiDesignViewModel;
import com.melritor.model.AiDesignModel;
import com.melritor.base.IBaseViewModelComposeActivity;
import com.melritor.ui.compose_activity.MessageNoticeActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.VipPackageDetailActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_activity.test.DebugActivity;
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity;
import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.kt_activity.NewPostActivity;
import com.melritor.mvp.kt_presenter.NewPostPresenter;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.bean.DiyColorBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.common.AnalyticsFun;
import com.melritor.common.AnalyticsFun_Factory;
import com.melritor.dao.bean.ArtWork;
import com.melritor.di.module.AchieveChallengeModule;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideChallengeTypeDataFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveChallengeModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveDetailModule;
import com.melritor.di.module.AchieveDetailModule_ProvideBadgeAdapterFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveDetailModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveGrowthModule;
import com.melritor.di.module.AchieveGrowthModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthBadgesAdapterFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideGrowthListFactory;
import com.melritor.di.module.AchieveGrowthModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AchieveNewModule;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentDataFactory;
import com.melritor.di.module.AchieveNewModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.AchieveWallModule;
import com.melritor.di.module.AchieveWallModule_ProvideAchieveWallAdapterFactory;
import com.melritor.di.module.AchieveWallModule_ProvideBadgeTypeListFactory;
import com.melritor.di.module.AchieveWallModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AchieveWallModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.AllModule;
import com.melritor.di.module.AllModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.AllModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.AllModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.AppGlobalModule_ProvideChallengeBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExpertGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideExploreGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideGrowthBadgesTypeFactory;
import com.melritor.di.module.AppGlobalModule_ProvideLockManagerFactory;
import com.melritor.di.module.AppGlobalModule_ProvideNoviceGrowthBadgesTypeFactory;
import com.melritor.di.module.BaseArtWorkModule;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BaseArtWorkModule_ProvideRecycleAdapterFactory;
import com.melritor.di.module.BaseArtWorkModule_ProviderDataFactory;
import com.melritor.di.module.BaseSubCreateModule;
import com.melritor.di.module.BaseSubCreateModule_ProvideAdapterFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideDataFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BaseSubCreateModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BonusDetailModule;
import com.melritor.di.module.BonusDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.BonusModule;
import com.melritor.di.module.BonusModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.BonusModule_ProvideBonusIdsFactory;
import com.melritor.di.module.BonusModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.BonusModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule;
import com.melritor.di.module.CategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.di.module.CategoryNavigationModule;
import com.melritor.di.module.CategoryNavigationModule_ProvideAdapterFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.CategoryNavigationModule_ProvideItemAdapterFactory;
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
import com.melritor.di.module.CreateModule;
import com.melritor.di.module.CreateModule_ProvideCreateFragmentListFactory;
import com.melritor.di.module.CreateModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.DiyModule;
import com.melritor.di.module.DiyModule_ProvideColorAdapterFactory;
import com.melritor.di.module.DiyModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.DiyModule_ProvideListColorBeanFactory;
import com.melritor.di.module.DiyModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.DragModule;
import com.melritor.di.module.DragModule_ProvideDragBottomAdapterFactory;
import com.melritor.di.module.DragModule_ProvideDragContentAdapterFactory;
import com.melritor.di.module.DragModule_ProvideGridDividerFactory;
import com.melritor.di.module.DragModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.ExploreDailyModule;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyGridLayoutManagerFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDailyNewAdapterFactory;
import com.melritor.di.module.ExploreDailyModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule;
import com.melritor.di.module.ExploreJigsawModule_ProvideExploreNewSubAdapterFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideGridItemDecorationFactory;
import com.melritor.di.module.ExploreJigsawModule_ProvideLineayLayoutManagerFactory;
import com.melritor.di.module.ExploreModule;
import com.melritor.di.module.ExploreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.ExploreModule_ProvideExploreItemsFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleExploreAdapterFactory;
import com.melritor.di.module.ExploreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.di.module.ExploreNewArrivalsModule;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.di.module.ExploreTopModule;
import com.melritor.di.module.ExploreTopModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.ExploreTopModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory;
import com.melritor.di.module.FaqModule;
import com.melritor.di.module.FaqModule_ProvideAdapterFactory;
import com.melritor.di.module.FaqModule_ProvideFaqQuestionsFactory;
import com.melritor.di.module.FaqModule_ProvideManagerFactory;
import com.melritor.di.module.FeedbackUsageModule;
import com.melritor.di.module.FeedbackUsageModule_ProvideAdapterFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.FeedbackUsageModule_ProvideItemDecorationFactory;
import com.melritor.di.module.HomeModule;
import com.melritor.di.module.HomeModule_ProvideBannerLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideCarouselViewPagerFactory;
import com.melritor.di.module.HomeModule_ProvideCategoryFragmentsFactory;
import com.melritor.di.module.HomeModule_ProvideCircleLinearLayoutFactory;
import com.melritor.di.module.HomeModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.HomeModule_ProvidePageAdapterFactory;
import com.melritor.di.module.HomeModule_ProviderTextViewFactory;
import com.melritor.di.module.InvitedModule;
import com.melritor.di.module.InvitedModule_ProvideBonusAdapterFactory;
import com.melritor.di.module.InvitedModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.InvitedModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MainModule;
import com.melritor.di.module.MainModule_ProvideFragmentPageAdapterFactory;
import com.melritor.di.module.MainModule_ProvideMainFragmentsFactory;
import com.melritor.di.module.MainModule_ProvideNavigationModelsFactory;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MineFragmentModule_ProvideFragmentPagerAdapterFactory;
import com.melritor.di.module.MineFragmentModule_ProvideLoginTownUserHeadsFactory;
import com.melritor.di.module.MineFragmentModule_ProvideMineCompleteFragmentsFactory;
import com.melritor.di.module.MoreModule;
import com.melritor.di.module.MoreModule_ProvideBonusFactory;
import com.melritor.di.module.MoreModule_ProvideBonusIdsFactory;
import com.melritor.di.module.MoreModule_ProvideDividerDecorationFactory;
import com.melritor.di.module.MoreModule_ProvideMoreAdapterFactory;
import com.melritor.di.module.MoreModule_ProvideRecycleLinearLayoutManagerFactory;
import com.melritor.di.module.MysteryModule;
import com.melritor.di.module.MysteryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.MysteryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.MysteryModule_ProvideMysteryAdapterFactory;
import com.melritor.di.module.NewColorModule;
import com.melritor.di.module.NewColorModule_ProvideColorAdapterFactory;
import com.melritor.di.module.NewColorModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.NewColorModule_ProviderLinearLayoutManagerFactory;
import com.melritor.di.module.NewPremiumModule;
import com.melritor.di.module.NewPremiumModule_ProvideDataFactory;
import com.melritor.di.module.NewPremiumModule_ProvideFragmentStateAdapterFactory;
import com.melritor.di.module.PackageDetailModule;
import com.melritor.di.module.PackageDetailModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageDetailModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.PackageModule;
import com.melritor.di.module.PackageModule_ProvideAdapterFactory;
import com.melritor.di.module.PackageModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.PackageModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.RankModule;
import com.melritor.di.module.RankModule_ProvideAdapterFactory;
import com.melritor.di.module.SettingModule;
import com.melritor.di.module.SettingModule_ProvideAdapterFactory;
import com.melritor.di.module.SettingModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.SettingModule_ProvideLinearLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule;
import com.melritor.di.module.TownActivityModule_ProvideAdapterDataFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.TownActivityModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.TownActivityModule_ProvideHeadAdapterFactory;
import com.melritor.di.module.TownModule;
import com.melritor.di.module.TownModule_ProvideComingSoonFactory;
import com.melritor.di.module.TownModule_ProvideDataFactory;
import com.melritor.di.module.VipCategoryModule;
import com.melritor.di.module.VipCategoryModule_ProvideGridDividerItemDecorationFactory;
import com.melritor.di.module.VipCategoryModule_ProvideGridLayoutManagerFactory;
import com.melritor.di.module.VipCategoryModule_ProvideRecyclerCategoryAdapterFactory;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_model.NewLoginTransferModel_Factory;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter_MembersInjector;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.kt_presenter.MainPresenter_Factory;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter_Factory;
import com.melritor.mvp.kt_presenter.NewColorPresenter_MembersInjector;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter_Factory;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.model.DragJigsawModel_Factory;
import com.melritor.mvp.model.DragJigsawModel_MembersInjector;
import com.melritor.mvp.model.LoginTransferModel_MembersInjector;
import com.melritor.mvp.model.MainModel;
import com.melritor.mvp.model.MainModel_Factory;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter_Factory;
import com.melritor.mvp.presenter.BaseSharePresenter_MembersInjector;
import com.melritor.mvp.presenter.BonusModel;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.mvp.presenter.ChallengeDetailPresenter_Factory;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiyPresenter_Factory;
import com.melritor.mvp.presenter.DiyPresenter_MembersInjector;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter_Factory;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter_Factory;
import com.melritor.mvp.presenter.DragJigsawPresenter_MembersInjector;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.melritor.mvp.presenter.ExplorePresenter_Factory;
import com.melritor.mvp.presenter.ExplorePresenter_MembersInjector;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.FeedBackPresenter_Factory;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.mvp.presenter.GlobalLoginPresenter_Factory;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.mvp.presenter.HomePresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter;
import com.melritor.mvp.presenter.InvitedPresenter_Factory;
import com.melritor.mvp.presenter.InvitedPresenter_MembersInjector;
import com.melritor.mvp.presenter.LoginOutPresenter_MembersInjector;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.MinePresenter_Factory;
import com.melritor.mvp.presenter.MorePresenter;
import com.melritor.mvp.presenter.MorePresenter_Factory;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.mvp.presenter.PackagePresenter_Factory;
import com.melritor.mvp.presenter.PackagePresenter_MembersInjector;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.mvp.presenter.RankPresenter;
import com.melritor.mvp.presenter.RankPresenter_Factory;
import com.melritor.mvp.presenter.RankPresenter_MembersInjector;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.mvp.presenter.SettingPresenter_Factory;
import com.melritor.mvp.presenter.SettingPresenter_MembersInjector;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.mvp.presenter.ShareColorPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.mvp.presenter.SplashPresenter_Factory;
import com.melritor.mvp.presenter.SplashPresenter_MembersInjector;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter_Factory;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.mvp.presenter.TownPresenter_Factory;
import com.melritor.mvp.presenter.TownPresenter_MembersInjector;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.TaskManager;
import com.melritor.task.TaskManager_Factory;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.AchieveBadgeDetailActivity_MembersInjector;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.AchieveWallActivity_MembersInjector;
import com.melritor.ui.activity.BaseLoginActivity_MembersInjector;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.BonusDetailActivity_MembersInjector;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.CategoryNavigationActivity_MembersInjector;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity_MembersInjector;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity_MembersInjector;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.DailyBonusActivity_MembersInjector;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreDailyActivity_MembersInjector;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreJigsawActivity_MembersInjector;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity_MembersInjector;
import com.melritor.ui.activity.ExploreSubActivity_MembersInjector;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.ExploreTopActivity_MembersInjector;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FAQActivity_MembersInjector;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.MoreDetailActivity_MembersInjector;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.NewAchieveActivity_MembersInjector;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.NewPremiumActivity_MembersInjector;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity_MembersInjector;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PixelActivity_MembersInjector;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.RankActivity_MembersInjector;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SchemeActivity_MembersInjector;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.TownActivity_MembersInjector;
import com.melritor.ui.compose_activity.BaseFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity_MembersInjector;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity_MembersInjector;
import com.melritor.ui.compose_activity.PixGemsActivity;
import com.melritor.ui.compose_activity.PixGemsActivity_MembersInjector;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.compose_activity.VipPackageActivity_MembersInjector;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.compose_fragment.NewCreateFragment_MembersInjector;
import com.melritor.ui.fragment.AchieveBaseFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment_MembersInjector;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment_MembersInjector;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.AllFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.ArtWorkBaseFragment_MembersInjector;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment_MembersInjector;
import com.melritor.ui.fragment.BaseAllCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseCategoryFragment_MembersInjector;
import com.melritor.ui.fragment.BaseSubCreateFragment;
import com.melritor.ui.fragment.BaseSubCreateFragment_MembersInjector;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.BonusFragment_MembersInjector;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CategoryFragment_MembersInjector;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.CreateFragment_MembersInjector;
import com.melritor.ui.fragment.CreateInProgressFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ExploreFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackAppFragment_MembersInjector;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment_MembersInjector;
import com.melritor.ui.fragment.HomeBaseFragment_MembersInjector;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.HomeVipFragment_MembersInjector;
import com.melritor.ui.fragment.LikeFragment;
import com.melritor.ui.fragment.LikeFragment_MembersInjector;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineFragment_MembersInjector;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.MysteryFragment_MembersInjector;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.NewTownFragment_MembersInjector;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.PackageFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumStoreFragment;
import com.melritor.ui.fragment.PremiumStoreFragment_MembersInjector;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.melritor.ui.fragment.PremiumVipFragment_MembersInjector;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.fragment.VipCategoryFragment_MembersInjector;
import com.melritor.ui.kt_activity.BaseColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivity_MembersInjector;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.DiyShareActivity_MembersInjector;
import com.melritor.ui.activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity_MembersInjector;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.kt_activity.InvitedActivity_MembersInjector;
import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.kt_activity.JigsawShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.MainActivity_MembersInjector;
import com.melritor.ui.kt_activity.MainBonusActivity_MembersInjector;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity_MembersInjector;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.SettingActivity_MembersInjector;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.telbelix.vick.base.IBasePActivity_MembersInjector;
import com.telbelix.vick.base.IBasePFragment_MembersInjector;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.telbelix.vick.base.delegate.AppDelegate_MembersInjector;
import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.LoadingView;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import java.util.List;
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
    /**
     * Like the other subcomponent factory fields, this is read when the matching screen is
     * injected. It is set in initialize and not replaced afterwards by any code here.
     */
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

        public Provider<ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent.Factory> newColorMultiShareActivitySubcomponentFactoryProvider;

        public Provider<ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent.Factory> vipPackageActivitySubcomponentFactoryProvider;

        public Provider<FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory> newCreateFragmentSubcomponentFactoryProvider;

        /**
         * These providers supply shared objects such as repository access, the global cache, badge
         * types and managers, rather than per-screen subcomponents.
         */
        public Provider<RepositoryManager> provideRetrofitManagerProvider;

        public Provider<Cache<String, Object>> provideGlobalCacheProvider;
    /**
     * Delegates to the parent AppComponent on each get(); see where it is assigned in initialize.
     */
    public Provider<Application> applicationProvider;
    /**
     * Scoped through DoubleCheck in initialize, so one AchieveBadgeManager exists per component
     * instance.
     */
    public Provider<AchieveBadgeManager> achieveBadgeManagerProvider;

        public Provider<NoviceGrowthBadgesType> provideNoviceGrowthBadgesTypeProvider;

        public Provider<GrowthBadgesType> provideGrowthBadgesTypeProvider;

        public Provider<ExpertGrowthBadgesType> provideExpertGrowthBadgesTypeProvider;

        public Provider<ExploreGrowthBadgesType> provideExploreGrowthBadgesTypeProvider;
    /**
     * Set in initialize before achieveBadgeManagerProvider, which depends on it.
     */
    public Provider<ChallengeBadgesType> provideChallengeBadgesTypeProvider;

        public Provider<LockFunctionManager> provideLockManagerProvider;

        public Provider<AnalyticsFun> analyticsFunProvider;

        public Provider<TaskManager> taskManagerProvider;
    /**
     * Created lazily on first get() and then reused for the component's lifetime.
     */
    public Provider<ColorImageManager> colorImageManagerProvider;

        /**
         * The view-model binding: the shared models the view models take, one unscoped provider
         * per view model (each get() builds a new one), and the scoped factory made from their map.
         */
        public Provider<BlackUserModel> blackUserModelProvider;

        public Provider<PostLikeOrUnLike> postLikeOrUnLikeProvider;

        public Provider<CommunityUserApi> communityUserApiProvider;

        public Provider<NotificationModel> notificationModelProvider;

        public Provider<CreateViewModel> createViewModelProvider;

        public Provider<MessageNoticeViewModel> messageNoticeViewModelProvider;

        public Provider<UserInfoViewModel> userInfoViewModelProvider;

        public Provider<SearchViewModel> searchViewModelProvider;

        public Provider<UserFollowingViewModel> userFollowingViewModelProvider;

        public Provider<CommunityDetailViewModel> communityDetailViewModelProvider;

        public Provider<PremiumViewModel> premiumViewModelProvider;

        public Provider<DebugViewModel> debugViewModelProvider;

        public Provider<AiDesignViewModel> aiDesignViewModelProvider;

        /**
         * Injector factories of the screens that have no subcomponent in this graph; the other app
         * component (free_diy.view.AppComponent) lists them with the same members: the
         * view-model screens get the view-model factory, FilterActivity its BaseFilterActivity
         * cache, NewPostActivity its presenter.
         */
        public Provider<AndroidInjector.Factory<?>> viewModelScreenInjectorFactoryProvider;

        public Provider<AndroidInjector.Factory<?>> filterActivityInjectorFactoryProvider;

        public Provider<AndroidInjector.Factory<?>> newPostActivityInjectorFactoryProvider;

        public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        public Provider<MyViewModelFactory> myViewModelFactoryProvider;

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
            // The expected size of 71 matches the 50 activity entries plus 21 fragment entries
            // below. Adding or removing a screen should change this count too. A wrong count only
            // affects how the map is presized, not whether it is correct. Each (Provider) cast is
            // needed because Java generics are invariant: a Provider of a concrete
            // Subcomponent.Factory is not a Provider<AndroidInjector.Factory<?>>, even though the
            // factory type is one. Keys are exact classes, so a subclass of a listed activity or
            // fragment does not match its parent's entry.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(71).put(BonusDetailActivity.class, (Provider) bonusDetailActivitySubcomponentFactoryProvider).put(CategoryNavigationActivity.class, (Provider) categoryNavigationActivitySubcomponentFactoryProvider).put(ExploreDailyActivity.class, (Provider) exploreDailyActivitySubcomponentFactoryProvider).put(ExploreJigsawActivity.class, (Provider) exploreJigsawActivitySubcomponentFactoryProvider).put(ExploreNewArrivalsActivity.class, (Provider) exploreNewArrivalsActivitySubcomponentFactoryProvider).put(ExploreTopActivity.class, (Provider) exploreTopActivitySubcomponentFactoryProvider).put(NewHiddenActivity.class, (Provider) newHiddenActivitySubcomponentFactoryProvider).put(NewColorFilterActivity.class, (Provider) newColorFilterActivitySubcomponentFactoryProvider).put(NewDiyFilterActivity.class, (Provider) newDiyFilterActivitySubcomponentFactoryProvider).put(NewColorActivity.class, (Provider) newColorActivitySubcomponentFactoryProvider).put(NewColorShareActivity.class, (Provider) newColorShareActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SchemeActivity.class, (Provider) schemeActivitySubcomponentFactoryProvider).put(JigsawShareActivity.class, (Provider) jigsawShareActivitySubcomponentFactoryProvider).put(AchieveWallActivity.class, (Provider) achieveWallActivitySubcomponentFactoryProvider).put(AchieveBadgeDetailActivity.class, (Provider) achieveBadgeDetailActivitySubcomponentFactoryProvider).put(MoreDetailActivity.class, (Provider) moreDetailActivitySubcomponentFactoryProvider).put(DiyActivity.class, (Provider) diyActivitySubcomponentFactoryProvider).put(DiyShareActivity.class, (Provider) diyShareActivitySubcomponentFactoryProvider).put(PackageDetailActivity.class, (Provider) packageDetailActivitySubcomponentFactoryProvider).put(LoginTransferActivity.class, (Provider) loginTransferActivitySubcomponentFactoryProvider).put(TownActivity.class, (Provider) townActivitySubcomponentFactoryProvider).put(GlobalLoginActivity.class, (Provider) globalLoginActivitySubcomponentFactoryProvider).put(InvitedActivity.class, (Provider) invitedActivitySubcomponentFactoryProvider).put(DragJigsawActivity.class, (Provider) dragJigsawActivitySubcomponentFactoryProvider).put(LimitBonusActivity.class, (Provider) limitBonusActivitySubcomponentFactoryProvider).put(DailyBonusActivity.class, (Provider) dailyBonusActivitySubcomponentFactoryProvider).put(FAQActivity.class, (Provider) fAQActivitySubcomponentFactoryProvider).put(RankActivity.class, (Provider) rankActivitySubcomponentFactoryProvider).put(ChallengeMonthListActivity.class, (Provider) challengeMonthListActivitySubcomponentFactoryProvider).put(ChallengeDetailActivity.class, (Provider) challengeDetailActivitySubcomponentFactoryProvider).put(PreActivity.class, (Provider) preActivitySubcomponentFactoryProvider).put(PixelActivity.class, (Provider) pixelActivitySubcomponentFactoryProvider).put(PixGemsActivity.class, (Provider) pixGemsActivitySubcomponentFactoryProvider).put(LikeFragment.class, (Provider) likeFragmentSubcomponentFactoryProvider).put(ArtWorkCompleteFragment.class, (Provider) artWorkCompleteFragmentSubcomponentFactoryProvider).put(ArtWorkInProgressFragment.class, (Provider) artWorkInProgressFragmentSubcomponentFactoryProvider).put(BonusFragment.class, (Provider) bonusFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentFactoryProvider).put(FeedBackAppFragment.class, (Provider) feedBackAppFragmentSubcomponentFactoryProvider).put(FeedBackUsageFragment.class, (Provider) feedBackUsageFragmentSubcomponentFactoryProvider).put(AchieveGrowthFragment.class, (Provider) achieveGrowthFragmentSubcomponentFactoryProvider).put(AchieveChallengeFragment.class, (Provider) achieveChallengeFragmentSubcomponentFactoryProvider).put(PackageFragment.class, (Provider) packageFragmentSubcomponentFactoryProvider).put(NewTownFragment.class, (Provider) newTownFragmentSubcomponentFactoryProvider).put(PremiumStoreFragment.class, (Provider) premiumStoreFragmentSubcomponentFactoryProvider).put(PremiumVipFragment.class, (Provider) premiumVipFragmentSubcomponentFactoryProvider).put(CreateInProgressFragment.class, (Provider) createInProgressFragmentSubcomponentFactoryProvider).put(CreateCompleteFragment.class, (Provider) createCompleteFragmentSubcomponentFactoryProvider).put(CreateCanvasFragment.class, (Provider) createCanvasFragmentSubcomponentFactoryProvider).put(MysteryFragment.class, (Provider) mysteryFragmentSubcomponentFactoryProvider).put(AllFragment.class, (Provider) allFragmentSubcomponentFactoryProvider).put(VipCategoryFragment.class, (Provider) vipCategoryFragmentSubcomponentFactoryProvider).put(NewColorMultiShareActivity.class, (Provider) newColorMultiShareActivitySubcomponentFactoryProvider).put(VipPackageActivity.class, (Provider) vipPackageActivitySubcomponentFactoryProvider).put(NewCreateFragment.class, (Provider) newCreateFragmentSubcomponentFactoryProvider).put(MessageNoticeActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(CommunitySearchActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(UserInfoActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(UserFollowingActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(NewPostSelectActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(CommunityPicDetailActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(VipPackageDetailActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(LanguageActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(PremiumActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(DebugActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(AiDesignActivity.class, (Provider) viewModelScreenInjectorFactoryProvider).put(FilterActivity.class, (Provider) filterActivityInjectorFactoryProvider).put(NewPostActivity.class, (Provider) newPostActivityInjectorFactoryProvider).build();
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
          new Provider<ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent.Factory get() {
              // The returned factory is bound to this component instance through
              // appGlobalComponentImpl. Subcomponents it creates can therefore reach the scoped
              // singletons defined in this class.
              return new BonusDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.categoryNavigationActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent.Factory get() {
              return new CategoryNavigationActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreDailyActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent.Factory get() {
              return new ExploreDailyActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreJigsawActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent.Factory get() {
              return new ExploreJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreNewArrivalsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent.Factory get() {
              return new ExploreNewArrivalsActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreTopActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent.Factory get() {
              return new ExploreTopActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newHiddenActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent.Factory get() {
              return new NewHiddenActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorFilterActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent.Factory get() {
              return new NewColorFilterActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newDiyFilterActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent.Factory get() {
              return new NewDiyFilterActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent.Factory get() {
              return new NewColorActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent.Factory get() {
              return new NewColorShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.settingActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent.Factory get() {
              return new SettingActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.splashActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent.Factory get() {
              return new SplashActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.schemeActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent.Factory get() {
              return new SchemeActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.jigsawShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent.Factory get() {
              return new JigsawShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveWallActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent.Factory get() {
              return new AchieveWallActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveBadgeDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent.Factory get() {
              return new AchieveBadgeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.moreDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent.Factory get() {
              return new MoreDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.diyActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent.Factory get() {
              return new DiyActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.diyShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent.Factory get() {
              return new DiyShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.packageDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent.Factory get() {
              return new PackageDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.loginTransferActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent.Factory get() {
              return new LoginTransferActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.townActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_TownActivityInject$TownActivitySubcomponent.Factory get() {
              return new TownActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.globalLoginActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent.Factory get() {
              return new GlobalLoginActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.invitedActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent.Factory get() {
              return new InvitedActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.dragJigsawActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent.Factory get() {
              return new DragJigsawActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.limitBonusActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory get() {
              return new LimitBonusActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.dailyBonusActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory get() {
              return new DailyBonusActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.fAQActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory get() {
              return new FAQActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.rankActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory get() {
              return new RankActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.challengeMonthListActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory get() {
              return new ChallengeMonthListActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.challengeDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory get() {
              return new ChallengeDetailActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.preActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory get() {
              return new PreActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.pixelActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory get() {
              return new PixelActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The field name says PixGemsActivity, while the module type is
      // ActivityModuleInject_PixGemsInject. Both names must stay as they are for the binding to
      // match.
      this.pixGemsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent.Factory get() {
              return new PixGemsActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.likeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory get() {
              return new LikeFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The complete and in-progress artwork fragments use the CompleteFragmentInject and
      // InProgressFragmentInject module types, not names starting with ArtWork. Match them by
      // type, not by field name.
      this.artWorkCompleteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory get() {
              return new ArtWorkCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.artWorkInProgressFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory get() {
              return new ArtWorkInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.bonusFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory get() {
              return new BonusFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.categoryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory get() {
              return new CategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.exploreFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory get() {
              return new ExploreFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.feedBackAppFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory get() {
              return new FeedBackAppFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.feedBackUsageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory get() {
              return new FeedBackUsageFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveGrowthFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory get() {
              return new AchieveGrowthFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.achieveChallengeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory get() {
              return new AchieveChallengeFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.packageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory get() {
              return new PackageFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newTownFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory get() {
              return new NewTownFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.premiumStoreFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent.Factory get() {
              return new PremiumStoreFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.premiumVipFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory get() {
              return new PremiumVipFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createInProgressFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory get() {
              return new CreateInProgressFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createCompleteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory get() {
              return new CreateCompleteFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.createCanvasFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory get() {
              return new CreateCanvasFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.mysteryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory get() {
              return new MysteryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // The module type here is FragmentModuleInject_AllFragmentFInject. Keep that exact name when
      // referring to it.
      this.allFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory get() {
              return new AllFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      // This provider is keyed by the HomeVipFragmentInject module but yields the
      // VipCategoryFragment subcomponent factory. Rename both sides together or neither.
      this.vipCategoryFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory get() {
              return new VipCategoryFragmentSubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newColorMultiShareActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent.Factory get() {
              return new NewColorMultiShareActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.vipPackageActivitySubcomponentFactoryProvider =
          new Provider<ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent.Factory>() {
            @Override
            public ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent.Factory get() {
              return new VipPackageActivitySubcomponentFactory(appGlobalComponentImpl);
            }
          };
      this.newCreateFragmentSubcomponentFactoryProvider =
          new Provider<FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory get() {
              return new NewCreateFragmentSubcomponentFactory(appGlobalComponentImpl);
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
      // The black-user model and the like/unlike model are scoped, so every view model shares
      // one of each; the user API and the notification model are made anew for each view model.
      this.blackUserModelProvider =
          DoubleCheck.provider(new Provider<BlackUserModel>() {
            @Override
            public BlackUserModel get() {
              BlackUserModel blackUserModel = new BlackUserModel();
              blackUserModel.retrofitManager = provideRetrofitManagerProvider.get();
              return blackUserModel;
            }
          });
      this.postLikeOrUnLikeProvider =
          DoubleCheck.provider(new Provider<PostLikeOrUnLike>() {
            @Override
            public PostLikeOrUnLike get() {
              PostLikeOrUnLike postLikeOrUnLike = new PostLikeOrUnLike();
              postLikeOrUnLike.retrofitManager = provideRetrofitManagerProvider.get();
              return postLikeOrUnLike;
            }
          });
      this.communityUserApiProvider =
          new Provider<CommunityUserApi>() {
            @Override
            public CommunityUserApi get() {
              CommunityUserApi communityUserApi = new CommunityUserApi();
              communityUserApi.retrofitManager = provideRetrofitManagerProvider.get();
              return communityUserApi;
            }
          };
      this.notificationModelProvider =
          new Provider<NotificationModel>() {
            @Override
            public NotificationModel get() {
              NotificationModel notificationModel = new NotificationModel();
              notificationModel.retrofitManager = provideRetrofitManagerProvider.get();
              return notificationModel;
            }
          };
      // The view-model providers are unscoped: each get() builds a fresh view model and fills its
      // fields from the providers above.
      this.createViewModelProvider =
          new Provider<CreateViewModel>() {
            @Override
            public CreateViewModel get() {
              CreateViewModel createViewModel = new CreateViewModel();
              createViewModel.creamExtends = new CreamExtends();
              createViewModel.mCache = provideGlobalCacheProvider.get();
              createViewModel.setLockFunctionManager(provideLockManagerProvider.get());
              createViewModel.userUpload = communityUserApiProvider.get();
              createViewModel.blackUserModel = blackUserModelProvider.get();
              createViewModel.postLikeOrUnLike = postLikeOrUnLikeProvider.get();
              return createViewModel;
            }
          };
      this.messageNoticeViewModelProvider =
          new Provider<MessageNoticeViewModel>() {
            @Override
            public MessageNoticeViewModel get() {
              MessageNoticeViewModel messageNoticeViewModel = new MessageNoticeViewModel();
              messageNoticeViewModel.mCache = provideGlobalCacheProvider.get();
              messageNoticeViewModel.retrofitManager = provideRetrofitManagerProvider.get();
              messageNoticeViewModel.mBlackUserModel = blackUserModelProvider.get();
              messageNoticeViewModel.mNotificationModel = notificationModelProvider.get();
              return messageNoticeViewModel;
            }
          };
      this.userInfoViewModelProvider =
          new Provider<UserInfoViewModel>() {
            @Override
            public UserInfoViewModel get() {
              UserInfoViewModel userInfoViewModel = new UserInfoViewModel();
              userInfoViewModel.mCache = provideGlobalCacheProvider.get();
              userInfoViewModel.retrofitManager = provideRetrofitManagerProvider.get();
              userInfoViewModel.mBlackUserModel = blackUserModelProvider.get();
              userInfoViewModel.mUserUpload = communityUserApiProvider.get();
              userInfoViewModel.likeOrUnLike = postLikeOrUnLikeProvider.get();
              return userInfoViewModel;
            }
          };
      this.searchViewModelProvider =
          new Provider<SearchViewModel>() {
            @Override
            public SearchViewModel get() {
              SearchViewModel searchViewModel = new SearchViewModel();
              searchViewModel.mCache = provideGlobalCacheProvider.get();
              searchViewModel.retrofitManager = provideRetrofitManagerProvider.get();
              searchViewModel.mBlackUserModel = blackUserModelProvider.get();
              searchViewModel.likeOrUnLike = postLikeOrUnLikeProvider.get();
              return searchViewModel;
            }
          };
      this.userFollowingViewModelProvider =
          new Provider<UserFollowingViewModel>() {
            @Override
            public UserFollowingViewModel get() {
              UserFollowingViewModel userFollowingViewModel = new UserFollowingViewModel();
              userFollowingViewModel.mCache = provideGlobalCacheProvider.get();
              userFollowingViewModel.retrofitManager = provideRetrofitManagerProvider.get();
              userFollowingViewModel.mBlackUserModel = blackUserModelProvider.get();
              return userFollowingViewModel;
            }
          };
      this.communityDetailViewModelProvider =
          new Provider<CommunityDetailViewModel>() {
            @Override
            public CommunityDetailViewModel get() {
              CommunityDetailViewModel communityDetailViewModel = new CommunityDetailViewModel();
              communityDetailViewModel.mCache = provideGlobalCacheProvider.get();
              communityDetailViewModel.retrofitManager = provideRetrofitManagerProvider.get();
              communityDetailViewModel.mBlackUserModel = blackUserModelProvider.get();
              communityDetailViewModel.likeOrUnLike = postLikeOrUnLikeProvider.get();
              return communityDetailViewModel;
            }
          };
      // Only the lock manager has a binding here; params and dataBeanCallback are nullable and
      // stay null, which the view model checks before each use.
      this.premiumViewModelProvider =
          new Provider<PremiumViewModel>() {
            @Override
            public PremiumViewModel get() {
              PremiumViewModel premiumViewModel = new PremiumViewModel();
              premiumViewModel.setLockFunctionManager(provideLockManagerProvider.get());
              return premiumViewModel;
            }
          };
      // The debug view model takes nothing, so a new one is returned on every call.
      this.debugViewModelProvider =
          new Provider<DebugViewModel>() {
            @Override
            public DebugViewModel get() {
              return new DebugViewModel();
            }
          };
      // MyViewModelFactory looks a requested class up in this map; a view model left out of it
      // cannot be created by the factory.
      // The AI design view model gets its model, picture helper and the global cache, as the other
      // app component builds it; no user task manager is bound in this graph, so that one stays
      // null (nothing in the view model reads it).
      this.aiDesignViewModelProvider =
          new Provider<AiDesignViewModel>() {
            @Override
            public AiDesignViewModel get() {
              AiDesignViewModel aiDesignViewModel = new AiDesignViewModel();
              aiDesignViewModel.model = new AiDesignModel();
              aiDesignViewModel.model.repositoryManager = provideRetrofitManagerProvider.get();
              aiDesignViewModel.creamExtends = new CreamExtends();
              aiDesignViewModel.cache = provideGlobalCacheProvider.get();
              return aiDesignViewModel;
            }
          };
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(CreateViewModel.class, (Provider) createViewModelProvider).put(MessageNoticeViewModel.class, (Provider) messageNoticeViewModelProvider).put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(UserFollowingViewModel.class, (Provider) userFollowingViewModelProvider).put(CommunityDetailViewModel.class, (Provider) communityDetailViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(DebugViewModel.class, (Provider) debugViewModelProvider).put(AiDesignViewModel.class, (Provider) aiDesignViewModelProvider).build();
      // Scoped: one factory per component, built from the map above on the first request.
      this.myViewModelFactoryProvider =
          DoubleCheck.provider(new Provider<MyViewModelFactory>() {
            @Override
            public MyViewModelFactory get() {
              return new MyViewModelFactory(mapOfClassOfAndProviderOfViewModelProvider.get());
            }
          });
      this.viewModelScreenInjectorFactoryProvider =
          new Provider<AndroidInjector.Factory<?>>() {
            @Override
            public AndroidInjector.Factory<?> get() {
              return new ScreenInjectorFactory(appGlobalComponentImpl, 0);
            }
          };
      this.filterActivityInjectorFactoryProvider =
          new Provider<AndroidInjector.Factory<?>>() {
            @Override
            public AndroidInjector.Factory<?> get() {
              return new ScreenInjectorFactory(appGlobalComponentImpl, 1);
            }
          };
      this.newPostActivityInjectorFactoryProvider =
          new Provider<AndroidInjector.Factory<?>>() {
            @Override
            public AndroidInjector.Factory<?> get() {
              return new ScreenInjectorFactory(appGlobalComponentImpl, 2);
            }
          };
    }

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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (PremiumPresenter) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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

    /**
     * Assignment order matters. A provider must be assigned before it is passed to a later
     * factory, because the field is still null until then and that null would be captured.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final MainModule mainModuleParam,
        final FragmentManager fragmentManagerParam) {
      // This one is not wrapped in DoubleCheck, so each get() builds a new MainModel. It is read
      // only when the scoped presenter is first created, so in practice it is built once.
      this.mainModelProvider = MainModel_Factory.create(appGlobalComponentImpl.provideRetrofitManagerProvider);
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(mainModelProvider, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideRetrofitManagerProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
      // The pager adapter on line 89 and the activity's fragment field both read this memoized
      // list, so the adapter pages over the same fragment instances the activity holds.
      this.provideMainFragmentsProvider = DoubleCheck.provider(MainModule_ProvideMainFragmentsFactory.create(mainModuleParam));
      this.provideNavigationModelsProvider = DoubleCheck.provider(MainModule_ProvideNavigationModelsFactory.create(mainModuleParam, appGlobalComponentImpl.applicationProvider));
      // InstanceFactory rejects a null instance, so a null FragmentManager fails here while the
      // component is being built, not later during injection.
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      // This must follow lines 86 and 88, because it captures both of those providers.
      this.provideFragmentPageAdapterProvider = DoubleCheck.provider(MainModule_ProvideFragmentPageAdapterFactory.create(mainModuleParam, provideMainFragmentsProvider, fragmentManagerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Returns the same instance it was given, after filling its fields. The presenter is set
     * first, through the base-activity injector, and the subclass fields follow.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
      MainBonusActivity_MembersInjector.injectMFragments(instance, provideMainFragmentsProvider.get());
      MainBonusActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      MainBonusActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      // The global cache comes straight from the parent component on every call.
      // checkNotNullFromComponent throws if that method returns null, instead of letting a null
      // field through.
      MainBonusActivity_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      MainBonusActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      MainActivity_MembersInjector.injectMModelList(instance, provideNavigationModelsProvider.get());
      MainActivity_MembersInjector.injectMFragmentPageAdapter(instance, provideFragmentPageAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one VipCategoryFragment. Only the adapter is memoized, so it is shared for this
   * subcomponent's lifetime while the decoration and layout manager are not.
   */
  public static final class VipCategoryFragmentSubcomponentImpl implements FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent {
    public final VipCategoryFragmentSubcomponentImpl vipCategoryFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<VipCategoryAdapter> provideRecyclerCategoryAdapterProvider;

    private VipCategoryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        VipCategoryModule vipCategoryModuleParam, VipCategoryFragment vipCategoryFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(vipCategoryModuleParam, vipCategoryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final VipCategoryModule vipCategoryModuleParam,
        final VipCategoryFragment vipCategoryFragmentParam) {
      // These two are not memoized. Each get() makes a new decoration or layout manager. A
      // RecyclerView needs its own layout manager, so the fragment can pull a fresh one each time
      // its view is created.
      this.provideGridDividerItemDecorationProvider = VipCategoryModule_ProvideGridDividerItemDecorationFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = VipCategoryModule_ProvideGridLayoutManagerFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(VipCategoryModule_ProvideRecyclerCategoryAdapterFactory.create(vipCategoryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(VipCategoryFragment vipCategoryFragment) {
      injectVipCategoryFragment(vipCategoryFragment);
    }

    public final VipCategoryFragment injectVipCategoryFragment(VipCategoryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      // The Provider itself is passed, not a value, so the fragment decides when to build an
      // instance and how many.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      VipCategoryFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one AllFragment. It has the same shape as the VIP graph, plus the lock and badge
   * managers.
   */
  public static final class AllFragmentSubcomponentImpl implements FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent {
    public final AllFragmentSubcomponentImpl allFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerAllAdapter> provideRecyclerCategoryAdapterProvider;

    private AllFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        AllModule allModuleParam, AllFragment allFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(allModuleParam, allFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AllModule allModuleParam, final AllFragment allFragmentParam) {
      this.provideGridDividerItemDecorationProvider = AllModule_ProvideGridDividerItemDecorationFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = AllModule_ProvideGridLayoutManagerFactory.create(allModuleParam, appGlobalComponentImpl.applicationProvider);
      // This adapter is memoized, so every get() within this subcomponent returns one adapter.
      // This adapter factory does not take the global cache, unlike the VIP and mystery adapters.
      this.provideRecyclerCategoryAdapterProvider = DoubleCheck.provider(AllModule_ProvideRecyclerCategoryAdapterFactory.create(allModuleParam, appGlobalComponentImpl.achieveBadgeManagerProvider));
    }

    @Override
    public void inject(AllFragment allFragment) {
      injectAllFragment(allFragment);
    }

    public final AllFragment injectAllFragment(AllFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      // Providers, not instances. See the note on the VIP injector.
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseAllCategoryFragment_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      AllFragment_MembersInjector.injectMAdapter(instance, provideRecyclerCategoryAdapterProvider.get());
      // The badge manager given here is the same object passed into the adapter factory, as long
      // as the parent provider is scoped. The parent's provider decides that.
      AllFragment_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one MysteryFragment. Only the adapter is memoized. The decoration and layout manager
   * are rebuilt on each get().
   */
  public static final class MysteryFragmentSubcomponentImpl implements FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent {
    public final MysteryFragmentSubcomponentImpl mysteryFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<RecyclerMysteryAdapter> provideMysteryAdapterProvider;

    private MysteryFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        MysteryModule mysteryModuleParam, MysteryFragment mysteryFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(mysteryModuleParam, mysteryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MysteryModule mysteryModuleParam,
        final MysteryFragment mysteryFragmentParam) {
      this.provideGridDividerItemDecorationProvider = MysteryModule_ProvideGridDividerItemDecorationFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      this.provideGridLayoutManagerProvider = MysteryModule_ProvideGridLayoutManagerFactory.create(mysteryModuleParam, appGlobalComponentImpl.applicationProvider);
      // This adapter factory depends only on the module and the global cache.
      this.provideMysteryAdapterProvider = DoubleCheck.provider(MysteryModule_ProvideMysteryAdapterFactory.create(mysteryModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
    }

    @Override
    public void inject(MysteryFragment mysteryFragment) {
      injectMysteryFragment(mysteryFragment);
    }

    public final MysteryFragment injectMysteryFragment(MysteryFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseCategoryFragment_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider);
      BaseCategoryFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      BaseCategoryFragment_MembersInjector.injectMGlobalCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BaseCategoryFragment_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      MysteryFragment_MembersInjector.injectMAdapter(instance, provideMysteryAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Graph for CreateCanvasFragment. Unlike the category graphs, every binding here is memoized and
   * handed over as a single instance.
   */
  public static final class CreateCanvasFragmentSubcomponentImpl implements FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent {
    public final CreateCanvasFragmentSubcomponentImpl createCanvasFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCanvasFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateCanvasFragment createCanvasFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createCanvasFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateCanvasFragment createCanvasFragmentParam) {
      // The data list must be assigned first, because the adapter factory on the next line
      // captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      // Both are memoized, so the adapter and the fragment's artWorkList field (line 280) hold the
      // very same List. A change made through one is seen by the other.
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCanvasFragment createCanvasFragment) {
      injectCreateCanvasFragment(createCanvasFragment);
    }

    public final CreateCanvasFragment injectCreateCanvasFragment(CreateCanvasFragment instance) {
      // The presenter comes from the parent's provideNullPresenter on each injection. It is not
      // cached here.
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      // These are get() results, not providers. The fragment receives one fixed layout manager and
      // decoration for the life of this subcomponent.
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Graph for CreateCompleteFragment. Its wiring matches the canvas graph, but this subcomponent
   * keeps its own memoized list and adapter, so no data is shared with the other create fragments.
   */
  public static final class CreateCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent {
    public final CreateCompleteFragmentSubcomponentImpl createCompleteFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateCompleteFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateCompleteFragment createCompleteFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createCompleteFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateCompleteFragment createCompleteFragmentParam) {
      // Keep this before the adapter line, because the adapter factory captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      // The adapter is built around the same memoized list that line 326 injects into the
      // fragment.
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateCompleteFragment createCompleteFragment) {
      injectCreateCompleteFragment(createCompleteFragment);
    }

    public final CreateCompleteFragment injectCreateCompleteFragment(CreateCompleteFragment instance) {
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      BaseSubCreateFragment_MembersInjector.injectMCreateAdapter(instance, provideAdapterProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BaseSubCreateFragment_MembersInjector.injectGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      BaseSubCreateFragment_MembersInjector.injectArtWorkList(instance, provideDataProvider.get());
      BaseSubCreateFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  /**
   * Graph for CreateInProgressFragment. It has the same bindings as the other create graphs, each
   * memoized per subcomponent instance.
   */
  public static final class CreateInProgressFragmentSubcomponentImpl implements FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent {
    public final CreateInProgressFragmentSubcomponentImpl createInProgressFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<ArtWork>> provideDataProvider;

    public Provider<CreateAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    private CreateInProgressFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BaseSubCreateModule baseSubCreateModuleParam, CreateInProgressFragment createInProgressFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(baseSubCreateModuleParam, createInProgressFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final BaseSubCreateModule baseSubCreateModuleParam,
        final CreateInProgressFragment createInProgressFragmentParam) {
      // Keep this before the adapter line, because the adapter factory captures this provider.
      this.provideDataProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideDataFactory.create(baseSubCreateModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideAdapterFactory.create(baseSubCreateModuleParam, provideDataProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridLayoutManagerFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(BaseSubCreateModule_ProvideGridDividerItemDecorationFactory.create(baseSubCreateModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CreateInProgressFragment createInProgressFragment) {
      injectCreateInProgressFragment(createInProgressFragment);
    }

    public final CreateInProgressFragment injectCreateInProgressFragment(
        CreateInProgressFragment instance) {
      // The base presenter slot is filled with the null presenter from the app component, so this
      // fragment has no real presenter of its own.
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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

  public static final class FeedBackAppFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent {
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

    /**
     * This subcomponent has no module and no providers of its own. Everything it injects comes
     * straight from appComponent.
     */
    private FeedBackAppFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    public final FeedBackAppFragment injectFeedBackAppFragment(FeedBackAppFragment instance) {
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
        // The retrofit manager is null-checked, so a null from appComponent fails at injection
        // time.
        FeedBackAppFragment_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
        return instance;
    }
}

  public static final class PremiumVipFragmentSubcomponentImpl implements FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (PremiumPresenter) appGlobalComponentImpl.appComponent.provideNullPresenter());
      PremiumVipFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class PremiumStoreFragmentSubcomponentImpl implements FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (PremiumPresenter) appGlobalComponentImpl.appComponent.provideNullPresenter());
      // Both casts rely on the parent's providers yielding these exact types; a mismatch surfaces
      // as ClassCastException when the fragment is injected.
      PremiumStoreFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      PremiumStoreFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      PremiumStoreFragment_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class NewTownFragmentSubcomponentImpl implements FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent {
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

  public static final class PackageFragmentSubcomponentImpl implements FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      PackageFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
      // The decoration and layout manager are passed as Providers, so each get() by the fragment
      // yields a new object; a LayoutManager can be attached to only one RecyclerView, which this
      // allows.
      PackageFragment_MembersInjector.injectMDividerItemDecoration(instance, provideGridDividerItemDecorationProvider);
      PackageFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider);
      return instance;
    }
  }

  public static final class FeedBackUsageFragmentSubcomponentImpl implements FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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

  public static final class AchieveChallengeFragmentSubcomponentImpl implements FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveChallengeFragment_MembersInjector.injectMAdapter(instance, provideChallengeBadgesAdapterProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveChallengeFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class AchieveGrowthFragmentSubcomponentImpl implements FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent {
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
      IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      AchieveGrowthFragment_MembersInjector.injectMAdapter(instance, provideGrowthBadgesAdapterProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLinearLayoutManagerProvider.get());
      AchieveGrowthFragment_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

// region ... ExploreFragmentSubcomponentImpl
public static final class ExploreFragmentSubcomponentImpl implements FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent {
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
public static final class CategoryFragmentSubcomponentImpl implements FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent {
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
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
public static final class BonusFragmentSubcomponentImpl implements FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent {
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
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
public static final class ArtWorkInProgressFragmentSubcomponentImpl implements FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent {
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
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
public static final class ArtWorkCompleteFragmentSubcomponentImpl implements FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent {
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
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
public static final class LikeFragmentSubcomponentImpl implements FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent {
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
        IBasePFragment_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
        ArtWorkBaseFragment_MembersInjector.injectMData(instance, providerDataProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMAdapter(instance, provideRecycleAdapterProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMGridItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
        ArtWorkBaseFragment_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
        LikeFragment_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
        return instance;
    }
}
//endregion

//region ... PixGemsActivitySubcomponentImpl
public static final class PixGemsActivitySubcomponentImpl implements ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent {
    /**
     * The inject method is not declared on this class, and it holds no bindings of its own. Only
     * the link to the parent component is stored.
     */
    public final PixGemsActivitySubcomponentImpl pixGemsActivitySubcomponentImpl = this;
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixGemsActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl) {
        this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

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

  /**
   * Holds the per-activity providers for DragJigsawActivity; objects from the app-level component
   * are reached through appGlobalComponentImpl.
   */
  public static final class DragJigsawActivitySubcomponentImpl implements ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent {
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
  }

  /**
   * Has no providers of its own; it only forwards the app component's presenter into the activity.
   */
  public static final class LimitBonusActivitySubcomponentImpl implements ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }
  }

  public static final class DailyBonusActivitySubcomponentImpl implements ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
  public static final class FAQActivitySubcomponentImpl implements ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
  public static final class RankActivitySubcomponentImpl implements ActivityModuleInject_RankActivityInject$RankActivitySubcomponent {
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
  public static final class ChallengeMonthListActivitySubcomponentImpl implements ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
  public static final class ChallengeDetailActivitySubcomponentImpl implements ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent {
    public final ChallengeDetailActivitySubcomponentImpl challengeDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<ChallengeDetailNewAdapter> provideAdapterProvider;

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
  public static final class PreActivitySubcomponentImpl implements ActivityModuleInject_PreActivityInject$PreActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      return instance;
    }
  }

  public static final class PixelActivitySubcomponentImpl implements ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent {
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

  /**
   * Objects here are memoized per subcomponent, so one activity injection shares a single adapter,
   * bonus list and presenter.
   */
  public static final class MoreDetailActivitySubcomponentImpl implements ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent {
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
  public static final class AchieveBadgeDetailActivitySubcomponentImpl implements ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent {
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

  public static final class AchieveWallActivitySubcomponentImpl implements ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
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
  public static final class JigsawShareActivitySubcomponentImpl implements ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent {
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
  public static final class SplashActivitySubcomponentImpl implements ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent {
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

  public static final class SchemeActivitySubcomponentImpl implements ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent {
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
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      SchemeActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class SettingActivitySubcomponentImpl implements ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent {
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
    public final SettingPresenter<LoadingView> settingPresenterOfIView() {
      return injectSettingPresenter(SettingPresenter_Factory.newInstance());
    }

    /**
     * Must run before inject(), because injectSettingActivity calls get() on these three providers
     * and would throw on null fields otherwise.
     */
    public final void initialize(final SettingModule settingModuleParam,
        final SettingActivity settingActivityParam) {
      // DoubleCheck makes each provider memoize its first result, so repeated get() calls on this
      // subcomponent return the same layout manager, adapter and decoration rather than new ones.
      this.provideLinearLayoutManagerProvider = DoubleCheck.provider(SettingModule_ProvideLinearLayoutManagerFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider));
      // The adapter factory receives the application and task-manager providers themselves, not
      // their values, so those dependencies are resolved only when the adapter is first requested.
      this.provideAdapterProvider = DoubleCheck.provider(SettingModule_ProvideAdapterFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider, appGlobalComponentImpl.taskManagerProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(SettingModule_ProvideGridDividerItemDecorationFactory.create(settingModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Fills the presenter's LoginOutPresenter fields first and its own repository manager last;
     * the instance is changed in place and returned for chaining.
     */
    public final SettingPresenter<LoadingView> injectSettingPresenter(
        SettingPresenter<LoadingView> instance) {
      LoginOutPresenter_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      // checkNotNullFromComponent throws if the app component hands back null, so a missing global
      // cache fails here at injection rather than later on first use.
      LoginOutPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      SettingPresenter_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }

    public final SettingActivity injectSettingActivity(SettingActivity instance) {
      // A fresh SettingPresenter is built on every injection; unlike the DoubleCheck providers
      // above, it is not shared between calls.
      IBasePActivity_MembersInjector.injectMPresenter(instance, settingPresenterOfIView());
      SettingActivity_MembersInjector.injectMLinearLayout(instance, provideLinearLayoutManagerProvider.get());
      SettingActivity_MembersInjector.injectMMusicAdapter(instance, provideAdapterProvider.get());
      SettingActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      SettingActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      // The retrofit manager and global cache are fetched from the app component on each call,
      // with no local memoizing provider, so whether the same object comes back depends on that
      // component.
      SettingActivity_MembersInjector.injectMRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      SettingActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewColorShareActivitySubcomponentImpl implements ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent {
    /**
     * Self-reference kept as a field; nothing in this class reads it.
     */
    public final NewColorShareActivitySubcomponentImpl newColorShareActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * The activity argument is accepted but not stored, since nothing here is built from the
     * activity.
     */
    private NewColorShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorShareActivity newColorShareActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * Each call creates and injects a new ShareColorPresenter; it is not cached.
     */
    public final ShareColorPresenter shareColorPresenter() {
      return injectShareColorPresenter(ShareColorPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewColorShareActivity activity) {
      injectNewColorShareActivity(activity);
    }

    /**
     * Only the cache field from BaseSharePresenter is set; any other presenter fields are left
     * untouched by this method.
     */
    public final ShareColorPresenter injectShareColorPresenter(ShareColorPresenter instance) {
      BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final NewColorShareActivity injectNewColorShareActivity(NewColorShareActivity instance) {
      // Base-class members (presenter, then BaseColorShareActivity fields) are injected before the
      // NewColorShareActivity-specific cache.
      IBasePActivity_MembersInjector.injectMPresenter(instance, shareColorPresenter());
      BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      NewColorShareActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewColorMultiShareActivitySubcomponentImpl implements ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent {
    public final NewColorMultiShareActivitySubcomponentImpl newColorMultiShareActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorMultiShareActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorMultiShareActivity newColorMultiShareActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    /**
     * Each call creates and injects a new ShareColorPresenter, as for NewColorShareActivity.
     */
    public final ShareColorPresenter shareColorPresenter() {
      return injectShareColorPresenter(ShareColorPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewColorMultiShareActivity activity) {
      injectNewColorMultiShareActivity(activity);
    }

    public final ShareColorPresenter injectShareColorPresenter(ShareColorPresenter instance) {
      BaseSharePresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }

    public final NewColorMultiShareActivity injectNewColorMultiShareActivity(NewColorMultiShareActivity instance) {
      // Base-class members first (presenter, then BaseColorShareActivity fields), then the
      // activity's own cache and repository manager from the app component.
      IBasePActivity_MembersInjector.injectMPresenter(instance, shareColorPresenter());
      BaseColorShareActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      BaseColorShareActivity_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      NewColorMultiShareActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewColorMultiShareActivity_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  public static final class VipPackageActivitySubcomponentImpl implements ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent {
    public final VipPackageActivitySubcomponentImpl vipPackageActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private VipPackageActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        VipPackageActivity vipPackageActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(VipPackageActivity activity) {
      injectVipPackageActivity(activity);
    }

    public final VipPackageActivity injectVipPackageActivity(VipPackageActivity instance) {
      // The activity has no presenter of its own, so it gets the null presenter, then the cache.
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      VipPackageActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewCreateFragmentSubcomponentImpl implements FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent {
    public final NewCreateFragmentSubcomponentImpl newCreateFragmentSubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    public Provider<List<LoginTownUserHead>> provideLoginTownUserHeadsProvider;

    private NewCreateFragmentSubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewCreateFragment newCreateFragmentParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize();
    }

    public final void initialize() {
      // The same unscoped head-list binding the mine screen uses: each get() builds a new list.
      this.provideLoginTownUserHeadsProvider = MineFragmentModule_ProvideLoginTownUserHeadsFactory.create(new MineFragmentModule());
    }

    @Override
    public void inject(NewCreateFragment fragment) {
      injectNewCreateFragment(fragment);
    }

    public final NewCreateFragment injectNewCreateFragment(NewCreateFragment instance) {
      NewCreateFragment_MembersInjector.injectViewModelFactory(instance, appGlobalComponentImpl.myViewModelFactoryProvider.get());
      NewCreateFragment_MembersInjector.injectLoginUserHeads(instance, provideLoginTownUserHeadsProvider);
      return instance;
    }
  }

  public static final class NewColorActivitySubcomponentImpl implements ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent {
    public final NewColorActivitySubcomponentImpl newColorActivitySubcomponentImpl = this;

    public Provider<LinearLayoutManager> providerLinearLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<NewSelectorFinishColorAdapter> provideColorAdapterProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Providers are created eagerly in the constructor, so they are ready before any inject()
     * call.
     */
    private NewColorActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorModule newColorModuleParam, NewColorActivity newColorActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(newColorModuleParam, newColorActivityParam);
    }

    public final NewColorPresenter newColorPresenter() {
      return injectNewColorPresenter(NewColorPresenter_Factory.newInstance());
    }

    public final void initialize(final NewColorModule newColorModuleParam,
        final NewColorActivity newColorActivityParam) {
      this.providerLinearLayoutManagerProvider = DoubleCheck.provider(NewColorModule_ProviderLinearLayoutManagerFactory.create(newColorModuleParam, appGlobalComponentImpl.applicationProvider));
      // Unlike the layout manager, the divider and adapter factories take only the module, with no
      // application provider.
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(NewColorModule_ProvideGridDividerItemDecorationFactory.create(newColorModuleParam));
      this.provideColorAdapterProvider = DoubleCheck.provider(NewColorModule_ProvideColorAdapterFactory.create(newColorModuleParam));
    }

    @Override
    public void inject(NewColorActivity activity) {
      injectNewColorActivity(activity);
    }

    /**
     * The presenter gets the cache and lock manager; the activity's presenter field receives this
     * instance via newColorPresenter() on each injection.
     */
    public final NewColorPresenter injectNewColorPresenter(NewColorPresenter instance) {
      NewColorPresenter_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewColorPresenter_MembersInjector.injectMNewLockFunction(instance, appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }

    /**
     * Injection order: presenter first, then activity-scoped memoized objects, then app-wide
     * singletons and the component-supplied retrofit manager.
     */
    public final NewColorActivity injectNewColorActivity(NewColorActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, newColorPresenter());
      NewColorActivity_MembersInjector.injectMLinearLayoutManager(instance, providerLinearLayoutManagerProvider.get());
      NewColorActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      NewColorActivity_MembersInjector.injectMNewSelectorColorAdapter(instance, provideColorAdapterProvider.get());
      NewColorActivity_MembersInjector.injectMAnalyticsFun(instance, appGlobalComponentImpl.analyticsFunProvider.get());
      NewColorActivity_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      NewColorActivity_MembersInjector.injectMTaskManager(instance, appGlobalComponentImpl.taskManagerProvider.get());
      NewColorActivity_MembersInjector.injectMAchieveBadgeManager(instance, appGlobalComponentImpl.achieveBadgeManagerProvider.get());
      NewColorActivity_MembersInjector.injectMRetrofitManager(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
      return instance;
    }
  }

  /**
   * Declares providers and the parent reference but no constructor, initialize or inject; the
   * providers stay null as written.
   */
  public static final class ExploreJigsawActivitySubcomponentImpl implements ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent {
    public final ExploreJigsawActivitySubcomponentImpl exploreJigsawActivitySubcomponentImpl = this;

    public Provider<LinearLayoutManager> provideLineayLayoutManagerProvider;

    public Provider<RecyclerJigsawActivityAdapter> provideExploreNewSubAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreJigsawActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreJigsawModule exploreJigsawModuleParam,
        ExploreJigsawActivity exploreJigsawActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreJigsawModuleParam, exploreJigsawActivityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ExploreJigsawModule exploreJigsawModuleParam,
        final ExploreJigsawActivity exploreJigsawActivityParam) {
      // The scoped providers are built here once per subcomponent, so every get() on one of them
      // returns the same instance for the life of this subcomponent, i.e. for one activity
      // injection graph.
      this.provideExploreNewSubAdapterProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideExploreNewSubAdapterFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider, appGlobalComponentImpl.provideLockManagerProvider));
      this.provideLineayLayoutManagerProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideLineayLayoutManagerFactory.create(exploreJigsawModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridItemDecorationProvider = DoubleCheck.provider(ExploreJigsawModule_ProvideGridItemDecorationFactory.create(exploreJigsawModuleParam));
    }

    @Override
    public void inject(ExploreJigsawActivity activity) {
      injectExploreJigsawActivity(activity);
    }

    public final ExploreJigsawActivity injectExploreJigsawActivity(ExploreJigsawActivity instance) {
      // Field injection runs in this fixed order: base activity presenter first, then the shared
      // cache, then the screen-specific view helpers.
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      // checkNotNullFromComponent throws if the app component hands back a null cache, so
      // injection never completes with a null mCache.
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreJigsawActivity_MembersInjector.injectMRecycleExploreJigsawAdapter(instance, provideExploreNewSubAdapterProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMLinearLayoutManager(instance, provideLineayLayoutManagerProvider.get());
      ExploreJigsawActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreTopActivitySubcomponentImpl implements ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent {
    public final ExploreTopActivitySubcomponentImpl exploreTopActivitySubcomponentImpl = this;

    public Provider<RecyclerTopAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreTopActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreTopModule exploreTopModuleParam, ExploreTopActivity exploreTopActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(exploreTopModuleParam, exploreTopActivityParam);
    }

    public final void initialize(final ExploreTopModule exploreTopModuleParam,
        final ExploreTopActivity exploreTopActivityParam) {
      // The adapter factory takes the global-cache provider from the parent, while the layout
      // manager and decoration take the application provider.
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreTopModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreTopModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridLayoutManagerFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreTopModule_ProvideGridDividerItemDecorationFactory.create(exploreTopModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreTopActivity activity) {
      injectExploreTopActivity(activity);
    }

    public final ExploreTopActivity injectExploreTopActivity(ExploreTopActivity instance) {
      // No presenter of its own: the slot is filled with whatever provideNullPresenter returns,
      // with no null check, unlike the cache below.
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      // The cache field belongs to the shared ExploreSubActivity base and is set through its
      // injector before the subclass fields.
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreTopActivity_MembersInjector.injectMTopAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreTopActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreTopActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class ExploreNewArrivalsActivitySubcomponentImpl implements ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent {
    public final ExploreNewArrivalsActivitySubcomponentImpl exploreNewArrivalsActivitySubcomponentImpl = this;

    public Provider<RecyclerNewArrivalsAdapter> provideRecycleNewArrivalsAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreNewArrivalsActivitySubcomponentImpl(
        AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        ExploreNewArrivalsActivity exploreNewArrivalsActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      initialize(exploreNewArrivalsModuleParam, exploreNewArrivalsActivityParam);
    }

    public final void initialize(
        final ExploreNewArrivalsModule exploreNewArrivalsModuleParam,
        final ExploreNewArrivalsActivity exploreNewArrivalsActivityParam) {
      // Same wiring as the top-list subcomponent, but with RecyclerNewArrivalsAdapter; both
      // subcomponents memoize their own instances, so the two activities never share an adapter.
      this.provideRecycleNewArrivalsAdapterProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideRecycleNewArrivalsAdapterFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridLayoutManagerFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(ExploreNewArrivalsModule_ProvideGridDividerItemDecorationFactory.create(exploreNewArrivalsModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreNewArrivalsActivity activity) {
      injectExploreNewArrivalsActivity(activity);
    }

    public final ExploreNewArrivalsActivity injectExploreNewArrivalsActivity(
        ExploreNewArrivalsActivity instance) {
      // As in the top-list activity, the presenter comes unchecked from provideNullPresenter.
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreNewArrivalsActivity_MembersInjector.injectMNewDailyAdapter(instance, provideRecycleNewArrivalsAdapterProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      ExploreNewArrivalsActivity_MembersInjector.injectMItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      return instance;
    }
  }

  public static final class NewHiddenActivitySubcomponentImpl implements ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent {
    public final NewHiddenActivitySubcomponentImpl newHiddenActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewHiddenActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewHiddenActivity newHiddenActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewHiddenActivity activity) {
      injectNewHiddenActivity(activity);
    }

    /**
     * No presenter is injected for this activity; only the cache and color image manager are set.
     */
    public final NewHiddenActivity injectNewHiddenActivity(NewHiddenActivity instance) {
      NewHiddenActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      NewHiddenActivity_MembersInjector.injectMColorImageManager(instance, appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class NewColorFilterActivitySubcomponentImpl implements ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent {
    public final NewColorFilterActivitySubcomponentImpl newColorFilterActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewColorFilterActivity newColorFilterActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewColorFilterActivity activity) {
      injectNewColorFilterActivity(activity);
    }

    /**
     * Only the BaseFilterActivity cache is injected; this filter activity has no members of its
     * own set here.
     */
    public final NewColorFilterActivity injectNewColorFilterActivity(NewColorFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      return instance;
    }
  }

  public static final class NewDiyFilterActivitySubcomponentImpl implements ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent {
    public final NewDiyFilterActivitySubcomponentImpl newDiyFilterActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewDiyFilterActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        NewDiyFilterActivity newDiyFilterActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public void inject(NewDiyFilterActivity activity) {
      injectNewDiyFilterActivity(activity);
    }

    public final NewDiyFilterActivity injectNewDiyFilterActivity(NewDiyFilterActivity instance) {
      BaseFilterActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // The data model is built with new on every injection rather than through a provider, so
      // each activity instance gets its own DiyLoadDataModel.
      NewDiyFilterActivity_MembersInjector.injectDiyLoadDataModel(instance, new DiyLoadDataModel());
      return instance;
    }
  }

  public static final class ExploreDailyActivitySubcomponentImpl implements ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent {
    public Provider<GridLayoutManager> provideDailyGridLayoutManagerProvider;

    public Provider<RecyclerDailyNewAdapter> provideDailyNewAdapterProvider;

    public Provider<GridDividerItemDecoration> provideDividerDecorationProvider;

    /**
     * Self-reference kept so nested generated code can reach this subcomponent; it adds no state.
     */
    public final ExploreDailyActivitySubcomponentImpl exploreDailyActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreDailyActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        ExploreDailyModule exploreDailyModuleParam,
        ExploreDailyActivity exploreDailyActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;

      initialize(exploreDailyModuleParam, exploreDailyActivityParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ExploreDailyModule exploreDailyModuleParam,
        final ExploreDailyActivity exploreDailyActivityParam) {
      this.provideDailyNewAdapterProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyNewAdapterFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      // The layout manager factory takes the adapter provider itself, so the adapter provider must
      // be assigned before this line; swapping the two lines would pass a null provider into the
      // factory.
      this.provideDailyGridLayoutManagerProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDailyGridLayoutManagerFactory.create(exploreDailyModuleParam, provideDailyNewAdapterProvider, appGlobalComponentImpl.applicationProvider));
      this.provideDividerDecorationProvider = DoubleCheck.provider(ExploreDailyModule_ProvideDividerDecorationFactory.create(exploreDailyModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(ExploreDailyActivity activity) {
      injectExploreDailyActivity(activity);
    }

    public final ExploreDailyActivity injectExploreDailyActivity(ExploreDailyActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      ExploreSubActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      ExploreDailyActivity_MembersInjector.injectMRecyclerDailyAdapter(instance, provideDailyNewAdapterProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridLayoutManager(instance, provideDailyGridLayoutManagerProvider.get());
      ExploreDailyActivity_MembersInjector.injectMGridDividerItem(instance, provideDividerDecorationProvider.get());
      // The lock manager provider is typed loosely and cast here; the cast fails with
      // ClassCastException if that provider ever yields a different type.
      ExploreDailyActivity_MembersInjector.injectMNewLockFunction(instance, (LockFunctionManager) appGlobalComponentImpl.provideLockManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CategoryNavigationActivity, which gets two parallel sets of grid helpers, one
   * for the main list and one for the top list.
   */
  public static final class CategoryNavigationActivitySubcomponentImpl implements ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent {
    public Provider<CategoryNavigationAdapter> provideAdapterProvider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecoration2Provider;

    public Provider<GridDividerItemDecoration> provideGridDividerItemDecorationProvider;

    public Provider<CategoryItemNavigationAdapter> provideItemAdapterProvider;

    public final CategoryNavigationActivitySubcomponentImpl categoryNavigationActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Kept as a field because gridLayoutManager() needs the module after construction, not only
     * during initialize.
     */
    public final CategoryNavigationModule categoryNavigationModule;

    private CategoryNavigationActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        CategoryNavigationModule categoryNavigationModuleParam,
        CategoryNavigationActivity categoryNavigationActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.categoryNavigationModule = categoryNavigationModuleParam;

      initialize(categoryNavigationModuleParam, categoryNavigationActivityParam);

    }

    /**
     * Unscoped: each call builds a new layout manager from the module and the application
     * instance, and it fails fast if the application is null.
     */
    public final GridLayoutManager gridLayoutManager() {
      return CategoryNavigationModule_ProvideGridLayoutManagerFactory.provideGridLayoutManager(categoryNavigationModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CategoryNavigationModule categoryNavigationModuleParam,
        final CategoryNavigationActivity categoryNavigationActivityParam) {
      this.provideGridDividerItemDecorationProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecorationFactory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideAdapterFactory.create(categoryNavigationModuleParam));
      this.provideGridDividerItemDecoration2Provider = DoubleCheck.provider(CategoryNavigationModule_ProvideGridDividerItemDecoration2Factory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
      this.provideItemAdapterProvider = DoubleCheck.provider(CategoryNavigationModule_ProvideItemAdapterFactory.create(categoryNavigationModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(CategoryNavigationActivity activity) {
      injectCategoryNavigationActivity(activity);
    }

    public final CategoryNavigationActivity injectCategoryNavigationActivity(
        CategoryNavigationActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManager(instance, gridLayoutManager());
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecoration(instance, provideGridDividerItemDecorationProvider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapter(instance, provideAdapterProvider.get());
      // gridLayoutManager() has no caching, so this call and the earlier one for the main grid
      // produce two distinct GridLayoutManager objects; a RecyclerView cannot share one layout
      // manager with another, so they must stay separate calls.
      CategoryNavigationActivity_MembersInjector.injectMGridLayoutManagerTop(instance, gridLayoutManager());
      CategoryNavigationActivity_MembersInjector.injectMGridDividerItemDecorationTop(instance, provideGridDividerItemDecoration2Provider.get());
      CategoryNavigationActivity_MembersInjector.injectMCategoryNavigationAdapterTop(instance, provideItemAdapterProvider.get());
      CategoryNavigationActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      // Same loose typing as other app-level providers: the cast to ColorImageManager must hold or
      // injection throws.
      CategoryNavigationActivity_MembersInjector.injectMColorImageManager(instance, (ColorImageManager) appGlobalComponentImpl.colorImageManagerProvider.get());
      return instance;
    }
  }

  public static final class BonusDetailActivitySubcomponentImpl implements ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent {
    public Provider<BonusDetailAdapter> provideAdapterProvider;

    public Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    public final BonusDetailActivitySubcomponentImpl bonusDetailActivitySubcomponentImpl = this;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    /**
     * Held after construction for gridDividerItemDecoration(), which is called on each injection.
     */
    public final BonusDetailModule bonusDetailModule;

    private BonusDetailActivitySubcomponentImpl(AppGlobalComponentImpl appGlobalComponentImpl,
        BonusDetailModule bonusDetailModuleParam,
        BonusDetailActivity bonusDetailActivityParam) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.bonusDetailModule = bonusDetailModuleParam;

      initialize(bonusDetailModuleParam, bonusDetailActivityParam);

    }

    /**
     * Unscoped, unlike the adapter and layout manager below: every call returns a new decoration
     * built from the module and the application.
     */
    public final GridDividerItemDecoration gridDividerItemDecoration() {
      return BonusDetailModule_ProvideGridDividerItemDecorationFactory.provideGridDividerItemDecoration(bonusDetailModule, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.application()));
    }

    /**
     * A new BonusModel is built on every call around the retrofit manager from the app component;
     * a null manager fails here rather than inside the model.
     */
    public final BonusModel bonusModel() {
      return new BonusModel(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
    }

    public final void initialize(final BonusDetailModule bonusDetailModuleParam,
        final BonusDetailActivity bonusDetailActivityParam) {
      // Only the adapter and layout manager are held by double-checked providers; the decoration
      // and the model are built fresh on each injection.
      this.provideAdapterProvider = DoubleCheck.provider(BonusDetailModule_ProvideAdapterFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.provideGlobalCacheProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(BonusDetailModule_ProvideGridLayoutManagerFactory.create(bonusDetailModuleParam, appGlobalComponentImpl.applicationProvider));
    }

    @Override
    public void inject(BonusDetailActivity activity) {
      injectBonusDetailActivity(activity);
    }

    public final BonusDetailActivity injectBonusDetailActivity(BonusDetailActivity instance) {
      IBasePActivity_MembersInjector.injectMPresenter(instance, (FragmentActivityListener) appGlobalComponentImpl.appComponent.provideNullPresenter());
      BonusDetailActivity_MembersInjector.injectMCache(instance, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
      BonusDetailActivity_MembersInjector.injectMBonusAdapter(instance, provideAdapterProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridLayoutManager(instance, provideGridLayoutManagerProvider.get());
      BonusDetailActivity_MembersInjector.injectMGridDividerItemDecoration(instance, gridDividerItemDecoration());
      BonusDetailActivity_MembersInjector.injectMDownloadModel(instance, bonusModel());
      return instance;
    }
  }

  /**
   * All builders below follow the same rule: a FragmentManager is required, and the component is
   * created with a new module per build.
   */
  /**
   * Injector of the screens without a subcomponent here, by kind: 0 a view-model compose screen
   * (its view-model factory), 1 FilterActivity (the BaseFilterActivity cache, as the colour and
   * DIY filters get it), 2 NewPostActivity (a presenter over a model holding the API manager).
   */
  public static final class ScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppGlobalComponentImpl appGlobalComponentImpl;
    public final int kind;

    private ScreenInjectorFactory(AppGlobalComponentImpl appGlobalComponentImpl, int kind) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
      this.kind = kind;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new AndroidInjector<Object>() {
        @Override
        public void inject(Object screen) {
          switch (kind) {
            case 0:
              ((IBaseViewModelComposeActivity<?>) screen).setViewModelFactory(appGlobalComponentImpl.myViewModelFactoryProvider.get());
              // the post picker reads the Create tab's lists from the app's cache
              if (screen instanceof NewPostSelectActivity) ((NewPostSelectActivity) screen).setMCache(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
              return;
            case 1:
              BaseFilterActivity_MembersInjector.injectMCache((FilterActivity) screen, Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideGlobalCache()));
              return;
            default:
              NewPostModel newPostModel = new NewPostModel();
              newPostModel.setRetrofitManager(Preconditions.checkNotNullFromComponent(appGlobalComponentImpl.appComponent.provideRetrofitManager()));
              IBasePActivity_MembersInjector.injectMPresenter((NewPostActivity) screen, new NewPostPresenter(newPostModel));
              return;
          }
        }
      };
    }
  }

  public static final class CreateFragmentComponentBuilder implements CreateFragmentComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateFragmentComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public CreateFragmentComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      // A null argument throws right away, so build() only sees a missing manager when this setter
      // was never called.
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public CreateFragmentComponent build() {
      // Throws IllegalStateException naming FragmentManager if the setter was skipped; each build
      // creates a fresh module instance.
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new CreateFragmentComponentImpl(appGlobalComponentImpl, new CreateModule(), fragmentManager);
    }
  }

  public static final class PremiumNewComponentBuilder implements PremiumNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public PremiumNewComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public PremiumNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new PremiumNewComponentImpl(appGlobalComponentImpl, new NewPremiumModule(), fragmentManager);
    }
  }

  public static final class AchieveNewComponentBuilder implements AchieveNewComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveNewComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public AchieveNewComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public AchieveNewComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new AchieveNewComponentImpl(appGlobalComponentImpl, new AchieveNewModule(), fragmentManager);
    }
  }

  public static final class HomeComponentBuilder implements HomeComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private HomeComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public HomeComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new HomeComponentImpl(appGlobalComponentImpl, new HomeModule(), fragmentManager);
    }
  }

  public static final class MineComponentBuilder implements MineComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MineComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MineComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MineComponentImpl(appGlobalComponentImpl, new MineFragmentModule(), fragmentManager);
    }
  }

  public static final class MainComponentBuilder implements MainComponent.Builder {
    public FragmentManager fragmentManager;

    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MainComponentBuilder(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public MainComponentBuilder fragmentManager(FragmentManager fragmentManagerParam) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManagerParam);
      return this;
    }

    @Override
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      return new MainComponentImpl(appGlobalComponentImpl, new MainModule(), fragmentManager);
    }
  }

  /**
   * Each create() call gives a new subcomponent with its own module instance, so scoped objects
   * are not shared between fragment instances.
   */
  public static final class VipCategoryFragmentSubcomponentFactory implements FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private VipCategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent create(
        VipCategoryFragment instance) {
      // A null fragment throws here, before any subcomponent or module is created.
      Preconditions.checkNotNull(instance);
      return new VipCategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new VipCategoryModule(), instance);
    }
  }

  public static final class AllFragmentSubcomponentFactory implements FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AllFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent create(AllFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllFragmentSubcomponentImpl(appGlobalComponentImpl, new AllModule(), instance);
    }
  }

  public static final class MysteryFragmentSubcomponentFactory implements FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private MysteryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent create(
        MysteryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MysteryFragmentSubcomponentImpl(appGlobalComponentImpl, new MysteryModule(), instance);
    }
  }

  public static final class AchieveChallengeFragmentSubcomponentFactory implements FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveChallengeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent create(AchieveChallengeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchieveChallengeFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveChallengeModule(), instance);
    }
  }

  public static final class AchieveGrowthFragmentSubcomponentFactory implements FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private AchieveGrowthFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent create(AchieveGrowthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AchieveGrowthFragmentSubcomponentImpl(appGlobalComponentImpl, new AchieveGrowthModule(), instance);
    }
  }

  public static final class ArtWorkCompleteFragmentSubcomponentFactory implements FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkCompleteFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent create(ArtWorkCompleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArtWorkCompleteFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), instance);
    }
  }

  public static final class ArtWorkInProgressFragmentSubcomponentFactory implements FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ArtWorkInProgressFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent create(ArtWorkInProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArtWorkInProgressFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), instance);
    }
  }

  public static final class BonusFragmentSubcomponentFactory implements FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private BonusFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent create(BonusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BonusFragmentSubcomponentImpl(appGlobalComponentImpl, new BonusModule(), instance);
    }
  }

  public static final class CategoryFragmentSubcomponentFactory implements FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CategoryFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent create(CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(appGlobalComponentImpl, new CategoryModule(), instance);
    }
  }

  public static final class ChallengeDetailActivitySubcomponentFactory implements ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeDetailActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent create(ChallengeDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeDetailActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeDetailModule(), instance);
    }
  }

  public static final class ChallengeMonthListActivitySubcomponentFactory implements ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ChallengeMonthListActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent create(ChallengeMonthListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChallengeMonthListActivitySubcomponentImpl(appGlobalComponentImpl, new ChallengeMonthListModule(), instance);
    }
  }

  public static final class CreateCanvasFragmentSubcomponentFactory implements FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateCanvasFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent create(CreateCanvasFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateCanvasFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), instance);
    }
  }

  public static final class CreateCompleteFragmentSubcomponentFactory implements FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateCompleteFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent create(CreateCompleteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateCompleteFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), instance);
    }
  }

  public static final class CreateInProgressFragmentSubcomponentFactory implements FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private CreateInProgressFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent create(CreateInProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateInProgressFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseSubCreateModule(), instance);
    }
  }

  public static final class DailyBonusActivitySubcomponentFactory implements ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private DailyBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent create(DailyBonusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DailyBonusActivitySubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class ExploreFragmentSubcomponentFactory implements FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private ExploreFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent create(ExploreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExploreFragmentSubcomponentImpl(appGlobalComponentImpl, new ExploreModule(), instance);
    }
  }

  public static final class FAQActivitySubcomponentFactory implements ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FAQActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent create(FAQActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FAQActivitySubcomponentImpl(appGlobalComponentImpl, new FaqModule(), instance);
    }
  }

  public static final class FeedBackAppFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackAppFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent create(FeedBackAppFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedBackAppFragmentSubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class FeedBackUsageFragmentSubcomponentFactory implements FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private FeedBackUsageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent create(FeedBackUsageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedBackUsageFragmentSubcomponentImpl(appGlobalComponentImpl, new FeedbackUsageModule(), instance);
    }
  }

  public static final class LikeFragmentSubcomponentFactory implements FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LikeFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent create(LikeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LikeFragmentSubcomponentImpl(appGlobalComponentImpl, new BaseArtWorkModule(), instance);
    }
  }

  public static final class LimitBonusActivitySubcomponentFactory implements ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private LimitBonusActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent create(LimitBonusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LimitBonusActivitySubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class NewTownFragmentSubcomponentFactory implements FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewTownFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent create(NewTownFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewTownFragmentSubcomponentImpl(appGlobalComponentImpl, new TownModule(), instance);
    }
  }

  public static final class PackageFragmentSubcomponentFactory implements FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PackageFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent create(PackageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PackageFragmentSubcomponentImpl(appGlobalComponentImpl, new PackageModule(), instance);
    }
  }

  public static final class PixGemsActivitySubcomponentFactory implements ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixGemsActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent create(PixGemsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PixGemsActivitySubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class PixelActivitySubcomponentFactory implements ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PixelActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent create(PixelActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PixelActivitySubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class PreActivitySubcomponentFactory implements ActivityModuleInject_PreActivityInject$PreActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PreActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_PreActivityInject$PreActivitySubcomponent create(PreActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PreActivitySubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class PremiumStoreFragmentSubcomponentFactory implements FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumStoreFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent create(PremiumStoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PremiumStoreFragmentSubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class PremiumVipFragmentSubcomponentFactory implements FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private PremiumVipFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent create(PremiumVipFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PremiumVipFragmentSubcomponentImpl(appGlobalComponentImpl, instance);
    }
  }

  public static final class RankActivitySubcomponentFactory implements ActivityModuleInject_RankActivityInject$RankActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private RankActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_RankActivityInject$RankActivitySubcomponent create(RankActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RankActivitySubcomponentImpl(appGlobalComponentImpl, new RankModule(), instance);
    }
  }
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

  public static final class NewColorMultiShareActivitySubcomponentFactory implements ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewColorMultiShareActivitySubcomponentFactory(
        AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent create(
        NewColorMultiShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewColorMultiShareActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class VipPackageActivitySubcomponentFactory implements ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private VipPackageActivitySubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent create(
        VipPackageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VipPackageActivitySubcomponentImpl(appGlobalComponentImpl, activity);
    }
  }

  public static final class NewCreateFragmentSubcomponentFactory implements FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent.Factory {
    public final AppGlobalComponentImpl appGlobalComponentImpl;

    private NewCreateFragmentSubcomponentFactory(AppGlobalComponentImpl appGlobalComponentImpl) {
      this.appGlobalComponentImpl = appGlobalComponentImpl;
    }

    @Override
    public FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent create(
        NewCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewCreateFragmentSubcomponentImpl(appGlobalComponentImpl, instance);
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
