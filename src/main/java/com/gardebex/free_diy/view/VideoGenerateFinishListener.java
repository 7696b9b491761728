/*
 * Links the share loading dialog's finish to a waiting share step. The activity, callback and
 * presenter are captured when the listener is built; on finish the activity is readied first, and
 * only then does the callback run.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.kt_activity.BaseColorShareActivity;

import kotlin.jvm.functions.Function1;

/**
 * Once the video is ready, counts the share and hands the video's path to the waiting callback.
 */
public final class VideoGenerateFinishListener implements ShareLoadingDialog.OnFinishListener {
    public final BaseColorShareActivity<?, ?> activity;
    public final Function1<String, kotlin.Unit> method;
    public final BaseSharePresenter<?> presenter;

    public VideoGenerateFinishListener(BaseColorShareActivity<?, ?> activity, Function1<String, kotlin.Unit> method, BaseSharePresenter<?> presenter) {
        this.activity = activity;
        this.method = method;
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        activity.prepareShare();
        // The path is read from the presenter's video file when the dialog finishes, not when the
        // listener is built.
        method.invoke(presenter.getVideoFile().getAbsolutePath());
    }
}
