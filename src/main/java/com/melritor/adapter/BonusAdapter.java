/*
 * Binds a grid of string keys: position 0 is always an ad card, and every other position is an
 * artwork cell. Each key is looked up in bonusBeans. A bean with a single reward image shows that
 * image with long-press preview. A bean with an image list shows its first image plus a
 * completed/total badge counted against completedImages. A key with no bean is drawn directly if
 * it contains ".png". convertPayloads handles "notify" partial updates by hiding the loader and
 * reloading the artwork. Both maps are assigned from outside and read at bind time.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.databinding.BonusAdapterItemGetBinding;
import com.melritor.utils.LongPressUtils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.BonusItemClickListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TransitionCallbackAdapter;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;
import java.util.Map;

public class BonusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Reward data keyed by the list's string items. While it is null, every item takes the no-bean
     * path.
     */
    public Map<String, BonusBean> bonusBeans;
    public TransitionCallbackAdapter bonusListener;
    /**
     * Ids of finished pictures, used only to compute the count badge.
     */
    public List<String> completedImages;

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String item) {
        final int itemViewType = holder.getItemViewType();
        // 10086 is the type that getItemViewType gives position 0, so the item string is ignored
        // here.
        if (itemViewType == 10086) {
            BonusAdapterItemGetBinding binding = BonusAdapterItemGetBinding.bind(holder.itemView);
            CommonAdUmManager.holder.getInstance().bindCardViews(binding.clMoreBtn, binding.moreTitle, binding.moreLogo, binding.rootCardView, ActivityStack.InstanceHolder.INSTANCE.getTopActivity());
        } else {
            BonusBean bean = getBonusBean(item);
            // With no bean, only keys naming a .png are bound; any other key leaves the cell
            // unbound.
            if (bean == null) {
                if (item.contains(".png")) {
                    holder.setGone(ViewIds.collect_love, false);
                    holder.setGone(ViewIds.bonus_count_tag_rl, false);
                    LongPressUtils.bindHolder(holder, ViewIds.bonus_container, item, true, false);
                    bindArtwork(holder, item);
                }
            } else if (!TextUtils.isEmpty(bean.id)) {
                holder.setGone(ViewIds.collect_love, false);
                StringBuilder id = new StringBuilder();
                // A single reward image takes precedence over an image list.
                if (bean.reward != null && !TextUtils.isEmpty(bean.reward.img)) {
                    id.append(bean.reward.img);
                    holder.setGone(ViewIds.bonus_count_tag_rl, false);
                    LongPressUtils.bindHolder(holder, ViewIds.bonus_container, bean.reward.img, true, false);
                } else if (bean.reward != null && bean.reward.imgList.size() > 0) {
                    updateCountTag(holder, bean);
                    // Multi-image cells show the count tag, get only a scale effect and drop the
                    // long-click preview.
                    holder.setGone(ViewIds.bonus_count_tag_rl, true);
                    id.append(bean.reward.imgList.get(0));
                    holder.getView(ViewIds.bonus_container).setOnTouchListener(new ScaleTouchListener());
                    holder.itemView.setOnLongClickListener(null);
                }
                bindArtwork(holder, id.toString());
            }
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder holder, String item, @NonNull List<Object> payloads) {
        // Only the first payload is checked, and partial binds with any other payload do nothing.
        if (!"notify".equals(payloads.get(0).toString())) {
            return;
        }
        BonusBean bean = getBonusBean(item);
        String id = "";
        if (bean == null || bean.reward == null) {
            if (item.contains(".png")) {
                holder.setVisible(ViewIds.item_loading, false);
                BitmapUtils.loadArtwork(item, (ImageView) holder.getView(ViewIds.item_artwork), null);
            }
            return;
        } else if (!TextUtils.isEmpty(bean.reward.img)) {
            id = bean.reward.img;
        } else if (bean.reward.imgs != null && bean.reward.imgList.size() > 0) {
            updateCountTag(holder, bean);
            id = bean.reward.imgList.get(0);
        }
        holder.setVisible(ViewIds.item_loading, false);
        BitmapUtils.loadArtwork(id, (ImageView) holder.getView(ViewIds.item_artwork), null);
    }

    public final BonusBean getBonusBean(String item) {
        if (!TextUtils.isEmpty(item) && bonusBeans != null) {
            return bonusBeans.get(item);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountTag(@NonNull BaseViewHolder holder, BonusBean bean) {
        TextView countTv = holder.getView(ViewIds.bonus_count_tag);
        ImageView countTvShade = holder.getView(ViewIds.bonus_count_tag_shade);
        // More than 9 images means a two-digit total such as "3/12", so the text shrinks from 10
        // to 8.
        if (bean.reward.imgList.size() > 9) {
            countTv.setTextSize(8);
        } else {
            countTv.setTextSize(10);
        }
        int completedCount = 0;
        List<String> totalImages = bean.reward.imgList;
        // Each list entry found in completedImages counts once per occurrence. For example,
        // imgList [a,b,c] with completed {a,c} gives "2/3" in the uncompleted style, and all three
        // gives "3/3" in the completed style.
        if (completedImages != null && totalImages != null && totalImages.size() > 0) {
            for (String id : totalImages) {
                if (completedImages.contains(id)) {
                    completedCount++;
                }
            }
        }
        if (completedCount == bean.reward.imgList.size()) {
            countTv.setBackgroundResource(DrawableIds.bonus_more_pics_completed);
            countTvShade.setImageResource(DrawableIds.bonus_more_pics_completed_shade);
        } else {
            countTv.setBackgroundResource(DrawableIds.bonus_more_pics_uncompleted);
            countTvShade.setImageResource(DrawableIds.bonus_more_pics_uncompleted_shade);
        }
        countTv.setText(completedCount + "/" + bean.reward.imgList.size());
    }

    public final void bindArtwork(@NonNull BaseViewHolder holder, String id) {
        // Shows the animated loader (the dark variant in dark mode) and clears the old bitmap so a
        // recycled cell never flashes the previous picture while loadArtwork runs.
        ImageView loadIv = holder.getView(ViewIds.item_loading);
        int loadingRes = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(MyApp.getContext())) {
            loadingRes = DrawableIds.dark_loading;
        }
        ((GlideRequestManager) Glide.with(holder.itemView.getContext())).asGif().load(loadingRes).into(loadIv);
        ImageView artwork = holder.getView(ViewIds.item_artwork);
        artwork.setImageDrawable(null);
        BitmapUtils.loadArtwork(id, artwork, loadIv);
        // The click listener captures the id chosen at bind time.
        holder.getView(ViewIds.bonus_container).setOnClickListener(new BonusItemClickListener(this, id, holder, 1));
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Layouts match the two view types from getItemViewType.
        if (viewType == 10086) {
            return createBaseViewHolder(parent, LayoutResourceIds.bonus_adapter_item_get);
        }
        return createBaseViewHolder(parent, LayoutResourceIds.bonus_adapter_item_pic);
    }

    @Override
    public final int getItemViewType(int position) {
        // Whatever item sits at position 0 becomes the ad card, and every other position is a
        // picture.
        if (position == 0) {
            return 10086;
        }
        return 10087;
    }

    /**
     * Starts with no data; items are supplied later.
     */
    public BonusAdapter() {
        super(null);
    }
}
