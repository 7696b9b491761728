package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.AdapterDragBottomItemLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;

import io.reactivex.schedulers.Schedulers;

/**
 * Click on an unlocked, unfinished piece in the drag-jigsaw bottom tray: the piece's bit is set in
 * the puzzle's 16-bit click mask (the one whose clear bit shows the red dot), the dot is hidden,
 * and the piece opens in the colour page, as ArtWorkPreviewBase.openColorPage opens a picture.
 */
public final class DragItemClickAction implements View.OnClickListener {
    public final DragBottomAdapter adapter;
    public final BaseViewHolder holder;
    public final String item;
    public final AdapterDragBottomItemLayoutBinding binding;

    public DragItemClickAction(DragBottomAdapter adapter, BaseViewHolder holder, String item, AdapterDragBottomItemLayoutBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        DragJigsawPresenter presenter = adapter.presenter;
        if (presenter != null && presenter.current != null) {
            int index = DragJigsawPresenter.parsePlaceIndex(item);
            PinTuDb current = presenter.current;
            if (index >= 0 && index <= 15 && (current.getIndexClick() >> index & 1) != 1) {
                current.setIndexClick(current.getIndexClick() | (1 << index));
                // The jigsaw table may only be written off the main thread.
                Schedulers.io().scheduleDirect(() -> DataBaseManager.getInstance().updatePinTu(current));
            }
        }
        binding.contentRedPoint.setVisibility(View.GONE);
        Activity top = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (top != null) {
            NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
            bundle.path = item;
            bundle.startActivity(top);
        }
    }
}
