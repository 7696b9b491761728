/*
 * Click handler for the header's progress-reward view in NewColorActivity. When a click passes
 * Utils.isDoubleClick with a 1000 ms window, it shows the first DIY reward for the given binding
 * and CreateReward and logs an analytics event.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.utils.Utils;

public final class NewColorHeadClickListener implements View.OnClickListener {
    public final CreateReward createReward;
    public final ActivityNewColorHeadBinding binding;
    public final NewColorActivity activity;

    public NewColorHeadClickListener(ActivityNewColorHeadBinding activityNewColorHeadBinding, CreateReward createReward2, NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
        this.binding = activityNewColorHeadBinding;
        this.createReward = createReward2;
    }

    @Override
    public final void onClick(View view) {
        boolean diyShowAtCenter = NewColorActivity.firstClickHandled;
        NewColorActivity newColorActivity = this.activity;
        // Each captured reference is checked for null before it is used.
        Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
        ActivityNewColorHeadBinding activityNewColorHeadBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityNewColorHeadBinding, "$this_diyProgressReward");
        CreateReward createReward2 = this.createReward;
        Intrinsics.checkNotNullParameter(createReward2, "$createReward");
        // The reward display and the event logging both happen only when isDoubleClick returns
        // true; otherwise the click does nothing.
        if (Utils.isDoubleClick(1000L, view)) {
            NewColorActivity.showDiyFirstRewardDefault(newColorActivity, activityNewColorHeadBinding, createReward2, false, true, 4);
            Analytics.logEvent("homepic_progress_reward");
        }
    }
}
