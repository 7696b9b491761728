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

   /**
    * Back press on the town reward dialog. The dialog is not cancelable and the reward was credited
    * before it was shown, so back leaves it open: only its collect button closes it.
    */
   public void onClose() {
   }
}
