/*
 * Handles a click in one of three ways chosen by type, with first and second holding that case's
 * objects. Type 0 replays an animation on the daily explore screen with new assets and a listener
 * that receives the string in second. It then removes the view's own click listener, so later taps
 * do nothing here. Type 1 passes an activity to the mine fragment's rate-us handler. Any other
 * type lets NavigationUI handle the click with a NavController and an AppBarConfiguration.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.fragment.MineFragment;

public final class ClickActionHandler implements View.OnClickListener {
   public final int type;
   public final Object first;
   public final Object second;

   public ClickActionHandler(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      Object second = this.second;
      Object first = this.first;
      switch (this.type) {
         case 0: {
            // The view is set to frame 0, loaded with the sub animation, given its asset delegate
            // and a repeat count of 0, and only then is D() called; the listener is added
            // afterwards.
            ExploreDailyActivity activity = (ExploreDailyActivity) first;
            ((ExploreActivityDailyBinding) activity.binding).animationView.A();
            ((ExploreActivityDailyBinding) activity.binding).animationView.setFrame(0);
            ((ExploreActivityDailyBinding) activity.binding).animationView
                  .setAnimation("daily/explore_daily_sub_2/explore_daily_sub.json");
            ((ExploreActivityDailyBinding) activity.binding).animationView.setImageAssetDelegate(new DailyAssetDelegate(activity));
            ((ExploreActivityDailyBinding) activity.binding).animationView.setRepeatCount(0);
            ((ExploreActivityDailyBinding) activity.binding).animationView.D();
            ((ExploreActivityDailyBinding) activity.binding).animationView.z(new DailyAnimatorListener(activity, (String) second));
            ((ExploreActivityDailyBinding) activity.binding).animationView.setOnClickListener(null);
            break;
         }
         case 1:
            ((MineFragment) first).onRateUsClick((FragmentActivity) second);
            break;
         default:
            NavController controller = (NavController) first;
            NavigationUI.d(controller, (AppBarConfiguration) second, view);
      }

   }
}
