/*
 * Handles a click on one badge level in the badge detail list, and acts only when the adapter's
 * callback is a GrowthBadge. It copies the item's left padding to that callback, may play the
 * item's animation and posts a badges_item_click event. If the item is not yet enabled, it moves
 * the enabled state to it from the adapter's selected item.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.BadgeDetailAdapter;

public final class BadgeItemClickListener implements View.OnClickListener {
    public final BadgeDetailAdapter adapter;
    public final BadgeLevelItem badgeItem;
    public final BadgeDetailAdapter.DetailViewHolder holder;
    public final LottieAnimationView animationView;

    public BadgeItemClickListener(LottieAnimationView animationView, BadgeDetailAdapter.DetailViewHolder holder, BadgeDetailAdapter adapter, BadgeLevelItem badgeItem) {

        this.adapter = adapter;
        this.badgeItem = badgeItem;
        this.holder = holder;
        this.animationView = animationView;
    }

    @Override
    public final void onClick(View view) {
        BadgeDetailAdapter adapter = this.adapter;
        BadgeCallback callback = adapter.callback;
        if (callback instanceof GrowthBadge) {
            BadgeCallback growthBadge = (GrowthBadge)callback;
            BadgeLevelItem item = this.badgeItem;
            growthBadge.leftPadding = item.leftPadding;
            boolean pressed = item.pressed;
            BadgeDetailAdapter.DetailViewHolder holder = this.holder;
            // Debounce the animation to one run per 1.5 seconds
            if (!pressed && System.currentTimeMillis() - adapter.lastClickTime > 1500L) {
                // lastClickTime lives on the adapter, so it is shared by every item: a click on
                // any badge holds back the animation on all of them.
                adapter.lastClickTime = System.currentTimeMillis();
                adapter.playAnimation(holder, item, this.animationView);
            }

            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.instance().postEvent("badges_item_click");
            // The adapter's selectedItem and selectedHolder must be set here. Both items are
            // redrawn through updateItem so the old and new states show together.
            if (!item.enabled) {
               BadgeLevelItem selected = adapter.selectedItem;
               selected.enabled = false;
               adapter.updateItem(adapter.selectedHolder, selected);
               item.enabled = true;
               adapter.updateItem(holder, item);
            }
        }
    }
}
