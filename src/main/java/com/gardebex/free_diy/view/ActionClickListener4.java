/*
 * Routes a button click to one of four screen actions, chosen by an int fixed at construction. The
 * stored activity is cast to the screen that the action expects only inside onClick, so pairing an
 * action with the wrong activity type fails with ClassCastException when clicked, not when the
 * listener is built.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.compose_dialog.DragJigsawHowToDialogKt;
import com.melritor.ui.activity.DragJigsawActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_cn.AdDisplayHelper;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Values 0 to 2 pick the explicit branches, and any other value, negatives included, buys the
     * package with coins.
     */
    public final int action;
    public final BaseVbActivity activity;

    public ActionClickListener4(BaseVbActivity baseVbActivity, int i) {
        this.action = i;
        this.activity = baseVbActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((AchieveBadgeDetailActivity) this.activity).finish();
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) this.activity;
                Analytics.logEvent("setting_social_click", "dy");
                AdDisplayHelper.openSocialPage(settingActivity);
                return;
            case 2:
                DragJigsawHowToDialogKt.DragJigsawHowToDialog((DragJigsawActivity) this.activity);
                return;
            default:
                ((PackageDetailActivity) this.activity).buyPackageWithCoins();
                return;
        }
    }
}
