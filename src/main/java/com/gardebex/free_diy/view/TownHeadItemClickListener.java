package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.ui.activity.TownActivity;

/**
 * A tap on a head in the town's head dialog: that head becomes the dialog's selection (shown large,
 * marked in the list, the apply button updated). Applying it is the apply button's work.
 */
public final class TownHeadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TownActivity activity;
    public final DialogTownHeadSelectLayoutBinding binding;

    public TownHeadItemClickListener(TownActivity activity, DialogTownHeadSelectLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof TownUserHead) {
            activity.updateHeadSelection(binding, (TownUserHead) item);
        }
    }
}
