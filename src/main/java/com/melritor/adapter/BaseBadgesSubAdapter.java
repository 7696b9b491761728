package com.melritor.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.processor.IBadgeProcessor;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.List;

/**
 * One badge of a section grid: background, inset picture, level mark (a layout without one gives
 * null) and name. A badge not yet earned (level 0) is drawn grey, and the reward box plays while a
 * reached level's reward is still unclaimed. Subclasses map these roles onto their layout's views.
 */
public abstract class BaseBadgesSubAdapter<T extends IBadge, VB extends ViewBinding> extends BaseVbAdapter<T, VB> {

    public BaseBadgesSubAdapter() {
        super();
    }

    public BaseBadgesSubAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public abstract ImageView getBadgeImageView(ViewBinding bind);

    public abstract LottieAnimationView getLottieView(ViewBinding bind);

    public abstract ImageView getLockView(ViewBinding bind);

    public abstract ImageView getCheckView(ViewBinding bind);

    public abstract CustomTextView getTitleView(ViewBinding bind);

    @Override
    public void convert(@NonNull BaseVbHolder<VB> holder, T item) {
        VB binding = holder.binding;
        if (binding == null) {
            return;
        }
        ColorMatrixColorFilter filter = null;
        if (item.isShowGray()) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0f);
            filter = new ColorMatrixColorFilter(colorMatrix);
        }
        ImageView bg = getBadgeImageView(binding);
        bg.setImageResource(item.getBadgeBackgroundId());
        bg.setColorFilter(filter);
        ImageView inset = getLockView(binding);
        inset.setImageResource(item.getBadgeInsertId());
        inset.setColorFilter(filter);
        ImageView level = getCheckView(binding);
        if (level != null) {
            int res = item.getBadgeLevelId();
            // Zero means no level mark for this badge.
            if (res != 0) {
                level.setImageResource(res);
                level.setVisibility(View.VISIBLE);
            } else {
                level.setVisibility(View.INVISIBLE);
            }
            level.setColorFilter(filter);
        }
        getTitleView(binding).setText(item.getBadgeName());
        LottieAnimationView box = getLottieView(binding);
        IBadgeProcessor processor = item.getBadgeProcessor();
        if (processor != null && !item.isShowGray() && !processor.hasClaimed()) {
            box.setVisibility(View.VISIBLE);
            box.playAnimation();
        } else {
            box.cancelAnimation();
            box.setVisibility(View.GONE);
        }
    }
}
