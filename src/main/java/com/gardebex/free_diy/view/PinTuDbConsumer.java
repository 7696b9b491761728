package com.gardebex.free_diy.view;

import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.activity.DragJigsawActivity;

import io.reactivex.functions.Consumer;

/**
 * Run once the board pager has its pages: shows the jigsaw being sorted. The screen is set up
 * for it here too, since selecting the page already shown fires no page change.
 */
public final class PinTuDbConsumer implements Consumer<Long> {
    public final DragJigsawActivity activity;
    public final PinTuDb pinTuDb;

    public PinTuDbConsumer(DragJigsawActivity activity, PinTuDb pinTuDb) {
        this.activity = activity;
        this.pinTuDb = pinTuDb;
    }

    @Override
    public void accept(Long tick) {
        DragJigsawPresenter presenter = activity.getPresenter();
        if (activity.binding == null || presenter == null) {
            return;
        }
        int index = presenter.pinTuList.indexOf(pinTuDb);
        if (index < 0) {
            return;
        }
        activity.binding.contentPager.setCurrentItem(index, false);
        activity.setContentPositionSelect(index);
    }
}
