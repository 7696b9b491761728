/*
 * Opens the date-jigsaw unlock dialog with true when the unlock view is tapped, wrapping the call
 * in AppUtils.throttleAction.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import com.gardebex.free_diy.view.AppUtils;
import com.gardebex.free_diy.view.Intrinsics;
import com.melritor.ui.activity.DragJigsawActivity;

public final class DragJigsawUnlockClickListener implements View.OnClickListener {
    public final DragJigsawActivity activity;

    public DragJigsawUnlockClickListener(DragJigsawActivity dragJigsawActivity) {
        this.activity = dragJigsawActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DragJigsawActivity.FLAG_NONE;
        DragJigsawActivity this$0 = this.activity;
        Intrinsics.checkParameterNotNull(this$0, "this$0");
        // The lambda returns kotlin.Unit.INSTANCE as its value; DragJigsawUnlockHelper makes the
        // same throttled call but passes false.
        AppUtils.throttleAction(() -> {
            this$0.showUnlockDateJigsawDialog(true);
            return kotlin.Unit.INSTANCE;
        });
    }
}
