package com.gardebex.free_diy.view;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.mvp.model.LoginTransferModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;

/**
 * kind 1: emits the user's data as a backup would collect it (UploadUserData), to be packed with
 * the log file of a usage feedback report.
 */
public final class TransferObservable implements ObservableOnSubscribe {
    public final LoginTransferModel model;
    public final int kind;

    public TransferObservable(LoginTransferModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        UploadUserData uploadUserData = new UploadUserData();
        // Keyed by path as the backup does (ProfileObservableSource kind 3).
        HashMap<String, CommunityArtwork> hashMap = new HashMap<>();
        List<CommunityArtwork> allCommunityArtwork = DataBaseManager.getInstance().loadAllCommunityArtwork();
        if (allCommunityArtwork != null) {
            for (CommunityArtwork communityArtwork : allCommunityArtwork) {
                hashMap.put(communityArtwork.getPath(), communityArtwork);
            }
        }
        model.collectUploadData(uploadUserData, hashMap);
        emitter.onNext(uploadUserData);
        emitter.onComplete();
    }
}
