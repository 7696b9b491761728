/*
 * For each IBadgesType row, AchieveWallAdapter sets the section title from getWallBadgeTypeNameId
 * and builds a fresh three-column grid fed by getAllBadgeData. AchieveWallSubAdapter then binds
 * each IBadge's images and name into the growth badge item layout. The two adapters share no state
 * beyond the lists they are handed.
 */
package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.type.IBadgesType;
import com.melritor.databinding.AdapterAchieveWallItemLayoutBinding;
import com.melritor.databinding.AdapterGrowthBadgesSubItemLayoutBinding;

import java.util.List;

/**
 * The badge wall: one row per badge section (growth, challenge), each a title and a nested,
 * non-scrolling grid of the section's earned badges.
 */
public class AchieveWallAdapter extends BaseVbAdapter<IBadgesType, AdapterAchieveWallItemLayoutBinding> {
    /**
     * Columns in each section grid; a section of 7 badges fills rows of 3, 3 and 1.
     */
    public static final int SPAN_COUNT = 3;

    public AchieveWallAdapter(List<IBadgesType> data) {
        super(0, data);
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterAchieveWallItemLayoutBinding> helper, IBadgesType item) {
        // A holder without a binding is left untouched.
        if (helper.binding == null) {
            return;
        }
        helper.binding.achieveWallSubTitle.setText(item.getWallBadgeTypeNameId());
        RecyclerView recyclerView = helper.binding.achieveWallSubRecycleView;
        // Vertical scrolling is refused so drags go to the outer list rather than the nested grid.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Layout manager and adapter are replaced on every bind, so a recycled row never keeps the
        // previous section's badges.
        recyclerView.setAdapter(new AchieveWallSubAdapter(item.getAllBadgeData()));
    }

    /**
     * One badge of the wall: background, inset picture, level mark and name; the wall shows no
     * progress and no reward box.
     */
    public static class AchieveWallSubAdapter extends BaseVbAdapter<IBadge, AdapterGrowthBadgesSubItemLayoutBinding> {

        public AchieveWallSubAdapter(List<IBadge> data) {
            super(0, data);
        }

        @Override
        public final void convert(@NonNull BaseVbHolder<AdapterGrowthBadgesSubItemLayoutBinding> helper, IBadge badge) {
            AdapterGrowthBadgesSubItemLayoutBinding binding = helper.binding;
            if (binding == null) {
                return;
            }
            binding.achieveBadgesBg.setImageResource(badge.getBadgeBackgroundId());
            binding.achieveBadgesInset.setImageResource(badge.getBadgeInsertId());
            binding.achieveBadgesLevel.setImageResource(badge.getBadgeLevelId());
            binding.achieveBadgesTitle.setText(badge.getBadgeName());
            // These views belong to the shared growth badge item layout; hiding them on each bind
            // keeps them out of the wall.
            binding.achieveBadgesProgress.setVisibility(View.GONE);
            binding.achieveBox.setVisibility(View.GONE);
        }
    }
}
