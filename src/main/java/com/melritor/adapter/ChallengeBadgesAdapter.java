/*
 * Lists challenge badge groups, one row per ChallengeBadgesType, each showing its badges in a
 * nested RecyclerView. convert casts the row's badges to ChallengeBadge and hands them to
 * bindBadgeList for the inner list, and createSubAdapter supplies the inner adapter. The inner
 * adapter tells the base class which binding views hold the image, Lottie box, lock and title, and
 * supplies no check view. After the base binding it adds a press-scale effect and a click listener
 * to each cell.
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
import com.melritor.databinding.AdapterChallengeBadgesItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeBadgesSubItemLayoutBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.BadgeClickListener;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.badges.badge.ChallengeBadge;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.type.ChallengeBadgesType;

import java.util.ArrayList;
import java.util.List;

public class ChallengeBadgesAdapter extends BaseBadgesAdapter<AdapterChallengeBadgesItemLayoutBinding> {
    public ChallengeBadgesAdapter(List data) {
        super(data);
    }

    public ChallengeBadgesAdapter() {
        super(null);
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterChallengeBadgesItemLayoutBinding> holder, Object o) {
        BaseVbHolder<AdapterChallengeBadgesItemLayoutBinding> baseViewHolder = (BaseVbHolder<AdapterChallengeBadgesItemLayoutBinding>) holder;
        ChallengeBadgesType item = (ChallengeBadgesType) o;
        // A holder without a binding has no nested list to fill.
        if (baseViewHolder.binding == null) {
            return;
        }
        List<IBadge> list = item.getAllBadgeData();
        ArrayList<ChallengeBadge> badges = new ArrayList<>();
        for (IBadge badge : list) {
            // Every badge in the group must be a ChallengeBadge, or this cast throws.
            badges.add((ChallengeBadge) badge);
        }
        bindBadgeList(baseViewHolder.binding.achieveChallengeRecycleView, badges);
    }

    @Override
    public final RecyclerView.Adapter createSubAdapter(List data) {
        return new ChallengeBadgesSubAdapter(0, data);
    }

    public static class ChallengeBadgesSubAdapter extends BaseBadgesSubAdapter<ChallengeBadge, AdapterChallengeBadgesSubItemLayoutBinding> {
        public ChallengeBadgesSubAdapter(int layoutResId, List<ChallengeBadge> data) {
            super(layoutResId, data);
        }

        public ChallengeBadgesSubAdapter() {
            super();
        }

        /**
         * These accessors map base-class roles onto this layout's binding views.
         */
        @Override
        public final ImageView getBadgeImageView(ViewBinding binding) {
            return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).achieveBadgesBg;
        }

        @Override
        public final LottieAnimationView getLottieView(ViewBinding binding) {
            return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).achieveBox;
        }


        @Override
        public final ImageView getLockView(ViewBinding binding) {
            return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).achieveBadgesInset;
        }

        @Override
        public final ImageView getCheckView(ViewBinding binding) {
            // Challenge cells supply no check view.
            return null;
        }

        @Override
        public final CustomTextView getTitleView(ViewBinding binding) {
            return ((AdapterChallengeBadgesSubItemLayoutBinding) binding).achieveBadgesTitle;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final void convert(@NonNull BaseVbHolder<AdapterChallengeBadgesSubItemLayoutBinding> holder, ChallengeBadge item) {
            // The base class binds image, lock and title first, then this method adds the touch
            // handling.
            super.convert(holder, item);
            AdapterChallengeBadgesSubItemLayoutBinding binding = holder.binding;
            if(binding == null){
                return;
            }
            final View container = binding.achieveContainer;
            // Pressing shrinks the container to 96% of its size.
            container.setOnTouchListener(new ScaleTouchListener(0.96f));
            container.setOnClickListener(new BadgeClickListener(item, 1));
        }
    }
}
