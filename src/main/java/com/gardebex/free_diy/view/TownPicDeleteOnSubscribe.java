package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.MyApp;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.TownPresenter;

import org.greenrobot.greendao.Property;

import java.util.Collections;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Resets one town pic after the user confirmed (off the main thread): its saved artwork and file
 * are deleted (as ArtworkDeleteListener deletes a saved page), its share of the town's progress is
 * taken back and stored, and it is drawn again from its uncoloured picture.
 */
public final class TownPicDeleteOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final String path;
    public final PaintingInfo drawModel;
    public final int currentStep;
    public final TownPicBean picBean;

    public TownPicDeleteOnSubscribe(String path, PaintingInfo drawModel, int currentStep, TownPicBean picBean) {
        this.path = path;
        this.drawModel = drawModel;
        this.currentStep = currentStep;
        this.picBean = picBean;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        AndroidLogger.info("townlog", "reset town pic " + path + " at step " + currentStep);
        ArtWork artWork = DataBaseManager.getInstance().getTownDrawByPath(picBean.getAssets());
        if (artWork != null) {
            BitmapUtils.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(artWork.getPath()));
            DataBaseManager.getInstance().deletePagesByPaths(Collections.singletonList(artWork.getPath()));
        }
        if (drawModel != null) {
            drawModel.current = drawModel.current - picBean.getCurrent();
            DataBaseManager.getInstance().updateTownItemsByUUid(drawModel.uuid, new Object[]{Float.valueOf(drawModel.current)}, new Property[]{TownItemDao.Properties.Current});
        }
        picBean.setCurrent(0f);
        picBean.setFinish(false);
        Bitmap old = picBean.getBitmap();
        Bitmap bitmap = TownPresenter.loadBitmap(path);
        TownPresenter.applyProgress(bitmap, 0f);
        picBean.setBitmap(bitmap);
        if (old != null && old != bitmap) {
            old.recycle();
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
