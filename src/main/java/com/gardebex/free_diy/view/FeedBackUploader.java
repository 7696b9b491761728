package com.gardebex.free_diy.view;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.presenter.FeedBackPresenter;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Sends a packed feedback file (the file half of the pair NewLoginTransferModel packs with the
 * user's data) through the presenter's upload and emits the server's answer once.
 */
public final class FeedBackUploader implements ObservableOnSubscribe {
    public final FeedBackPresenter presenter;
    public final File file;
    public final UploadUserData userData;

    public FeedBackUploader(FeedBackPresenter presenter, File file, UploadUserData userData) {
        this.presenter = presenter;
        this.file = file;
        this.userData = userData;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        try {
            emitter.onNext(presenter.uploadFile(file).blockingFirst());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
