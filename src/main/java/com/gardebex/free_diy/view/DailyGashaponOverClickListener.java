/*
 * On click, shows the daily_gashapon_over string as a long toast (duration 1 is Toast.LENGTH_LONG)
 * on the top activity of the stack. Nothing is shown when there is no activity.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.melritor.ui.activity.DailyBonusActivity;

public final class DailyGashaponOverClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        boolean z = DailyBonusActivity.spinning;
        int i = StringResources.daily_gashapon_over;
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (topActivity != null) {
            Toast.makeText(topActivity, i, 1).show();
        }
    }
}
