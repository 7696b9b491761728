/*
 * Dispatches a click to one of four screens by a construction-time int. Three branches simply
 * finish their activity, and any value other than 0, 1 or 2 forwards the clicked view to
 * SettingActivity's own onClick. The activity is cast only when clicked, so a mismatched pair
 * throws then.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.kt_activity.SettingActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final BaseVbActivity activity;

    public ActivityClickListener(BaseVbActivity baseVbActivity, int i) {
        this.action = i;
        this.activity = baseVbActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((PixelActivity) this.activity).finish();
                return;
            case 1:
                PreActivity preActivity = (PreActivity) this.activity;
                // Posting before finish lets subscribers see the cancel while this screen still
                // exists.
                EventBusManager.Companion.getInstance().post(new NamedValue("CREATE_FROM_CANCEL", null));
                preActivity.finish();
                return;
            case 2:
                ((RankActivity) this.activity).finish();
                return;
            default:
                ((SettingActivity) this.activity).onClick(view);
                return;
        }
    }
}
