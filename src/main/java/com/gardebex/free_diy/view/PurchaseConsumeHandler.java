/*
 * Handles a consumed purchase by mapping its first product id to a code and granting the matching
 * goods. Item packages grant rewards through the top activity, tool packages add tools, coin
 * packages credit a coin count, and street unlocks advance the next town. Every step after reading
 * the product id runs inside one try block, so a failure is logged and not rethrown. The same
 * object also serves as an accessibility command that clicks its target drag handle.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

public final class PurchaseConsumeHandler  implements AccessibilityViewCommand, ConsumableListener {
    public final Object target;

    public PurchaseConsumeHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onConsumable(Purchase purchase) {
        // Only the first product of the purchase is handled, and an empty product list throws
        // here, outside the try block.
        String sku = purchase.getProducts().get(0);
        // 8 stays for "wand_36", which has no case of its own below
        int c = 8;
        AndroidLogger.i("billing", "purchase callback: sku=" + sku + " state=" + purchase.getPurchaseState() + " token=" + (purchase.getPurchaseToken() != null ? purchase.getPurchaseToken().substring(0, Math.min(8, purchase.getPurchaseToken().length())) + "..." : "null"));
        try {
            Activity top = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            // Maps each known id to a code for the second switch, and unknown ids get -1. The
            // premium ids get 18 to 22, which the second switch sends to its default branch, so
            // nothing is granted for them here.
            switch (sku) {
                case "premium_yearly_offer":
                    c = 20;
                    break;
                case "tool_package_30":
                    c = 9;
                    break;
                case "bucket_package_medium":
                    c = 4;
                    break;
                case "coins_180":
                    c = 11;
                    break;
                case "coins_400":
                    c = 12;
                    break;
                case "coins_960":
                    c = 13;
                    break;
                case "coins_1500":
                    c = 14;
                    break;
                case "coins_3000":
                    c = 15;
                    break;
                case "premium_monthly":
                    c = 21;
                    break;
                case "bucket_package_id":
                    c = 2;
                    break;
                case "bomb_package_medium":
                    c = 3;
                    break;
                case "first_top_up":
                    c = 10;
                    break;
                case "premium_monthly_offer":
                    c = 22;
                    break;
                case "bomb_package_id":
                    c = 0;
                    break;
                case "wand_package_id":
                    c = 1;
                    break;
                case "premium_yearly":
                    c = 19;
                    break;
                case "wand_package_medium":
                    c = 5;
                    break;
                case "street_unlock_vip":
                    c = 17;
                    break;
                case "premium_weekly_new":
                    c = 18;
                    break;
                case "wand_20":
                    c = 6;
                    break;
                case "wand_28":
                    c = 7;
                    break;
                case "wand_36":
                    break;
                case "street_unlock":
                    c = 16;
                    break;
                default:
                    c = -1;
                    break;
            }
            // i3 holds the coin count and stays 0 for every code except 11 to 15, so only those
            // codes reach the buyPackageImg call after the switch.
            int i3 = 0;
            switch (c) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // Codes 0 to 8 pass the raw product id on. If the top activity is null or not
                    // a FragmentActivity, nothing is granted and no error is logged.
                    if (top instanceof FragmentActivity) {
                        CommonGameRewardDialog.PurchaseRewards.grantProductRewards((FragmentActivity) top, sku);
                    }
                    break;
                case 9:
                    DataBaseManager.getInstance().toolPlus(10, 10, 10);
                    break;
                case 10:
                    // The first top-up grants the same tool bundle as code 9 and also calls
                    // buyPackageImg directly with 400.
                    DataBaseManager.getInstance().toolPlus(10, 10, 10);
                    DataBaseManager.getInstance().buyPackageImg(400);
                    break;
                case 11:
                    i3 = 180;
                    break;
                case 12:
                    i3 = 400;
                    break;
                case 13:
                    i3 = 960;
                    break;
                case 14:
                    i3 = 1500;
                    break;
                case 15:
                    i3 = 3000;
                    break;
                case 16:
                case 17:
                    // Both street unlock ids advance the next town from the locally stored town
                    // list.
                    DataBaseManager.getInstance().autoUnlockNextTown(TownDataBean.getLocalTownDataBean().list);
                    break;
                default:
                    break;
            }
            // Example: coins_960 gives code 13 and i3 = 960, which leads to one buyPackageImg(960)
            // call, and the log line then shows coinCount=960.
            if (i3 != 0) {
                DataBaseManager.getInstance().buyPackageImg(i3);
            }
            AndroidLogger.i("billing", "purchase processed: sku=" + sku + " coinCount=" + i3);
        } catch (Exception e) {
            AndroidLogger.j("billing", "purchase process error: sku=" + sku, e);
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // target is cast on each call, so this command works only when built with a
        // BottomSheetDragHandleView; any other target throws ClassCastException.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }
}
