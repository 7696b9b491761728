/*
 * Shows a list of color swatches backed by DiyColorBean items. The constructor stamps each bean
 * with its list index, keeps the first bean as initialColor and builds two 300 ms scale animations
 * between 1.0 and 1.2. A full bind sets the swatch's selected state and color and attaches a
 * ColorClickListener. A payload bind whose first payload is a String refreshes only the color.
 */
package com.melritor.adapter;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.bean.DiyColorBean;
import com.melritor.databinding.AdapterDiyColorItemBinding;
import com.gardebex.free_diy.view.ColorClickListener;

import java.util.List;

public class DiySelectColorAdapter extends BaseVbAdapter<DiyColorBean, AdapterDiyColorItemBinding> {

    public DiyColorBean selectedColor;
    public DiyColorBean initialColor;
    public final ScaleAnimation enlargeAnimation;
    public final ScaleAnimation shrinkAnimation;

    public DiySelectColorAdapter(List<DiyColorBean> data) {
        super(0, data);
        // Scales around the view's center; setFillAfter(true) keeps the final scale after the
        // animation ends instead of snapping back.
        enlargeAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enlargeAnimation.setFillAfter(true);
        enlargeAnimation.setDuration(300);

        shrinkAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkAnimation.setFillAfter(true);
        shrinkAnimation.setDuration(300);
        // The list must not be empty, or get(0) throws.
        initialColor = data.get(0);
        // Each bean's index equals its position in the list as it was passed in.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIndex(i);
        }
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterDiyColorItemBinding> helper, DiyColorBean item) {
        if (helper.binding != null) {
            if (item.isSelect()) {
                DiyColorBean selected = selectedColor;
                DiyColorBean initial = initialColor;
            }
            helper.binding.selectView.setSelect(item.isSelect());
            helper.binding.selectView.setMColor(item.getColor());
            // A new listener is attached on every bind and gets this adapter, the item and the
            // holder.
            helper.itemView.setOnClickListener(new ColorClickListener(this, item, helper, 0));
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseVbHolder<AdapterDiyColorItemBinding> helper, DiyColorBean item, @NonNull List<Object> payloads) {
        // Only the first payload is checked: a String refreshes the color but not the selected
        // state, and any other payload type changes nothing.
        if (payloads.get(0) instanceof String) {
            if (helper.binding != null) {
                helper.binding.selectView.setMColor(item.getColor());
            }
        }
    }
}
