package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Saves the town's finished video (made for the share dialog under files/video/, named by the
 * town's id) to the public NoColor folder, named after the town, and emits the saved path; an
 * empty path when no video was made yet.
 */
public final class TownDataSource implements ObservableOnSubscribe<String> {
    public final TownPresenter presenter;
    public final String name;

    public TownDataSource(TownPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        String saved = "";
        if (presenter.mRootView instanceof TownActivity) {
            PaintingInfo model = ((TownActivity) presenter.mRootView).drawModel;
            File video = model == null ? null
                    : new File(new File(MyApp.getContext().getFilesDir(), "video"), model.uuid + ".mp4");
            if (video != null && video.exists() && video.length() > 0) {
                File target = ImageStorageUtils.createImageFile(name + ".mp4");
                try (InputStream in = new FileInputStream(video); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                saved = target.getAbsolutePath();
            }
        }
        emitter.onNext(saved);
        emitter.onComplete();
    }
}
