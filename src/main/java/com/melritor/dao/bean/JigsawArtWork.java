/*
 * Models a four-piece jigsaw row entry whose state comes from up to four part artworks. setArtWork
 * files each part into a slot by its "_index_N.png" suffix, and getUpdateTime and isFinished
 * derive the aggregate state from the filled slots. convert binds a row: each slot's image view is
 * hidden, a loading animation starts, and BitmapUtils.loadImage is asked to load either the part's
 * own path or one built from this entry's path. Touch, click and long-press handlers are then
 * attached to the row container.
 */
package com.melritor.dao.bean;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.utils.LongPressUtils;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.BonusItemClickListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

public class JigsawArtWork extends ArtWork{

    private final int[] containerIds = new int[]{
            ViewIds.first_container,ViewIds.second_container,ViewIds.third_container,ViewIds.fourth_container
    };

    private ArtWork mArtWorkIndex1;
    private ArtWork mArtWorkIndex2;
    private ArtWork mArtWorkIndex3;
    private ArtWork mArtWorkIndex4;

    private String getString(ArtWork param, String tag){
        // The extension is cut before the tag is joined, so "x/abc.png" with "_index_2.png" joins
        // "x/abc" and the tag; a path without a dot makes substring throw, even when a part
        // exists.
        String artPath = this.path.substring(0, path.lastIndexOf("."));

        if(param != null) artPath = param.path;
        else {
            artPath = FilePairFunction.joinStrings(artPath , tag);
        }

        return artPath;
    }

    private void handleConvertClick(ArtWorkItemClickListener clickListener, BaseViewHolder holder, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(path,null,holder.getAdapterPosition(),true);
        }
    }

    private void loadImageViewUi(BaseViewHolder holder, ArtWork artWork, String tag, int containId, int imageId){
        ImageView iv = holder.getView(containId);
        // INVISIBLE keeps the view's layout space while the image loads.
        iv.setVisibility(View.INVISIBLE);
        BitmapUtils.loadImage(getString(artWork, tag), iv, showLoading(imageId, holder));
    }

    private View showLoading(int id, BaseViewHolder holder) {
        ImageView iv = holder.getView(id);
        // Rows lacking this loading view get no animation and pass null to the loader.
        if (iv == null) return null;
        int resourceId = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(MyApp.getContext())) {
            resourceId = DrawableIds.dark_loading;
        }
        // The cast needs Glide.with to return a GlideRequestManager so asGifTyped can be called.
        GlideRequestManager reqManager = (GlideRequestManager) Glide.with(holder.itemView.getContext());
        reqManager.asGifTyped()
                .loadResource(resourceId)
                .into(iv);
        return iv;
    }

    @Override
    public void convert(BaseViewHolder helper, ArtWorkItemClickListener clickListener) {
        // Every slot's fallback path is built from path, so nothing is bound without it.
        if (path == null) return;
        if (helper == null) return;

        loadImageViewUi(helper, mArtWorkIndex1, "_index_1.png", ViewIds.first, ViewIds.item_loading1);
        loadImageViewUi(helper, mArtWorkIndex2, "_index_2.png", ViewIds.second, ViewIds.item_loading2);
        loadImageViewUi(helper, mArtWorkIndex3, "_index_3.png", ViewIds.third, ViewIds.item_loading3);
        loadImageViewUi(helper, mArtWorkIndex4, "_index_4.png", ViewIds.fourth, ViewIds.item_loading4);

        helper.getView(ViewIds.item_container).setOnTouchListener(new ScaleTouchListener());
        helper.getView(ViewIds.item_container).setOnClickListener(new BonusItemClickListener(this, clickListener, helper, 2));
        LongPressUtils.bindHolder(helper, ViewIds.item_container, path, true, true);
    }

    /**
     * Static route to the private click handler; the entry must be non-null.
     */
    public static void onConvertClick(JigsawArtWork artWork,ArtWorkItemClickListener clickListener, BaseViewHolder holder, View v) {
        artWork.handleConvertClick(clickListener, holder, v);
    }

    @Override
    public Long getUpdateTime() {
        // Missing parts count as 0, so parts at 5, missing, 9 and 3 give 9, and no parts at all
        // give 0.
        long time1 = this.mArtWorkIndex1 != null ? this.mArtWorkIndex1.getUpdateTime() : 0;
        long time2 = this.mArtWorkIndex2 != null ? this.mArtWorkIndex2.getUpdateTime() : 0;
        long time3 = this.mArtWorkIndex3 != null ? this.mArtWorkIndex3.getUpdateTime() : 0;
        long time4 = this.mArtWorkIndex4 != null ? this.mArtWorkIndex4.getUpdateTime() : 0;

        return Math.max(Math.max(time1, time2), Math.max(time3, time4));
    }

    @Override
    public boolean isFinished() {
        // Three finished parts plus an empty slot still count as unfinished; each part's stored
        // flag is read, not its isFinished() method.
        return this.mArtWorkIndex1 != null
                && this.mArtWorkIndex2 != null
                && this.mArtWorkIndex3 != null
                && this.mArtWorkIndex4 != null
                && this.mArtWorkIndex1.isFinished
                && this.mArtWorkIndex2.isFinished
                && this.mArtWorkIndex3.isFinished
                && this.mArtWorkIndex4.isFinished;
    }

    public void setArtWork(ArtWork artWork){
        if(artWork == null){
            return;
        }

        // A later part with the same suffix replaces the earlier one; a path matching no suffix is
        // dropped, as is a null part above.
        if(artWork.path.endsWith("_index_1.png")){
            this.mArtWorkIndex1 = artWork;
        }
        else if(artWork.path.endsWith("_index_2.png")){
            this.mArtWorkIndex2 = artWork;
        }
        else if(artWork.path.endsWith("_index_3.png")){
            this.mArtWorkIndex3 = artWork;
        }
        else if(artWork.path.endsWith("_index_4.png")){
            this.mArtWorkIndex4 = artWork;
        }
    }
}
