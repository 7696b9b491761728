/*
 * An Observable source that deletes a town's recorded video and re-saves its role picture. It
 * removes the file named after the town's uuid, reloads the frames, moves the first role picture
 * down by its bitmap height and saves it through the presenter. It then emits true and completes.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;

public final class TownVideoCleaner implements ObservableOnSubscribe {

    public final TownPresenter presenter;
    public final PaintingInfo townData;

    public TownVideoCleaner(TownPresenter townPresenter, PaintingInfo townData) {
        this.presenter = townPresenter;
        this.townData = townData;
    }

    @Override

    public final void subscribe(ObservableEmitter observableEmitter) {
        TownPresenter presenter = this.presenter;
        PaintingInfo townData = this.townData;
        presenter.getClass();
        File file = MyApp.getContext().getFilesDir();
        File file2 = new File(file, "video");
        // The path is filesDir/video/<uuid>.mp4. A missing file only makes delete return false,
        // which is logged and otherwise ignored.
        File file3 = new File(file2, TextCompat.concat(new StringBuilder(), townData.uuid, ".mp4"));
        boolean delete = file3.delete();
        AppLogger.logTagged("dev", "deleteVideo file " + file3 + " delete " + delete);
        townData.loadFrames();
        for (TownPicBean next : (ArrayList<TownPicBean>) townData.townPics) {
            if (next.isRole()) {
                // The picture drops by its own bitmap height; for example, y 200 with a 120 px
                // tall bitmap becomes 320. Only the first role picture is moved and saved.
                next.setY(next.getY() + next.getBitmap().getHeight());
                presenter.saveRoleBean(townData.townId, townData.townPath, next, MyApp.getContext());
                break;
            }
        }
        // true is emitted even when no video file existed.
        observableEmitter.onNext(true);
        observableEmitter.onComplete();
    }
}
