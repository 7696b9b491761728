/*
 * Gives a non-click path to the same date-jigsaw unlock dialog, passing false where the click
 * listener passes true, also through throttleAction.
 */
package com.melritor.ui.kt_activity;

import com.gardebex.free_diy.view.AppUtils;
import com.melritor.ui.activity.DragJigsawActivity;

public final class DragJigsawUnlockHelper {
    public final DragJigsawActivity activity;

    public DragJigsawUnlockHelper(DragJigsawActivity activity) {
        this.activity = activity;
    }

    public final void requestUnlockDateJigsaw() {
        int i = DragJigsawActivity.FLAG_NONE;
        DragJigsawActivity dragJigsawActivity = this.activity;
        // getClass() on the captured activity throws NullPointerException immediately if it is
        // null, before anything reaches throttleAction.
        dragJigsawActivity.getClass();
        AppUtils.throttleAction(() -> {
            dragJigsawActivity.showUnlockDateJigsawDialog(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
