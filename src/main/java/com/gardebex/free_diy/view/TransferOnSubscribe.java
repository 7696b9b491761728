package com.gardebex.free_diy.view;

import com.google.gson.Gson;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.model.LoginTransferModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashSet;
import java.util.Set;

/**
 * Restores a downloaded user backup: the json is read as UploadUserData and saved through the
 * model, then the set of artwork paths that saveUserData marked as missing is emitted for download.
 */
public final class TransferOnSubscribe implements ObservableOnSubscribe<Set<String>> {
    public final LoginTransferModel model;
    public final String progressJson;
    public final boolean isSelf;

    public TransferOnSubscribe(LoginTransferModel model, String progressJson, boolean isSelf) {
        this.model = model;
        this.progressJson = progressJson;
        this.isSelf = isSelf;
    }

    @Override
    public void subscribe(ObservableEmitter<Set<String>> emitter) {
        UploadUserData uploadUserData = new Gson().fromJson(progressJson, UploadUserData.class);
        HashSet<String> needDownLoad = new HashSet<>();
        model.saveUserData(uploadUserData, isSelf, needDownLoad);
        emitter.onNext(needDownLoad);
        emitter.onComplete();
    }
}
