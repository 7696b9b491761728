/*
 * Each get() call builds its result from scratch, so head objects and their selection flags are
 * never shared between calls. For type 0 it appends login heads in a fixed order and adds four
 * more only when the ad manager's showRewardHeads() is true. It then marks the current user's
 * head. The default branch instead casts source to a provider and stores what that provider
 * returns in a new PostLikeOrUnLike.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.gardebex.ad_common.CommonAdUmManager;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Builds the data for one of two uses, chosen by type. Type 0 returns the town login head list.
 * Any other type returns a PostLikeOrUnLike wired from source.
 */
public final class TownHeadListProvider implements DaggerProvider {
   /**
    * Only 0 selects the head list; every other value, negative ones included, takes the default
    * branch.
    */
   public final int type;
   /**
    * Read only by the default branch. Type 0 never touches it, so any value, null included, works
    * there.
    */
   public final Object source;

   public TownHeadListProvider(Object source, int type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         // List order is insertion order. Fourteen heads (0, 3 to 8, 12 to 17, then 10) come
         // first, ahead of the optional reward heads.
         ArrayList<LoginTownUserHead> list = new ArrayList<>();
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_0_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_3_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_4_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_5_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_6_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_7_login_head));
         // The second constructor flag is true for just four heads in the list: 8, 10, 20 and 25.
         list.add(new LoginTownUserHead(false, true, DrawableIds.town_user_8_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_12_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_13_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_14_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_15_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_16_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_17_login_head));
         list.add(new LoginTownUserHead(false, true, DrawableIds.town_user_10_login_head));
         // When showRewardHeads() is true, four heads with the first flag set (1, 2, 9, 11) go
         // between head 10 and head 18. The list then has 45 entries instead of 41, and head 18
         // moves from index 14 to 18.
         if (CommonAdUmManager.Companion.getInstance().showRewardHeads()) {
            list.add(new LoginTownUserHead(true, false, DrawableIds.town_user_1_login_head));
            list.add(new LoginTownUserHead(true, false, DrawableIds.town_user_2_login_head));
            list.add(new LoginTownUserHead(true, false, DrawableIds.town_user_9_login_head));
            list.add(new LoginTownUserHead(true, false, DrawableIds.town_user_11_login_head));
         }
         // These twenty-seven heads, 18 to 44, always follow, whatever the reward check returned.
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_18_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_19_login_head));
         list.add(new LoginTownUserHead(false, true, DrawableIds.town_user_20_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_21_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_22_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_23_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_24_login_head));
         list.add(new LoginTownUserHead(false, true, DrawableIds.town_user_25_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_26_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_27_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_28_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_29_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_30_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_31_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_32_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_33_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_34_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_35_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_36_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_37_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_38_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_39_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_40_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_41_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_42_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_43_login_head));
         list.add(new LoginTownUserHead(false, false, DrawableIds.town_user_44_login_head));
         // Mark the head the user currently has as selected
         if (!TextUtils.isEmpty(HeadEditActivity.getCurrentHead())) {
            // Selection is gated on HeadEditActivity.getCurrentHead() being non-empty, but names
            // are matched against the user head read from DataBaseManager.
            String userHead = DataBaseManager.getInstance().getUserHead();
            for (LoginTownUserHead head : list) {
               // This is a prefix match, not equality. Every head whose name starts with userHead
               // is selected, so more than one head can end up marked.
               if (head.getHeadName().startsWith(userHead)) {
                  head.setSelect(true);
               }
            }
         }
         // The list is returned even when nothing matched or the current head is empty; in that
         // case no head has been marked selected here.
         return list;
      default:
         // Each call makes a new PostLikeOrUnLike. The two casts below throw ClassCastException
         // unless source is an AppComponent.ErrorReporterProvider whose get() returns a
         // RepositoryManager.
         PostLikeOrUnLike formatter = new PostLikeOrUnLike();
         // The formatter's retrofitManager comes from the provider's get(), the app's RepositoryManager.
         formatter.retrofitManager = (RepositoryManager)((AppComponent.ErrorReporterProvider)this.source).get();
         return formatter;
      }
   }
}
