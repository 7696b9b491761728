/*
 * One click listener serves several screens and picks its action from kind, casting owner and data
 * to the types that action expects. Kind 0 opens the camera for a head picture, 1 spins the lucky
 * wheel for coins, 2 shows the free-coin reward dialog, and any other value leaves the colouring
 * screen. If owner or data has the wrong type for the chosen kind, the click fails with
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.FreeCoinAdListener;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.viewModel.CreateXmlFunViewModel;
import com.gardebex.ad_common.Source;

public final class ClickHandler7 implements View.OnClickListener {
   /**
    * Selects the branch in onClick; every value above 2 takes the default branch.
    */
   public final int kind;
   public final Object owner;
   public final Object data;

   public ClickHandler7(int type, Object self, Object data) {
      this.kind = type;
      this.owner = self;
      this.data = data;
   }

   @Override
   public final void onClick(View v) {
      Object owner = this.owner;
      Object data = this.data;
      switch(this.kind) {
      case 0: {
         CreateXmlFunViewModel model = (CreateXmlFunViewModel) data;
         LogUtils.info("dev", "openCamera click");
         ((MaterialDialog) owner).dismiss();
         // The dialog is already dismissed at this point, so a refused change leaves only the long
         // toast on screen.
         if (CreateXmlFunViewModel.ModifyPermission.canModifyUserHead()) {
            Analytics.logEvent("personal_head_choose", "camera");
            CreamExtends creamExtends = model.getCreamExtends();
            Source source = Source.OPEN_CAMERA_FROM_HEAD;
            creamExtends.targetActivityClass = HeadEditActivity.class;
            creamExtends.openCamera(source);
         } else {
            Toast.makeText(PremiumState.getContext(), StringResources.modifier_change, 1).show();
         }
         return;
      }
      case 1: {
         // Two checks guard the spin: the stored wheel count must be positive, and
         // buyPackageImg(-10) must return true. Each failure shows its own long toast. After the
         // purchase the count is read again, and remaining is stored only when it is zero or more.
         // For example, a count of 3 stores 2 and puts 2 into the "/5)" label.
         int coinCount = DailyBonusActivity.getWheelCoinCount();
         Activity activity = (Activity) data;
         if (coinCount > 0) {
            Analytics.logEvent("wheel_play", "coin");
            if (DataBaseManager.getInstance().buyPackageImg(-10)) {
               Analytics.logEvent("CoinUse_other", "wheel");
               Analytics.logEvent("coin_user", "wheel");
               int remaining = DailyBonusActivity.getWheelCoinCount() - 1;
               if (remaining >= 0) {
                  HomeWheelLuckyLayoutBinding binding = (HomeWheelLuckyLayoutBinding) owner;
                  // The coin total is read again from the database after the buyPackageImg call,
                  // so the label reflects whatever that call changed.
                  binding.userCoinContainer.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
                  SharedPrefs.putInt(PremiumState.getContext(), remaining, "wheel_coin_count");
                  DailyBonusActivity.spinWheel(binding);
                  String countText = StringBuilderUtils.append(new StringBuilder("("), "/5)", remaining);
                  binding.wheelCoinCount.setText(countText);
               }
            } else {
               Toast.makeText(activity, StringResources.gold_insufficient_toast, 1).show();
            }
         } else {
            Toast.makeText(activity, StringResources.tiger_used_up, 1).show();
         }
         return;
      }
      case 2:
         // The free-coin reward goes through the fragment's lock manager with the common reward dialog.
         LockRewardHelperKt.showDefaultRewardDialog(((MineFragment) owner).lockFunctionManager, new FreeCoinAdListener((FragmentActivity) data));
         return;
      // Dismisses the dialog first, then calls topBack(null) on the colouring activity passed as
      // data.
      default: {
         boolean isActive = NewColorActivity.isActive;
         NewColorActivity activity = (NewColorActivity) data;
         ((MaterialDialog) owner).dismiss();
         activity.topBack(null);
      }
      }
   }
}
