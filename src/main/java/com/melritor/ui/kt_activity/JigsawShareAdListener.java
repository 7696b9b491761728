/*
 * When a rewarded ad is watched to the end, marks the watermark as removed on the share UI status
 * and clears its refresh flag. It then queues a DeferredTask4 for the activity on the database
 * manager's executor.
 */
package com.melritor.ui.kt_activity;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.DeferredTask4;
import com.melritor.ui.activity.JigsawShareActivity;

public final class JigsawShareAdListener extends RewardAdListenerAdapter {
    public final ColorShareUiStatus uiStatus;
    public final JigsawShareActivity activity;

    public JigsawShareAdListener(ColorShareUiStatus colorShareUiStatus, JigsawShareActivity jigsawShareActivity) {
        this.uiStatus = colorShareUiStatus;
        this.activity = jigsawShareActivity;
    }

    @Override
    public final void onAdFinishWatched() {
        ColorShareUiStatus stateFlow = this.uiStatus;
        stateFlow.setWaterMarkRemove(true);
        stateFlow.setNeedsRefresh(false);
        // The two status updates happen synchronously first; the task then runs on that executor
        // rather than on the calling thread.
        DataBaseManager.getInstance().getExecutors().execute(new DeferredTask4(this.activity, 1));
    }
}
