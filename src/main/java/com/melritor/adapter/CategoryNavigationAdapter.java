/*
 * Binds category cells with an icon, a translated name and a click listener. While shouldAnimate
 * is set, it also starts an endless wobble on each bound cell's root view. runningAnimators tracks
 * those animators so that rebinding a cell replaces its own animator and cancelAnimations stops
 * them all.
 */
package com.melritor.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.CategoryNavigationBean;
import com.gardebex.free_diy.view.AdapterCallback;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MultiActionClickListener4;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;

public class CategoryNavigationAdapter extends BaseQuickAdapter<CategoryNavigationBean, BaseViewHolder> {
    public AdapterCallback categoryListener;
    public boolean shouldAnimate = false;
    public boolean isEditMode = false;
    /**
     * Raw list holding only ObjectAnimators, each targeting one cell's root view.
     */
    public final ArrayList runningAnimators = new ArrayList();

    public CategoryNavigationAdapter(@Nullable ArrayList<CategoryNavigationBean> dataList) {
        super(LayoutResourceIds.adapter_navigation_item_layout, dataList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, CategoryNavigationBean item) {
        ((ImageView) helper.getView(ViewIds.category_logo)).setImageResource(item.resId);
        ((TextView) helper.getView(ViewIds.category_title)).setText(item.translateCategoryName);
        helper.itemView.setOnClickListener(new MultiActionClickListener4(0, this, item));
        View root = helper.getView(ViewIds.root);
        // Each bind while shouldAnimate is set replaces this cell's animator, even for a recycled holder.
        // The list holds one animator per animated cell until cancelAnimations clears it.
        if (shouldAnimate) {
            cancelAnimatorFor(root);
            // Rotation swings 0, -3, 3, -3, 3, 0 degrees at 20% steps. Over 700 ms each swing
            // takes 140 ms and the cell ends upright.
            Keyframe[] keyframes = new Keyframe[]{Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.2f, -3f), Keyframe.ofFloat(0.4f, 3f), Keyframe.ofFloat(0.6f, -3f), Keyframe.ofFloat(0.8f, 3f), Keyframe.ofFloat(1.0f, 0f)};
            PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.ROTATION, keyframes);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(root, holder);
            objectAnimator.setDuration(700);
            objectAnimator.reverse();
            objectAnimator.setRepeatCount(-1); // Repeat infinitely
            objectAnimator.start();
            runningAnimators.add(objectAnimator);
        }
    }

    /**
     * Matches by target identity, and removes through the iterator so the list can shrink while it
     * is being walked.
     */
    private void cancelAnimatorFor(View target) {
        Iterator it = runningAnimators.iterator();
        while (it.hasNext()) {
            ObjectAnimator animation = (ObjectAnimator) it.next();
            if (animation.getTarget() == target) {
                animation.cancel();
                it.remove();
            }
        }
    }

    /**
     * Stops the running animators and empties the list. shouldAnimate is not reset, so later binds
     * start wobbling again unless the caller clears it.
     */
    public final void cancelAnimations() {
        for (Object animator : runningAnimators) {
            ObjectAnimator animation = (ObjectAnimator) animator;
            if (animation.isRunning()) {
                animation.cancel();
            }
        }
        runningAnimators.clear();
    }

}
