/*
 * Serves two roles selected by the constructor's source and mode. As a ListFactory, it treats
 * source as a generic Type and builds an empty EnumSet of the enum named by its first type
 * argument. As an RxJava ObservableOnSubscribe, mode 1 gathers stored draw works, DIY data and
 * community artworks from the database into one UploadUserData and emits it. Every other mode
 * inspects a PixelPresenter's bitmap and emits a whiteness code. Each subscribe path calls onNext
 * once and then onComplete.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.google.gson.JsonIOException;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public final class PayloadSubscriber implements ListFactory, ObservableOnSubscribe {
    /**
     * Any value other than 1 selects the bitmap check, including 0. Source must have the type that
     * path casts to, or a ClassCastException is thrown.
     */
    public final int mode;
    public final Object source;

    public PayloadSubscriber(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object createEnumSet() {
        // Ignores mode. For a source such as EnumSet<Color>, the first type argument Color.class
        // yields an empty EnumSet of Color. A raw Type, or a non-Class argument such as a type
        // variable, throws JsonIOException.
        Type elementType = (Type) this.source;
        if (!(elementType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + elementType.toString());
        }
        Type type = ((ParameterizedType) elementType).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + elementType.toString());
        }
        return EnumSet.noneOf((Class) type);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.mode) {
            case 1:
                LoginTransferModel loginTransferModel = (LoginTransferModel) this.source;
                UploadUserData uploadUserData = new UploadUserData();
                List<CommunityArtwork> loadAllCommunityArtwork = DataBaseManager.getInstance().loadAllCommunityArtwork();
                // Artworks are keyed by path, so a later artwork with the same path replaces an
                // earlier one. A null list leaves the map empty for the lookups below.
                HashMap hashMap = new HashMap();
                if (loadAllCommunityArtwork != null) {
                    for (CommunityArtwork communityArtwork : loadAllCommunityArtwork) {
                        hashMap.put(communityArtwork.getPath(), communityArtwork);
                    }
                }
                List<UploadPicBean> picDataFromDrawWorks = loginTransferModel.getPicDataFromDrawWorks(DataBaseManager.getInstance().findAllDrawWorks(), LoginTransferModel.findCreateGiftMap(), hashMap);
                List<UploadPicBean> diyData = loginTransferModel.getDiyData(hashMap);
                // DIY entries are appended only when both lists exist. If the draw-works list is
                // null, no pics are set at all, even when DIY data exists.
                if (picDataFromDrawWorks != null && diyData != null) {
                    picDataFromDrawWorks.addAll(diyData);
                }
                if (picDataFromDrawWorks != null) {
                    uploadUserData.setPics(LoginTransferModel.toTypedArray(UploadPicBean.class, picDataFromDrawWorks));
                }
                loginTransferModel.collectUploadData(uploadUserData, hashMap);
                emitter.onNext(uploadUserData);
                emitter.onComplete();
                return;
            default:
                PixelPresenter pixelPresenter = (PixelPresenter) this.source;
                int i = 0;
                // Result codes: -1 when the view or bitmap is missing, 2 when the whole bitmap is
                // nearly white, 1 when any split piece is, and 0 otherwise.
                if (pixelPresenter.rootView == null || pixelPresenter.bitmap == null) {
                    emitter.onNext(-1);
                    emitter.onComplete();
                    return;
                }
                // Only a jigsaw with picSize of 160 or more is checked piece by piece. Example: a
                // picSize 200 jigsaw with one nearly white piece emits 1 and stops at that piece,
                // while picSize 120 checks the full bitmap and can only emit 2 or 0. A null split
                // array leaves 0.
                if (pixelPresenter.picSize < 160 || !pixelPresenter.isDiyJigsaw) {
                    if (BitmapScaleUtils.isNearlyWhite(pixelPresenter.bitmap)) {
                        AndroidLogger.logTagged("zjx", "checkPicWhiteArea this pic is white or transplant pic");
                        i = 2;
                    }
                } else {
                    Bitmap[] splitIntoQuarters = PixelPresenter.splitIntoQuarters(pixelPresenter.bitmap);
                    if (splitIntoQuarters != null) {
                        for (Bitmap bitmap : splitIntoQuarters) {
                            if (BitmapScaleUtils.isNearlyWhite(bitmap)) {
                                AndroidLogger.logTagged("zjx", "checkPicWhiteArea DiyJigsaw has white or transplant pic");
                                i = 1;
                                break;
                            }
                        }
                    }
                }
                emitter.onNext(i);
                emitter.onComplete();
                return;
        }
    }
}
