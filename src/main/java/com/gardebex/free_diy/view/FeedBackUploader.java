package com.gardebex.free_diy.view;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.presenter.FeedBackPresenter;

import net.lingala.zip4j.ZipFile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Packs what a usage feedback report sends as its file: the log file and, when given, the user's
 * data as json, in one zip under the cache's miaoLog folder (the folder the log share cleans up).
 * The zip is emitted for the presenter to upload.
 */
public final class FeedBackUploader implements ObservableOnSubscribe {
    public final FeedBackPresenter presenter;
    public final File logFile;
    public final UploadUserData userData;

    public FeedBackUploader(FeedBackPresenter presenter, File logFile, UploadUserData userData) {
        this.presenter = presenter;
        this.logFile = logFile;
        this.userData = userData;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        File dir = new File(PremiumState.getContext().getCacheDir(), "miaoLog");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        File zip = new File(dir, "feedback_" + timestamp + ".zip");
        ZipFile archive = new ZipFile(zip);
        if (logFile != null && logFile.exists()) {
            archive.addFile(logFile);
        }
        if (userData != null) {
            File dataFile = new File(dir, "user_data_" + timestamp + ".json");
            FileUtils.writeBytes(dataFile, StringConstants.toJson(userData).getBytes(StandardCharsets.UTF_8));
            archive.addFile(dataFile);
            dataFile.delete();
        }
        emitter.onNext(zip);
        emitter.onComplete();
    }
}
