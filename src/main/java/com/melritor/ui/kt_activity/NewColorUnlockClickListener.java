/*
 * On a tap, passes a NewColorActivity$initData$1$5$1 built around the activity to
 * AppUtils.throttleAction, the same throttled pattern the drag-jigsaw unlock listener uses.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import com.gardebex.free_diy.view.AppUtils;
import com.gardebex.free_diy.view.Intrinsics;
import com.melritor.ui.activity.NewColorActivity;

public final class NewColorUnlockClickListener implements View.OnClickListener {
    public final NewColorActivity activity;

    public NewColorUnlockClickListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = NewColorActivity.firstClickHandled;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkParameterNotNull(this$0, "this$0");
        AppUtils.throttleAction(new NewColorActivity$initData$1$5$1(this$0));
    }
}
