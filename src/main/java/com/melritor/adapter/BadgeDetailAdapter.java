package com.melritor.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.base.BadgeLevel;
import com.melritor.lock_new.base.LockFunctionManager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

/**
 * The horizontal row of levels on the badge detail screen (AchieveDetailModule builds it): level
 * items with a spacer item (a BadgeLevel with level 0) between two levels. Tapping a level
 * selects it, moves the shown badge to that level and posts "badges_item_click", on which the
 * screen rebinds its header. A level above the one really reached (finalInitLevel) is locked.
 */
public class BadgeDetailAdapter extends BaseQuickAdapter<BadgeLevel, BadgeDetailAdapter.DetailViewHolder> {
    public static final int TYPE_LEVEL = 0;
    public static final int TYPE_SPACE = 1;

    public final LockFunctionManager lockFunctionManager;
    public IBadge currentBadge;
    public int finalInitLevel;
    public boolean destroyed;

    public BadgeDetailAdapter(List<BadgeLevel> data, LockFunctionManager lockFunctionManager) {
        super(0, data);
        this.lockFunctionManager = lockFunctionManager;
    }

    public void setFinalInitLevel(int finalInitLevel) {
        this.finalInitLevel = finalInitLevel;
    }

    public void setBadge(IBadge badge) {
        this.currentBadge = badge;
    }

    /**
     * The shown level is not reached yet: a level picked above the real one, or level 1 of a badge
     * not earned at all (the module moves such a badge to level 1).
     */
    public boolean isCurrentLocked() {
        return currentBadge.getBadgeCurrentLevel() > finalInitLevel;
    }

    @Override
    protected int getDefItemViewType(int position) {
        BadgeLevel item = getItem(position);
        return item == null || item.badgeLevel == 0 ? TYPE_SPACE : TYPE_LEVEL;
    }

    @Override
    protected DetailViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_SPACE
                ? LayoutResourceIds.adapter_achieve_detail_item_b_layout
                : LayoutResourceIds.adapter_achieve_detail_item_a_layout);
    }

    @Override
    protected DetailViewHolder createBaseViewHolder(View view) {
        return new DetailViewHolder(view);
    }

    @Override
    protected void convert(@NonNull DetailViewHolder helper, BadgeLevel item) {
        if (item.badgeLevel == 0) {
            return;
        }
        helper.setImageResource(ViewIds.achieve_badges_bg, item.badgeBgResId);
        helper.setImageResource(ViewIds.achieve_badges_inset, item.badgeInsetResId);
        helper.setImageResource(ViewIds.achieve_badges_level, item.badgeLevelResId);
        // Levels not reached are drawn grey.
        ColorMatrixColorFilter filter = null;
        if (!item.isFinished) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            filter = new ColorMatrixColorFilter(matrix);
        }
        ((ImageView) helper.getView(ViewIds.achieve_badges_bg)).setColorFilter(filter);
        ((ImageView) helper.getView(ViewIds.achieve_badges_inset)).setColorFilter(filter);
        ((ImageView) helper.getView(ViewIds.achieve_badges_level)).setColorFilter(filter);
        helper.setVisible(ViewIds.achieve_detail_select, item.isSelect);

        // A reached level whose reward is not claimed yet shows the looping reward box.
        LottieAnimationView box = helper.getView(ViewIds.achieve_box);
        helper.lottie = box;
        if (item.isFinished && !item.isClaimed) {
            box.setVisibility(View.VISIBLE);
            box.removeAllAnimatorListeners();
            box.addAnimatorListener(new LottieCancelListener(this, helper, box));
            box.playAnimation();
        } else {
            box.cancelAnimation();
            box.setVisibility(View.GONE);
        }

        helper.getView(ViewIds.achieve_container).setOnClickListener(v -> {
            if (item.isSelect) {
                return;
            }
            for (BadgeLevel level : getData()) {
                level.isSelect = false;
            }
            item.isSelect = true;
            currentBadge.setBadgeCurrentLevel(item.badgeLevel);
            notifyDataSetChanged();
            EventBusManager.Companion.getInstance().post("badges_item_click");
        });
    }

    /**
     * Called when the screen goes away; a cancelled box animation is no longer restarted.
     */
    public void release() {
        destroyed = true;
    }

    public void release$$b7012644d3c450e35c945c741c85460d$$AndroidAOP() {
        release();
    }

    public static class DetailViewHolder extends BaseViewHolder {
        public LottieAnimationView lottie;

        public DetailViewHolder(View view) {
            super(view);
        }

        public void release() {
            if (lottie != null) {
                lottie.cancelAnimation();
            }
        }
    }
}
