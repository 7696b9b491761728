/*
 * Routes one click to one of six actions, chosen by the integer action code fixed at construction.
 * Each code casts the stored target to a different concrete type, so the target passed in must
 * match the code or the click throws ClassCastException. Codes 0 and 1 close an activity, 2
 * dismisses a dialog, 3 calls a method on a reward dialog, 4 opens the premium screen, and every
 * other value backs out of the VIP package screen.
 */
package com.gardebex.free_diy.view;

import android.view.KeyEvent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.dialog.NotificationRewardDialog;
import com.melritor.ui.activity.DragJigsawActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selector for the switch in onClick; values outside 0 to 4, including negatives, all take the
     * default branch.
     */
    public final int action;
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                DragJigsawActivity jigsawActivity = (DragJigsawActivity) target;
                jigsawActivity.finish();
                return;
            case 1:
                ((FAQDetailActivity) target).finish();
                return;
            case 2:
                ((MaterialDialog) target).dismiss();
                return;
            case 3:
                NotificationRewardDialog rewardDialog = (NotificationRewardDialog) target;
                rewardDialog.c();
                return;
            case 4:
                PackageDetailActivity packageActivity = (PackageDetailActivity) target;
                // The event is logged before the premium screen is built and then started with the
                // package detail activity as the launching context.
                Analytics.logEvent("new_premium_enter", "pack");
                PremiumActivityAutoBundle builder = new PremiumActivityAutoBundle();
                builder.simpleVip = true;
                builder.startActivity(packageActivity);
                return;
            default:
                VipPackageActivity vipActivity = (VipPackageActivity) target;
                vipActivity.onBackPressed();
        }
    }
}
