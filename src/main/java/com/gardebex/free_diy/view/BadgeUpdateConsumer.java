/*
 * Rx consumer that passes each emitted value, as a badge progress Integer, to the badge detail
 * adapter. It sends it together with the view holder, badge level item and Lottie view captured at
 * construction.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.adapter.BadgeDetailAdapter;

import io.reactivex.functions.Consumer;

public final class BadgeUpdateConsumer implements Consumer {
    public final BadgeDetailAdapter adapter;
    public final BadgeDetailAdapter.DetailViewHolder viewHolder;
    public final BadgeLevelItem badgeData;
    public final LottieAnimationView animationView;

    public BadgeUpdateConsumer(LottieAnimationView animationView, BadgeDetailAdapter.DetailViewHolder detailViewHolder, BadgeDetailAdapter adapter, BadgeLevelItem badgeLevelItem) {
        this.adapter = adapter;
        this.viewHolder = detailViewHolder;
        this.badgeData = badgeLevelItem;
        this.animationView = animationView;
    }

    @Override
    public void accept(Object obj) {
        // Emitted items must be Integers; any other type fails here with a ClassCastException.
        this.adapter.updateBadgeProgress(this.viewHolder, this.badgeData, this.animationView, (Integer) obj);
    }
}
