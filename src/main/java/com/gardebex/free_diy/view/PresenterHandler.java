package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;

/**
 * Auto-save timer of the coloring screen: message 0 saves the progress on the database executor
 * and queues the next message after the next of the presenter's autoSaveIntervals (the last one
 * repeats). The presenter removes message 0 in onDestroy.
 */
public final class PresenterHandler extends Handler {

    public final NewColorPresenter presenter;

    public PresenterHandler(NewColorPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        DataBaseManager.getInstance().getExecutors().execute(new UiRunnable(presenter, 1));
        int[] intervals = presenter.getAutoSaveIntervals();
        int next = intervals[intervals.length - 1];
        for (int i = 0; i < intervals.length - 1; i++) {
            if (intervals[i] == presenter.getDelayMillis()) {
                next = intervals[i + 1];
                break;
            }
        }
        presenter.setDelayMillis(next);
        sendEmptyMessageDelayed(0, next);
    }
}
