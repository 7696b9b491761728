/*
 * Turns the DIY work named by the launching intent into a shareable still picture. Binding the
 * lifecycle starts loadData once, while no view helper is set. The loaded helper's data and the
 * work's saved row are then read on the io thread. Results are delivered on the main thread until
 * the activity is destroyed, and a failed load closes the screen. createVideoObservable later
 * draws every coloured box of that data, using the screen's per-colour bitmaps, into one picture
 * file. The fixed overrides mark the share as a picture from the DIY screen, with no video, draft
 * or background.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.ShareModeConfig;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.ActionConsumer4;
import com.gardebex.free_diy.view.DataLoadFunction;
import com.gardebex.free_diy.view.ErrorResumeMapper;
import com.gardebex.free_diy.view.ImageStorageUtils;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ShareMapConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

/**
 * Presenter of the DIY share screen: loads the work named by the launching intent, hands its view
 * helper and colour shape bitmaps to the screen, and draws the share picture of the work.
 */
public class DiySharePresenter extends BaseSharePresenter<DiyLoadDataModel> {
    public final DiyLoadDataModel dataModel;
    public DiyViewHelper viewHelper;
    public DiyDataHelper dataHelper;
    /**
     * drawWork is filled on the io thread during loadData from the row stored under sharePath. It
     * stays null when no row exists.
     */
    public final DiyState diyState = new DiyState();
    // Whether the community entry shows (intent "showCommunity").
    public boolean visibleFlag;
    public boolean fromOtherCommunity;
    public boolean inProgress;
    // Whether the work is complete, as saved with it.
    public boolean finished;
    public boolean hasPost;
    public String postId;

    /**
     * The saved row of the shared work; written back when its share shape changes.
     */
    public static final class DiyState {
        public DiyDrawWork drawWork;
    }

    public DiySharePresenter(DiyLoadDataModel model) {
        super(model);
        this.dataModel = model;
    }

    @Override
    protected void bindLifecycle() {
        super.bindLifecycle();
        // The viewHelper check stops a later rebinding from loading the work a second time.
        if (view instanceof FragmentActivity && viewHelper == null) {
            loadData((FragmentActivity) view);
        }
    }

    public final void loadData(FragmentActivity activity) {
        DiySharePresenterAutoBundle.bindIntentData(this, activity.getIntent());
        // Runs after the intent fields are bound and before sharePath is read as the load path and
        // the database key below.
        updateSharePaths();
        dataModel.loadDiyData(activity, sharePath)
                .doOnNext(new ActionConsumer4(this, 1))
                .observeOn(Schedulers.io())
                .doOnNext(pair -> {
                    // A null helper means no work could be loaded at sharePath. The
                    // FileNotFoundException sends the chain to the error handler, which finishes
                    // the activity.
                    DiyViewHelper helper = (DiyViewHelper) ((Pair) pair).second;
                    if (helper == null) {
                        throw new FileNotFoundException(sharePath);
                    }
                    dataHelper = helper.dataHelper;
                    diyState.drawWork = DataBaseManager.getInstance().queryDiyPageByPath(sharePath);
                    // A missing row or a null flag both count as unfinished.
                    finished = diyState.drawWork != null && Boolean.TRUE.equals(diyState.drawWork.getIsFinished());
                })
                .flatMap(new DataLoadFunction(this, 0))
                .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareMapConsumer(this, 0), error -> {
                    AndroidLogger.log("DiySharePresenter load data error " + error);
                    // The screen cannot share a work it failed to load.
                    if (view instanceof Activity) {
                        ((Activity) view).finish();
                    }
                });
    }

    /**
     * Draws the work into the share picture of the current mode, saves it as the photo file and
     * emits that file; a failure emits the photo file as it is.
     */
    @Override
    public final Observable<File> createVideoObservable() {
        // Gives null, not an empty Observable, while the data or the view is not ready, so callers
        // must check for null.
        if (dataHelper == null || view == null) {
            return null;
        }
        // The colour bitmaps are taken on the calling thread before drawing moves to the io
        // thread.
        HashMap<Integer, Bitmap> colorBitmaps = view.getBitmaps();
        // fromCallable delays drawing until subscription, and subscribeOn runs it on the io
        // scheduler.
        return Observable.fromCallable(() -> drawAndSaveBmp(colorBitmaps))
                .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File drawAndSaveBmp(HashMap<Integer, Bitmap> colorBitmaps) {
        DiyDataHelper data = dataHelper;
        ShareModeConfig config = ShareModeConfig.Companion.getShareModeConfig(shareMode, data.getMWidth(), 0,
                isWaterMarkEnabled(), hasProfile && signShare);
        config.initBitmap();
        Bitmap bitmap = Bitmap.createBitmap(config.getCanvasW(), config.getCanvasH(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        config.drawBgBitmap(canvas);
        config.drawPicBgColor(canvas);
        float size = config.getOneSquareSizeInVideo();
        // Each box's square starts at the picture location plus padding. For example, with startX
        // 20 and size 10, a box at xIndex 3 spans left 50 to right 60.
        float startX = config.getPicLocationX() + config.getPadding();
        float startY = config.getPicLocationY() + config.getPadding();
        for (DiyBox box : data.getMBoxMap().values()) {
            // White cells stay the picture's white ground.
            Bitmap shape = colorBitmaps == null ? null : colorBitmaps.get(box.getMDrawColor());
            // A box is skipped when it is white, has no bitmap for its colour, or that bitmap has
            // been recycled.
            if (box.getMDrawColor() != DiyDataHelper.Companion.getCOLOR_WHITE() && shape != null && !shape.isRecycled()) {
                float left = startX + box.getXIndex() * size;
                float top = startY + box.getYIndex() * size;
                canvas.drawBitmap(shape, null, new RectF(left, top, left + size, top + size), null);
            }
        }
        config.drawSign(canvas);
        config.drawMode3PicShadow(canvas);
        config.drawWaterMark(canvas);
        // The config's bitmaps are freed only after all overlays have been drawn.
        config.recycleAll();
        File file = getPhotoFile();
        ImageStorageUtils.saveBitmap(bitmap, file);
        // The share bitmap is recycled once written, so only the file remains.
        bitmap.recycle();
        // view is checked again because the screen may detach while drawing runs on the io thread.
        if (view != null) {
            view.onSaveFile(file);
        }
        return file;
    }

    @Override
    public final boolean isSharingVideo() {
        return false;
    }

    @Override
    public final boolean isFromDiy() {
        return true;
    }

    @Override
    public final boolean isCreateDraft() {
        return false;
    }

    @Override
    public final boolean isWithBg() {
        return false;
    }

    @Override
    public final void prepareVideo() {
    }

    @Override
    public final void cancelToMp4Thread() {
    }
}
