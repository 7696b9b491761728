/*
 * Builds the explore home list: an ordered list of section items, an adapter over that list, a
 * default LinearLayoutManager and a divider sized in dp. Which sections appear, and in what order,
 * is fixed by the A/B check and flags read while provideExploreItems runs.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.ab_test.AppAbTestManager;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.ExploreItem;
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
import java.util.List;

public class ExploreModule {

  public List<ExploreItem> provideExploreItems(AchieveBadgeManager achieveBadgeManager) {
    List<ExploreItem> exploreItemList = new ArrayList<>();
    // Both branches add the same sections. This branch puts ExploreTopItem right after Daily and
    // ExploreJigsawItem after New Arrivals; the else branch swaps those two.
    if(AppAbTestManager.isNewSimple(achieveBadgeManager)){
      exploreItemList.add(new ExploreDailyItem());
      exploreItemList.add(new ExploreTopItem());
      // The VIP section is skipped on first app open or for users who are VIP under
      // isUserVipExcludeNewYear. The list then holds 6 or 7 items instead of 7 or 8.
      if(!MainBonusActivity.firstOpenApp && !MyApp.isUserVipExcludeNewYear()){
        exploreItemList.add(new ExploreVipItem());
      }
      exploreItemList.add(new ExploreChallengeItem());
      exploreItemList.add(new ExploreNewArrivalsItem());
      exploreItemList.add(new ExploreJigsawItem());
      // ExploreMoreItem depends on isNotAdCn, and in both branches ExploreTellUsIItem is appended
      // last.
      if(CommonAdUmManager.Companion.get().isNotAdCn()){
        exploreItemList.add(new ExploreMoreItem());
      }
      exploreItemList.add(new ExploreTellUsIItem());
    }else{
      exploreItemList.add(new ExploreDailyItem());
      exploreItemList.add(new ExploreJigsawItem());
      if(!MainBonusActivity.firstOpenApp && !MyApp.isUserVipExcludeNewYear()){
        exploreItemList.add(new ExploreVipItem());
      }
      exploreItemList.add(new ExploreChallengeItem());
      exploreItemList.add(new ExploreNewArrivalsItem());
      exploreItemList.add(new ExploreTopItem());
      if(CommonAdUmManager.Companion.get().isNotAdCn()){
        exploreItemList.add(new ExploreMoreItem());
      }
      exploreItemList.add(new ExploreTellUsIItem());
    }
    return exploreItemList;
  }

  /**
   * No filtering happens here; the list passed in decides the sections and their order.
   */
  public RecycleExploreAdapter provideRecycleExploreAdapter(List<ExploreItem> exploreItemList) {
    return new RecycleExploreAdapter(exploreItemList);
  }


  public LinearLayoutManager provideRecycleLinearLayoutManager(Application application) {
    // The one-argument constructor gives a vertical layout that is not reversed.
    return new LinearLayoutManager(application);
  }

  public GridDividerItemDecoration provideDividerDecoration(Application application){
    int horizontalMargin = UiUtils.INSTANCE.dp2px(application,10f);
    int verticalMargin = UiUtils.INSTANCE.dp2px(application,14f);
    return new GridDividerItemDecoration(1,1,0,0,
            horizontalMargin,horizontalMargin,verticalMargin);
  }
}
