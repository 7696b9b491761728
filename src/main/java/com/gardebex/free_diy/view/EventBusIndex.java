/*
 * Holds a fixed table from subscriber class to the event-handler methods it declares, and resolve
 * answers lookups from that table. Each SubscriberMethodEntry names a handler method and its event
 * type; the four-argument form also sets a greenrobot EventBus ThreadMode and a boolean flag. The
 * subscribers include activities, fragments and presenters. Several event types, among them
 * NamedValue, String, Uri, IntWrapper and BaseAllCategoryFragment.NameFlag, are handled by more
 * than one class.
 */
package com.gardebex.free_diy.view;

import android.net.Uri;

import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.fragment.HomeVipFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public final class EventBusIndex implements ClassResolver {
    /**
     * Raw, public and mutable; keys are exact Class objects, so a lookup for a subclass of a
     * registered class does not find the parent's entry.
     */
    public static final HashMap subscriberMap = new HashMap();

    static {
        // The two-argument form takes the event type first and the method name second, the reverse
        // of the four-argument form. Method names are plain strings that the compiler does not
        // check against the classes, so renaming a handler or changing its parameter type has to
        // be repeated here.
        subscriberMap.put(BonusFragment.class, new SubscriberIndex(BonusFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "onBonusPicRefresh")
        }));
        subscriberMap.put(PremiumActivity.class, new SubscriberIndex(PremiumActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onToolAdGetReward")
        }));
        subscriberMap.put(NewColorMultiShareActivity.class, new SubscriberIndex(NewColorMultiShareActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "shapeRefresh")
        }));
        // ThreadMode.MAIN asks EventBus to deliver on the Android main thread.
        subscriberMap.put(NewColorActivity.class, new SubscriberIndex(NewColorActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsgReceiver", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(CommunityPicDetailActivity.class, new SubscriberIndex(CommunityPicDetailActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "dataRefresh")
        }));
        // MainActivity lists two handlers; onInvitedCode is the only entry using
        // ThreadMode.POSTING, which delivers on the posting thread, and the only one whose flag is
        // true.
        subscriberMap.put(MainActivity.class, new SubscriberIndex(MainActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onInvitedCode", InvitedCode.class, ThreadMode.POSTING, true),
                new SubscriberMethodEntry("changeCommunitySwitch", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(ChallengeDetailActivity.class, new SubscriberIndex(ChallengeDetailActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsg", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(CreateFragment.class, new SubscriberIndex(CreateFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "dataRefresh")
        }));
        subscriberMap.put(NewTownFragment.class, new SubscriberIndex(NewTownFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onRefresh", NamedValue.class, ThreadMode.MAIN, false)
        }));
        // CategoryFragment, AllFragment and VipCategoryFragment all list onColorFinish for
        // BaseAllCategoryFragment.NameFlag, so one NameFlag post can reach each of them that is
        // registered.
        subscriberMap.put(CategoryFragment.class, new SubscriberIndex(CategoryFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(BaseAllCategoryFragment.NameFlag.class, "onColorFinish")
        }));
        subscriberMap.put(FeedBackUsageFragment.class, new SubscriberIndex(FeedBackUsageFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onMsgReceive")
        }));
        // AchieveGrowthFragment and AchieveChallengeFragment share the handler name
        // achieveRewardRefresh with a String event.
        subscriberMap.put(AchieveGrowthFragment.class, new SubscriberIndex(AchieveGrowthFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "achieveRewardRefresh")
        }));
        subscriberMap.put(PackageDetailActivity.class, new SubscriberIndex(PackageDetailActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsgReceive", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(DiyActivity.class, new SubscriberIndex(DiyActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onMsgReceiver")
        }));
        // MinePresenter uses the two-argument entry form, while MainPresenter just below uses the
        // four-argument form; both take NamedValue.
        subscriberMap.put(MinePresenter.class, new SubscriberIndex(MinePresenter.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onRefresh")
        }));
        subscriberMap.put(MainPresenter.class, new SubscriberIndex(MainPresenter.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onEventReceive", NamedValue.class, ThreadMode.MAIN, false)
        }));
        // MineOldFragment and MineFragment carry identical entries, onUserHeadPickRefresh on the
        // main thread with a Uri, so a Uri post reaches both when both are registered.
        subscriberMap.put(MineOldFragment.class, new SubscriberIndex(MineOldFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN, false)
        }));
        // This finish takes a String, so it is a separate method from Activity.finish(), which
        // takes no arguments.
        subscriberMap.put(PreActivity.class, new SubscriberIndex(PreActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "finish")
        }));
        subscriberMap.put(NewCreateFragment.class, new SubscriberIndex(NewCreateFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("dataRefresh", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(AllFragment.class, new SubscriberIndex(AllFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(BaseAllCategoryFragment.NameFlag.class, "onColorFinish")
        }));
        // Same entry as ChallengeDetailActivity: onMsg with NamedValue on the main thread.
        subscriberMap.put(ChallengeMonthListActivity.class, new SubscriberIndex(ChallengeMonthListActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsg", NamedValue.class, ThreadMode.MAIN, false)
        }));
        // HomeVipFragment's onVipDialogShow and DailyBonusActivity's onTaskRefresh both take
        // IntWrapper.
        subscriberMap.put(HomeVipFragment.class, new SubscriberIndex(HomeVipFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(IntWrapper.class, "onVipDialogShow")
        }));
        subscriberMap.put(AchieveChallengeFragment.class, new SubscriberIndex(AchieveChallengeFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "achieveRewardRefresh")
        }));
        subscriberMap.put(DiyShareActivity.class, new SubscriberIndex(DiyShareActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "onMsg")
        }));
        // String events go to many unrelated handlers, from HomeBaseFragment's onEventBusMsg to
        // SplashActivity's onMsgReceiver, so a posted String reaches every one of them that is
        // registered.
        subscriberMap.put(HomeBaseFragment.class, new SubscriberIndex(HomeBaseFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onEventBusMsg", String.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(AchieveBadgeDetailActivity.class, new SubscriberIndex(AchieveBadgeDetailActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(String.class, "onBadgeClick")
        }));
        subscriberMap.put(ArtWorkInProgressFragment.class, new SubscriberIndex(ArtWorkInProgressFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "jigsawAdDialog")
        }));
        subscriberMap.put(TownFragmentPresenter.class, new SubscriberIndex(TownFragmentPresenter.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onTownListItemDownLoad")
        }));
        // ExploreFragment, ExploreJigsawActivity and MainPresenter all use onEventReceive with
        // NamedValue on the main thread.
        subscriberMap.put(ExploreFragment.class, new SubscriberIndex(ExploreFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onEventReceive", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(MineFragment.class, new SubscriberIndex(MineFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(HomeNavigationFragment.class, new SubscriberIndex(HomeNavigationFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "onCategoryNavigation")
        }));
        subscriberMap.put(VipCategoryFragment.class, new SubscriberIndex(VipCategoryFragment.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(BaseAllCategoryFragment.NameFlag.class, "onColorFinish")
        }));
        // DailyBonusActivity is the other class with two handlers: onDataLoad for String and
        // onTaskRefresh for IntWrapper, both on the main thread.
        subscriberMap.put(DailyBonusActivity.class, new SubscriberIndex(DailyBonusActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onDataLoad", String.class, ThreadMode.MAIN, false),
                new SubscriberMethodEntry("onTaskRefresh", IntWrapper.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(SplashActivity.class, new SubscriberIndex(SplashActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsgReceiver", String.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(ExploreJigsawActivity.class, new SubscriberIndex(ExploreJigsawActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onEventReceive", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(SettingActivity.class, new SubscriberIndex(SettingActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("onMsgRefresh", NamedValue.class, ThreadMode.MAIN, false)
        }));
        subscriberMap.put(ExploreSubActivity.class, new SubscriberIndex(ExploreSubActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry("subscribeMsg", NamedValue.class, ThreadMode.MAIN, false)
        }));
        // NewPostSelectActivity, CreateFragment and CommunityPicDetailActivity list dataRefresh in
        // the two-argument form, while NewCreateFragment lists it in the four-argument form.
        subscriberMap.put(NewPostSelectActivity.class, new SubscriberIndex(NewPostSelectActivity.class, new SubscriberMethodEntry[]{
                new SubscriberMethodEntry(NamedValue.class, "dataRefresh")
        }));
    }

    /**
     * Looks the class up in subscriberMap and casts the result to StateTree; an unregistered class
     * gives null.
     */
    @Override
    public final StateTree resolve(Class<?> cls) {
        return (StateTree) subscriberMap.get(cls);
    }
}
