/*
 * Runs when the share loading dialog finishes. It logs two analytics events for the video share
 * and then hands the presenter's video file to Utils.shareFile with the share-to-friend title and
 * mode 2. The second event's value is the share mode's analytics index as a string, so index 3
 * gives "3".
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.ShareModeConfig;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.melritor.utils.Utils;

import java.io.File;

public final class ShareFinishListener implements ShareLoadingDialog.OnFinishListener {
    public final BaseSharePresenter presenter;
    public final BaseColorShareActivity activity;

    public ShareFinishListener(BaseSharePresenter baseSharePresenter, BaseColorShareActivity baseColorShareActivity) {
        this.presenter = baseSharePresenter;
        this.activity = baseColorShareActivity;
    }

    @Override // com.gardebex.free_diy.view.ShareLoadingDialog.OnFinishListener
    public final void onFinish() {
        int i = BaseColorShareActivity.defaultIndex;
        BaseSharePresenter baseSharePresenter = this.presenter;
        // These null checks throw before any event is logged or file shared.
        Intrinsics.checkNotNullParameter(baseSharePresenter, "$this_run");
        BaseColorShareActivity baseColorShareActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseColorShareActivity, "this$0");
        // A null video file throws at getAbsolutePath, which happens only after both events have
        // been logged.
        File file = baseSharePresenter.getVideoFile();
        ShareModeConfig.ShareMode shareMode = baseSharePresenter.shareMode;
        Analytics.logEvent("complete_click_more_share", "video");
        Analytics.logEvent("share_video_frame", "" + shareMode.getAnalyticsIndex());
        String string = baseColorShareActivity.getString(StringResources.share_to_friend);
        baseColorShareActivity.getString(StringResources.share_to_friend);
        Utils.shareFile(baseColorShareActivity, string, file.getAbsolutePath(), 2);
    }
}
