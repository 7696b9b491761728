/*
 * Observable source that logs, reads one TownListElementData from the stored JSON file, emits it
 * once and completes, all on the subscribing thread.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class TownZipLoader implements ObservableOnSubscribe {
    public final TownPresenter presenter;
    public final File zipFile;

    public TownZipLoader(TownPresenter townPresenter, File file) {
        this.presenter = townPresenter;
        this.zipFile = file;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        AndroidLogger.i("zjx", "downLoadZip path = " + this.presenter.downloadPath + " thread = " + Thread.currentThread() + " no need download");
        // The file is read synchronously inside subscribe, so the subscription thread does the
        // file work, and any exception from readObject leaves subscribe without calling
        // onComplete.
        observableEmitter.onNext((TownListElementData) JsonFileUtils.readObject(this.zipFile, TownListElementData.class));
        observableEmitter.onComplete();
    }
}
