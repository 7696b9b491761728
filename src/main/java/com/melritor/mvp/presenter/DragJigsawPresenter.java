package com.melritor.mvp.presenter;

import android.graphics.RectF;

import com.google.gson.Gson;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.adapter.DragPosition;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.DragJigsawView;

import java.util.ArrayList;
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
            DataBaseManager.getInstance().updatePinTu(pinTu);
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
        DataBaseManager.getInstance().updatePinTu(current);
        if (view != null) {
            view.onDataLoadEnd(true, reloadNext);
        }
    }
}
