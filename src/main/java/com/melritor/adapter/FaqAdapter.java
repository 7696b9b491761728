package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterFaqItemLayoutBinding;
import com.gardebex.free_diy.view.FaqSource;

import java.util.List;

/**
 * FAQ list. Each row shows one entry's text, with a divider between rows.
 */
public class FaqAdapter extends BaseVbAdapter {

    @Override
    public final void convert(@NonNull BaseViewHolder viewHolder, Object o) {
        BaseVbHolder holder = (BaseVbHolder) viewHolder;
        FaqSource.FaqEntry item = (FaqSource.FaqEntry) o;

        AdapterFaqItemLayoutBinding viewBinding = (AdapterFaqItemLayoutBinding) holder.binding;
        if (viewBinding == null) {
            return;
        }

        // the last item has no divider
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            viewBinding.divider.setVisibility(View.GONE);
        } else {
            viewBinding.divider.setVisibility(View.VISIBLE);
        }

        viewBinding.titleText.setText(item.text);

    }

    // not supported; use the (layout, data) constructor
    public FaqAdapter() {
        throw null;
    }

    /**
     * The only usable constructor. The layout and data are passed straight to the base adapter.
     */
    public FaqAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
