package com.telbelix.vick.base.java_databinding;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseVbHolder<VB extends ViewBinding> extends BaseViewHolder {
    public final VB binding;

    public BaseVbHolder(VB vb) {
        // A null binding passes a null item view to the base holder.
        super(vb != null ? vb.getRoot() : null);
        this.binding = vb;
    }
}
