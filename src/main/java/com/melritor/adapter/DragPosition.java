/*
 * One board slot, where positionIndex is the slot and placeIndex is the piece it holds (-1 when
 * empty); a slot is correct when the two match. setPlaceIndex writes a new piece into the
 * presenter's sortData and refreshes presenter and adapter, while exchange and clearPlaceIndex
 * change only the field.
 */
package com.melritor.adapter;

import android.graphics.RectF;

import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DragJigsawView;
import com.telbelix.vick.mvp.IView;

public final class DragPosition {
    public int positionIndex;

    /**
     * -1 means empty; equality with positionIndex marks the slot as holding its own piece, which
     * drag hit-testing skips.
     */
    public int placeIndex;

    /**
     * Screen rectangle that drops are tested against and that updateRectIfPlaced passes to the
     * view.
     */
    public RectF rectF;

    public DragContentItemAdapter.DragContentSortItemAdapter dragContentSortItemAdapter;

    public DragJigsawPresenter presenter;

    /**
     *
     * @param passPtIndex 上一个交换的元素
     */
    public boolean setPlaceIndex(String passPtIndex) {
        // Applied only when the parsed value is not -1 and differs from the current one; current 4
        // and parsed 4 returns false with no updates. On change, sortData at positionIndex is
        // overwritten before presenter and adapter are notified.
        int lastPositionIndexValue = DragJigsawPresenter.parsePlaceIndex(passPtIndex);
        if(lastPositionIndexValue != this.placeIndex && lastPositionIndexValue != -1){
            this.placeIndex = lastPositionIndexValue;
            presenter.sortData.set(positionIndex,placeIndex);
            AppLogger.i("zjx","setPlaceIndex positionIndex = "+positionIndex+" placeIndex = "+placeIndex);
            presenter.onPlacementChanged(true);
            dragContentSortItemAdapter.notifyItemChanged(positionIndex);
           return true;
        }

        return false;
    }

    /**
     * Swaps the pieces held by this slot and other (their place indices).
     */
    public void exchange(DragPosition other) {
        // The local shadows the field to hold this slot's old value during the swap.
        int placeIndex = this.placeIndex;
        this.placeIndex = other.placeIndex;
        other.placeIndex = placeIndex;
    }

    /**
     * Marks the slot empty (-1).
     */
    public void clearPlaceIndex() {
        this.placeIndex = -1;
    }

    public void updateRectIfPlaced(){
        // Reports rectF to the root view only when the slot holds its own piece and both a
        // presenter and a view exist.
        if(this.placeIndex == this.positionIndex){
            if (presenter != null) {
                IView rootView = presenter.rootView;
                if (rootView != null) {
                    ((DragJigsawView) rootView).onPositionCorrect(rectF);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "DragPosition{" +
                "rectF=" + rectF +
                ", positionIndex=" + positionIndex +
                ", placeIndex=" + placeIndex +
                ", dragContentSortItemAdapter=" + dragContentSortItemAdapter.hashCode() +
                '}';
    }
}
