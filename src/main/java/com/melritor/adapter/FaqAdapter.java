package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterFaqItemLayoutBinding;
import com.melritor.di.module.FaqModule;
import com.gardebex.free_diy.view.LayoutResourceIds;

import java.util.List;

/**
 * FAQ list. Each row shows one entry's text, with a divider between rows.
 */
public class FaqAdapter extends BaseVbAdapter<FaqModule.FAQ, AdapterFaqItemLayoutBinding> {

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterFaqItemLayoutBinding> holder, FaqModule.FAQ item) {

        AdapterFaqItemLayoutBinding viewBinding = holder.binding;
        if (viewBinding == null) {
            return;
        }

        // the last item has no divider
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            viewBinding.line.setVisibility(View.GONE);
        } else {
            viewBinding.line.setVisibility(View.VISIBLE);
        }

        viewBinding.question.setText(item.question);

    }

    // not supported; use the (layout, data) constructor
    public FaqAdapter() {
        throw null;
    }

    /** The FAQ list's rows (FaqModule), each in the FAQ item layout. */
    public FaqAdapter(List data) {
        this(LayoutResourceIds.adapter_faq_item_layout, data);
    }

    /**
     * The layout and data are passed straight to the base adapter.
     */
    public FaqAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
