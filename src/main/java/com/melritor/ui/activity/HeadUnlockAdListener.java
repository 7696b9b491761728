/*
 * A rewarded-ad callback for a locked user head. After a full watch it marks the head unlocked in
 * the database, and only if that update succeeds does it apply the head in the activity.
 */
package com.melritor.ui.activity;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class HeadUnlockAdListener extends RewardAdListenerAdapter {
   public final TownActivity activity;
   public final TownUserHead head;

   public HeadUnlockAdListener(TownActivity activity, TownUserHead head) {
      this.activity = activity;
      this.head = head;
   }

   @Override
   public final void onAdFinishWatched() {
      boolean success = DataBaseManager.getInstance().updateUserHeadImgUnLock(this.head.getHeadPicName(), 0);
      if (success) {
         this.activity.applyUserHead(this.head);
      }

   }
}
