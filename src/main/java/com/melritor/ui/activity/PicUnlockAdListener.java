/*
 * A rewarded-ad callback for a locked town picture. After a full watch it logs the unlock and
 * passes the picture to TownActivity.recordUnlockedPic with the AdJson column. That method opens
 * coloring and saves the picture name into the ad-unlocked list.
 */
package com.melritor.ui.activity;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.table.TownItemDao;
import com.gardebex.free_diy.view.ListUtil;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;

import java.util.List;

public final class PicUnlockAdListener extends RewardAdListenerAdapter {
   public final TownActivity activity;
   public final String path;
   public final List picList;
   public final TownPicBean picBean;

   public PicUnlockAdListener(TownActivity activity, String path, List picList, TownPicBean picBean) {
      this.activity = activity;
      this.path = path;
      this.picList = picList;
      this.picBean = picBean;
   }

   @Override
   public final void onAdFinishWatched() {
      ListUtil.logAdUnlock("town_pic");
      // The column tells recordUnlockedPic which list field the JSON is written to. Coin purchases
      // pass CoinJson instead.
      Property adJson = TownItemDao.Properties.AdJson;
      this.activity.recordUnlockedPic(this.path, this.picList, this.picBean, adJson);
   }
}
