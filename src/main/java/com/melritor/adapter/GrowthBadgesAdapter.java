/*
 * Shows growth badges grouped by type. The outer adapter binds one row per GrowthBadgesType: it
 * sets the title, then hands that type's badge list and the row's nested RecyclerView to
 * bindBadgeList. createSubAdapter supplies a GrowthSubBadgesAdapter for those lists. The
 * sub-adapter runs the base convert first, then clamps and prints level progress and wires a
 * touch-scale effect and a click handler on each badge. Its getter overrides map the base class's
 * generic badge image, animation, lock, check and title views onto this layout's binding fields.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterGrowthBadgesItemLayoutBinding;
import com.melritor.databinding.AdapterGrowthBadgesSubItemLayoutBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ClickActionHandler2;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.type.GrowthBadgesType;

import java.util.List;

public class GrowthBadgesAdapter extends BaseBadgesAdapter<AdapterGrowthBadgesItemLayoutBinding> {

    public GrowthBadgesAdapter() {
        super(null);
        throw null;
    }

    public GrowthBadgesAdapter(List data) {
        super(data);
    }

    @Override
    public final RecyclerView.Adapter createSubAdapter(List items) {
        // Each call builds a new sub-adapter over exactly the items passed in.
        return new GrowthSubBadgesAdapter(0, items);
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterGrowthBadgesItemLayoutBinding> helper, Object item) {
        BaseVbHolder<AdapterGrowthBadgesItemLayoutBinding> baseVbHolder = (BaseVbHolder<AdapterGrowthBadgesItemLayoutBinding>) helper;
        // The raw item is cast without a check, so a list holding anything other than
        // GrowthBadgesType fails here with ClassCastException.
        GrowthBadgesType achievementSource = (GrowthBadgesType) item;

        if (null != baseVbHolder.binding) {
            // The title is the sub-type's name.
            baseVbHolder.binding.achieveTypeTitle.setText(achievementSource.getTitleId());
            List<GrowthBadge> items = achievementSource.getSubTypeBadgesData();
            bindBadgeList(baseVbHolder.binding.achieveTypeRecycleView, items);
        }
    }

    public static class GrowthSubBadgesAdapter extends BaseBadgesSubAdapter<GrowthBadge, AdapterGrowthBadgesSubItemLayoutBinding> {

        public long stamp;

        public GrowthSubBadgesAdapter() {
            super();
            throw null;
        }

        public GrowthSubBadgesAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final void convert(@NonNull BaseVbHolder<AdapterGrowthBadgesSubItemLayoutBinding> baseVbHolder, GrowthBadge item) {
            // The base convert runs before the null check below, so the base class still sees the
            // holder when this layout's binding is absent.
            super.convert(baseVbHolder, item);
            if (baseVbHolder.binding == null) {
                return;
            }
            AdapterGrowthBadgesSubItemLayoutBinding binding = baseVbHolder.binding;
            int progress = item.badgeCurrentLevel;
            int total = item.badgeTotalLevel;
            // progress never shows more than the total
            if (progress > total) {
                // The clamp writes back into the model rather than a local copy. For example,
                // current 7 and total 5 store 5 on the item, and the label reads "5/5".
                item.badgeCurrentLevel = total;
            }
            // The label reads the field, not the local progress, so it reflects the clamp applied
            // just above.
            binding.achieveBadgesProgress.setText(item.badgeCurrentLevel + "/" + total);

            View container = binding.achieveContainer;
            // Both listeners are replaced on every bind, so a recycled container always acts on
            // the item it currently shows.
            container.setOnTouchListener(new ScaleTouchListener(0.96f));
            container.setOnClickListener(new ClickActionHandler2(2, this, item));
        }

        @Override
        public final ImageView getBadgeImageView(ViewBinding bind) {
            return ((AdapterGrowthBadgesSubItemLayoutBinding) bind).achieveBadgesBg;
        }

        @Override
        public final LottieAnimationView getLottieView(ViewBinding bind) {
            return ((AdapterGrowthBadgesSubItemLayoutBinding) bind).achieveBox;
        }

        @Override
        public final ImageView getLockView(ViewBinding bind) {
            return ((AdapterGrowthBadgesSubItemLayoutBinding) bind).achieveBadgesInset;
        }

        @Override
        public final ImageView getCheckView(ViewBinding bind) {
            return ((AdapterGrowthBadgesSubItemLayoutBinding) bind).achieveBadgesLevel;
        }

        @Override
        public final CustomTextView getTitleView(ViewBinding bind) {
            return ((AdapterGrowthBadgesSubItemLayoutBinding) bind).achieveBadgesTitle;
        }
    }
}
