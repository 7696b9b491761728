package com.melritor.ui.activity;

import com.gardebex.free_diy.view.EmptyMarker12;

/**
 * Holds the activity and the reward percent for the reward dialog's close callback.
 */
public final class RewardCloseListener implements EmptyMarker12 {
   public final TownActivity townActivity;
   public final int percent;

   public RewardCloseListener(TownActivity townActivity, int percent) {
      this.townActivity = townActivity;
      this.percent = percent;
   }
}
