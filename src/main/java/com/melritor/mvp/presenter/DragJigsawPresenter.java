package com.melritor.mvp.presenter;

import android.graphics.RectF;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.adapter.DragPosition;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DragJigsawView;
import com.gardebex.free_diy.view.ErrorFallbackMapper;
import com.gardebex.free_diy.view.ErrorResumeMapper;
import com.gardebex.free_diy.view.JigsawCropFunction;
import com.gardebex.free_diy.view.NtpTimeSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drag puzzle state: the puzzles (pinTuList) and the one being sorted (current), its 16 slots
 * (sortData: the piece each slot holds, -1 when empty), the bottom strip of pieces and the slot
 * rectangles the touch helpers drop into.
 */
public class DragJigsawPresenter extends BasePresenter<DragJigsawModel, DragJigsawView> {
    public TaskManager mTaskManager;
    public Cache<String, Object> mCache;

    /**
     * Network time of the last unlock check, -1 when no time server answered.
     */
    public long pendingTime = -1L;
    public List<PinTuDb> pinTuList = new ArrayList<>();
    public PinTuDb current;
    public List<Integer> sortData = new ArrayList<>();
    public List<String> bottomPaths = new ArrayList<>();
    /**
     * Piece paths of the current puzzle unlocked so far; a bottom item is unlocked when its path
     * contains one of them.
     */
    public List<String> unlockPaths = new ArrayList<>();
    public List<DragPosition> dragItems = new ArrayList<>();
    public RectF contentRect;
    public RectF bottomRect;
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    public DragJigsawPresenter(DragJigsawModel model) {
        super(model);
    }

    /**
     * The piece index at the end of a piece path, e.g. ".../cat_12.png" gives 12; -1 when there is
     * none.
     */
    public static int parsePlaceIndex(String piecePath) {
        if (piecePath == null) {
            return -1;
        }
        int start = piecePath.lastIndexOf('_') + 1;
        int end = piecePath.lastIndexOf('.');
        if (start <= 0 || end <= start) {
            return -1;
        }
        try {
            return Integer.parseInt(piecePath.substring(start, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadData(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyLoads() {
        loadDisposables.clear();
    }

    /**
     * Loads the jigsaws: with the network time (-1 when no time server answers) the jigsaw being
     * sorted unlocks its next piece when due (PinTuLockSubscriber); its picture, fetched when not on
     * disk yet, is cut into its 16 pieces, and the pieces not on the board fill the bottom strip.
     * Pieces up to the lock index are unlocked. The view hears onDataLoadEnd either way.
     */
    public void loadData(boolean isUnLockNext) {
        loadDisposables.add(Observable.create(new NtpTimeSource()).subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorFallbackMapper(0))
                .flatMap(new ErrorResumeMapper(this, 1))
                .flatMap(obj -> {
                    Pair<PinTuDb, List<PinTuDb>> pair = (Pair<PinTuDb, List<PinTuDb>>) obj;
                    PinTuDb pinTu = pair.first;
                    List<Integer> sort = new Gson().fromJson(pinTu.getPositionSort(), new TypeToken<List<Integer>>() {}.getType());
                    List<Integer> rest = new ArrayList<>();
                    List<String> unlocked = new ArrayList<>();
                    for (int i = 0; i < 16; i++) {
                        if (!sort.contains(i)) rest.add(i);
                        if (i <= pinTu.getIndexLock()) unlocked.add(DragJigsawModel.getPiecePath(i, Analytics.extractFileName(pinTu.getPath())));
                    }
                    File file = new File(pinTu.getPath());
                    // the pieces are saved in the jigsaw cache folder
                    new File(DragJigsawModel.getPiecePath(0, Analytics.extractFileName(pinTu.getPath()))).getParentFile().mkdirs();
                    Observable picture = file.exists() ? Observable.just(file) : model.downLoadPictureFile(pinTu.getPath(), file);
                    return picture.flatMap(new JigsawCropFunction(0, pinTu, Collections.singletonMap(pinTu.getPath(), rest)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(paths -> {
                                current = pinTu;
                                pinTuList.clear();
                                pinTuList.addAll(pair.second);
                                sortData = sort;
                                bottomPaths = (List<String>) paths;
                                unlockPaths = unlocked;
                            });
                })
                .subscribe(paths -> {
                    if (view != null) view.onDataLoadEnd(true, isUnLockNext);
                }, error -> {
                    if (view != null) view.onDataLoadEnd(false, false);
                }));
    }

    public List<DragPosition> getDragPositions() {
        return dragItems;
    }

    public void resetDragItems() {
        dragItems = new ArrayList<>();
    }

    /**
     * A piece can be dragged once its picture has been coloured to the last step.
     */
    public boolean isFinished(String piecePath) {
        ArtWork artWork = DataBaseManager.getInstance().findArtWorkByPath(piecePath);
        return artWork != null && artWork.getCurrentStep() >= artWork.getTotalStep();
    }

    /**
     * A piece taken off the board goes back to the bottom strip.
     */
    public void notifyBottomRecyleViewAddPath(String piecePath) {
        if (!bottomPaths.contains(piecePath)) {
            bottomPaths.add(piecePath);
        }
        if (view != null) {
            view.addItem(piecePath);
        }
    }

    /**
     * Writes the slots into the current puzzle; when every slot holds its own piece the puzzle is
     * marked sorted. save also stores it in the database.
     */
    public void onPlacementChanged(boolean save) {
        PinTuDb pinTu = current;
        if (pinTu == null) {
            return;
        }
        pinTu.setPositionSort(new Gson().toJson(sortData));
        boolean sorted = sortData.size() == 16;
        for (int i = 0; sorted && i < sortData.size(); i++) {
            Integer piece = sortData.get(i);
            sorted = piece != null && piece == i;
        }
        if (sorted && !pinTu.getIsSortFinished()) {
            pinTu.setIsSortFinished(true);
            DataBaseManager.getInstance().updatePinTuFinish();
        }
        if (save) {
            // The jigsaw table may only be written off the main thread.
            Schedulers.io().scheduleDirect(() -> DataBaseManager.getInstance().updatePinTu(pinTu));
        }
    }

    /**
     * Saves the current puzzle's lock state (e.g. after its previous lock was lifted by an ad) and
     * reloads the view; reloadNext tells the view a next picture was unlocked.
     */
    public void updateLock(boolean reloadNext) {
        if (current == null) {
            return;
        }
        PinTuDb pinTu = current;
        Schedulers.io().scheduleDirect(() -> DataBaseManager.getInstance().updatePinTu(pinTu));
        if (view != null) {
            view.onDataLoadEnd(true, reloadNext);
        }
    }
}
