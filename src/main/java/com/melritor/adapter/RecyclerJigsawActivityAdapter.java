/*
 * Binds jigsaw activity items of two types: picture cells (type 1), whose content the shared
 * ExploreAtyJigsawItem fills, and native ad cells (type 2). For a picture cell the jigsaw item
 * binds the holder and returns the artwork path; the adapter then shows the theme's loading gif,
 * loads the artwork and wires a JigsawItemClickListener. Payload refreshes are handed back to the
 * same jigsaw item.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.MultiPicItem;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ClickDispatcher;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.JigsawItemClickListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

public class RecyclerJigsawActivityAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Has to be set before binding; while it is null, picture cells bind nothing and keep whatever
     * a recycled holder last showed.
     */
    public ExploreAtyJigsawItem jigsawItem;

    public RecyclerJigsawActivityAdapter(List data) {
        super(data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        MultiPicItem multiPicItem = (MultiPicItem) o;
        switch (multiPicItem.getItemType()) {
            case 1:
                if (jigsawItem != null) {
                    String imgPath = jigsawItem.convert(multiPicItem.getPath(), helper);
                    // A null path leaves the cell without an image and without a new click
                    // listener.
                    if (imgPath != null) {
                        ImageView loadingView = helper.getView(ViewIds.item_loading);
                        int res = DrawableIds.loading;
                        if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                            res = DrawableIds.dark_loading;
                        }
                        ((GlideRequestManager) Glide.with(helper.itemView.getContext()))
                                .asGifTyped()
                                .loadResId(res)
                                .into(loadingView);

                        ImageView loadingImg = helper.getView(ViewIds.item_artwork);
                        loadingImg.setImageDrawable(null);

                        BitmapUtils.loadArtwork(imgPath, loadingImg, loadingView);

                        JigsawItemClickListener clickListener = new JigsawItemClickListener(RecyclerJigsawActivityAdapter.this, imgPath, helper);
                        int containerId = jigsawItem.getContainerId();
                        // -1 means the jigsaw item names no container, so the default item
                        // container takes the click.
                        if (containerId == -1) {
                            helper.getView(ViewIds.item_container).setOnClickListener(clickListener);
                        } else {
                            helper.getView(containerId).setOnClickListener(clickListener);
                        }

                    }
                }
                break;
            case 2:
                View adContainer = helper.getView(ViewIds.ivPbAdMedia);
                View adView = helper.getView(ViewIds.nativeView);
                if (adContainer.getVisibility() == View.VISIBLE) {
                    adView.setOnClickListener(new ClickDispatcher(1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, Object o, @NonNull List payloads) {

        MultiPicItem multiPicItem = (MultiPicItem) o;
        // Acts only when the first payload's text is "notify"; any other payload leaves the cell
        // untouched.
        if (!"notify".equals(payloads.get(0).toString())) {
            return;
        }
        switch (multiPicItem.getItemType()) {
            case 1:
                if(jigsawItem != null) {
                    jigsawItem.convertPayloads(multiPicItem.getPath(), helper);
                }
                break;
            case 2:
                // Ad cells rewire their click exactly as in convert.
                View adContainer = helper.getView(ViewIds.ivPbAdMedia);
                View adView = helper.getView(ViewIds.nativeView);
                if (adContainer.getVisibility() == View.VISIBLE) {
                    adView.setOnClickListener(new ClickDispatcher(1));
                }
                break;
            default:
                break;
        }

    }
}
