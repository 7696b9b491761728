/*
 * Builds a fixed lookup table that EventBus can consult instead of scanning subscriber classes by
 * reflection. A static block fills one shared map, keyed by subscriber class, with each class's
 * handler methods, event types and delivery options. Lookups go through getSubscriberInfo. Each
 * entry names a handler by its method name and parameter type, so renaming a handler or changing
 * its event type in a subscriber class also requires changing its entry here.
 */
package com.melritor.base;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus uses this index only if it is added to the bus builder. When getSubscriberInfo returns
 * null for a class, EventBus falls back to reflection for that class.
 */
public class ColorEventBusIndex implements SubscriberInfoIndex {
    /**
     * Public, static and mutable, so putIndex can still add or replace entries after class
     * initialisation. It is a plain HashMap with no synchronisation.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry passes the subscriber class, then true so EventBus also inspects
        // superclasses, then the handler list. A SubscriberMethodInfo built with only a name and
        // an event type gets the defaults: POSTING thread mode, priority 0, not sticky. For
        // example, onMsgReceive runs on whatever thread posts the NamedValue.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.FeedBackUsageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceive", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.kt_activity.NewColorShareActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("shapeRefresh", String.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.PremiumStoreFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onToolAdGetReward", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.HomeVipFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVipDialogShow", com.gardebex.free_diy.view.IntWrapper.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.mvp.presenter.MinePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.AchieveGrowthFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("achieveRewardRefresh", String.class),
        }));

        // Passing ThreadMode.MAIN makes EventBus deliver this NamedValue on the Android main
        // thread, whatever thread posted it, so the handler can touch views.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.NewTownFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.AchieveChallengeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("achieveRewardRefresh", String.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.ArtWorkInProgressFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("jigsawAdDialog", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.AchieveBadgeDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBadgeClick", String.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.kt_activity.DiyShareActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", String.class),
        }));

        // One class can list several handlers. A posted String reaches onDataLoad and a posted
        // IntWrapper reaches onTaskRefresh, both on the main thread.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.DailyBonusActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataLoad", String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTaskRefresh", com.gardebex.free_diy.view.IntWrapper.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.mvp.kt_presenter.MainPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventReceive", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.PackageDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceive", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.kt_activity.DiyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.HomeNavigationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCategoryNavigation", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.kt_activity.SettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgRefresh", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.SplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", String.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.ChallengeDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        // VipCategoryFragment, AllFragment and CategoryFragment all register a NameFlag handler
        // with the same name, so one NameFlag post reaches every registered instance of the three.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.VipCategoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", com.melritor.ui.fragment.BaseAllCategoryFragment.NameFlag.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.CreateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dataRefresh", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.BonusFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBonusPicRefresh", String.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.NewColorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgReceiver", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.ChallengeMonthListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsg", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.MineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserHeadPickRefresh", Uri.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.ExploreSubActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeMsg", com.gardebex.free_diy.view.NamedValue.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.mvp.presenter.TownFragmentPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTownListItemDownLoad", com.gardebex.free_diy.view.NamedValue.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.AllFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", com.melritor.ui.fragment.BaseAllCategoryFragment.NameFlag.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.activity.PreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finish", String.class),
        }));

        // This is the only entry built with the full constructor: POSTING mode, priority 0 and
        // sticky true. When MainActivity registers, EventBus immediately hands it the last
        // InvitedCode posted with postSticky, even one posted before the activity existed.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.kt_activity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInvitedCode", com.gardebex.free_diy.view.InvitedCode.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.CategoryFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onColorFinish", com.melritor.ui.fragment.BaseAllCategoryFragment.NameFlag.class),
        }));

        // Because every entry sets superclass checking, EventBus looks up each class in a
        // registered subscriber's hierarchy. A registered subclass of HomeBaseFragment therefore
        // also receives this String handler.
        putIndex(new SimpleSubscriberInfo(com.melritor.ui.fragment.HomeBaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusMsg", String.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by getSubscriberClass(), so adding a second SubscriberInfo for the same class replaces
     * the earlier one instead of merging the handler lists.
     */
    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The key is the exact class. EventBus itself walks up to superclasses and calls this
        // method once for each class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
