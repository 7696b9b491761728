package com.gardebex.free_diy.view;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the app's current log file for a feedback report: the file logger is told an upload is
 * starting and hands its log file over once it has stopped writing (LogUploadDoneAction lets it
 * write again when the report is done).
 */
public final class FeedbackLogSource implements ObservableOnSubscribe {
    @Override
    public void subscribe(ObservableEmitter emitter) {
        FileLogger.Holder.INSTANCE.setUploadListener(true, new ResultCallbackWrapper(emitter));
    }
}
