/*
 * Dagger-style provider whose kind, fixed at construction, decides what get builds. Kind 0
 * assembles the ordered explore-page item list, using the AchieveBadgeManager from the held
 * provider. Any other kind builds a FixedGridDividerItemDecoration sized from the Application's
 * display density. Every get call creates a fresh object, and the first constructor argument is
 * not stored.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.explore_more_data.ExploreTellUsIItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.bean.explore_top_data.ExploreTopItem;
import com.melritor.bean.vip_data.ExploreVipItem;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;

public final class ExploreListProvider implements DaggerProvider {
    public final int kind;
    public final ListProvider contextProvider;

    public ExploreListProvider(Object obj, ListProvider listProvider, int i) {
        this.kind = i;
        this.contextProvider = listProvider;
    }

    @Override
    public final Object get() {
        // Every kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                AchieveBadgeManager achieveGrowthTracker = (AchieveBadgeManager) this.contextProvider.get();
                ArrayList arrayList = new ArrayList();
                // The order depends on two checks. With AchievementFlags off, the list starts
                // daily, jigsaw, top, challenge, new arrivals. With it on, shouldShowFinishGuide
                // chooses between an order that puts top second and one that puts jigsaw second.
                if (AchievementFlags.enabled) {
                    if (DiyAppHelper.shouldShowFinishGuide(achieveGrowthTracker)) {
                        arrayList.add(new ExploreDailyItem());
                        arrayList.add(new ExploreTopItem());
                        // The VIP item is added only when this is not the first app open and the
                        // user is not a premium subscriber. The more item is added only when
                        // isNotAdCn is true, and the tell-us item always ends the list.
                        if (!MainBonusActivity.firstOpenApp && !PremiumState.isPremiumSubscriber()) {
                            arrayList.add(new ExploreVipItem());
                        }
                        arrayList.add(new ExploreChallengeItem());
                        arrayList.add(new ExploreNewArrivalsItem());
                        arrayList.add(new ExploreJigsawItem());
                        if (CommonAdUmManager.holder.getInstance().isNotAdCn()) {
                            arrayList.add(new ExploreMoreItem());
                        }
                        arrayList.add(new ExploreTellUsIItem());
                    } else {
                        arrayList.add(new ExploreDailyItem());
                        arrayList.add(new ExploreJigsawItem());
                        if (!MainBonusActivity.firstOpenApp && !PremiumState.isPremiumSubscriber()) {
                            arrayList.add(new ExploreVipItem());
                        }
                        arrayList.add(new ExploreChallengeItem());
                        arrayList.add(new ExploreNewArrivalsItem());
                        arrayList.add(new ExploreTopItem());
                        if (CommonAdUmManager.holder.getInstance().isNotAdCn()) {
                            arrayList.add(new ExploreMoreItem());
                        }
                        arrayList.add(new ExploreTellUsIItem());
                    }
                } else {
                    arrayList.add(new ExploreDailyItem());
                    arrayList.add(new ExploreJigsawItem());
                    arrayList.add(new ExploreTopItem());
                    arrayList.add(new ExploreChallengeItem());
                    arrayList.add(new ExploreNewArrivalsItem());
                    if (!MainBonusActivity.firstOpenApp && !PremiumState.isPremiumSubscriber()) {
                        arrayList.add(new ExploreVipItem());
                    }
                    if (CommonAdUmManager.holder.getInstance().isNotAdCn()) {
                        arrayList.add(new ExploreMoreItem());
                    }
                    arrayList.add(new ExploreTellUsIItem());
                }
                return arrayList;
            default:
                // In this branch the held provider is cast to DaggerProvider and must yield an
                // Application.
                Application application = (Application) ((DaggerProvider) this.contextProvider).get();
                // Converts 12 dp to pixels with rounding: at density 2.75, 12 × 2.75 + 0.5 = 33.5,
                // which the cast turns into 33.
                int i = (int) ((12.0f * ContextUtils.getDisplayMetrics(application, "context").density) + 0.5f);
                // The 25 dp value is rounded the same way (25 × 2.75 + 0.5 = 69.25, giving 69),
                // but its density is read from the application's resources.
                return new FixedGridDividerItemDecoration(0, 1, 0, i, 0, 0, 0, 0, (int) ((25.0f * application.getResources().getDisplayMetrics().density) + 0.5f), 0);
        }
    }
}
