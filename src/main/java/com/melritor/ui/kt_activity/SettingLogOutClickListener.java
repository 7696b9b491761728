/*
 * On a tap in the settings screen, shows the log-out dialog and hands it a SettingLogOutAction
 * bound to the activity.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import com.melritor.ui.compose_dialog.LogOutDialogKt;
import com.gardebex.free_diy.view.Intrinsics;

public final class SettingLogOutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogOutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = SettingActivity.DEFAULT_CODE;
        SettingActivity this$0 = this.activity;
        Intrinsics.checkParameterNotNull(this$0, "this$0");
        // The tap itself does nothing more; any further work happens in the action passed to the
        // dialog.
        LogOutDialogKt.showLogOutDialog(this$0, new SettingLogOutAction(this$0));
    }
}
