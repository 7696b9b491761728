/*
 * Binds each shape row of a list to its PatternConfig. When the item's selected state is true, the
 * selector background is shown and the shape shows the icon resource. Otherwise the shape shows
 * the tint resource and the background is removed from layout. Every bind also installs a
 * ScaleTouchListener built with 0.96f and a ShapeClickListener given this adapter and the item.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterColorFilterShapleItemBinding;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ShapeClickListener;
import com.gardebex.free_diy.view.PatternConfig;

public class ColorFilterShapeAdapter extends BaseVbAdapter {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // The casts assume this adapter only holds BaseVbHolder holders and PatternConfig data;
        // any other type throws ClassCastException.
        BaseVbHolder holder = (BaseVbHolder) baseViewHolder;
        PatternConfig item = (PatternConfig) o;
        ViewBinding binding = holder.binding;
        // A holder without a binding is left as it was, with no images or listeners set.
        if (binding != null) {
            if (item.getSelectedState().getValue()) {
                ((AdapterColorFilterShapleItemBinding) binding).colorFilterSelectorBg.setVisibility(View.VISIBLE);
                ((AdapterColorFilterShapleItemBinding) binding).colorFilterShape.setImageResource(item.getIconResId());
            } else {
                ((AdapterColorFilterShapleItemBinding) binding).colorFilterShape.setImageResource(item.getTintResId());
                ((AdapterColorFilterShapleItemBinding) binding).colorFilterSelectorBg.setVisibility(View.GONE);
            }
            ((AdapterColorFilterShapleItemBinding) binding).rootView.setOnTouchListener(new ScaleTouchListener(0.96f));
            ((AdapterColorFilterShapleItemBinding) binding).rootView.setOnClickListener(new ShapeClickListener(this, item));
        }
    }

}
