/*
 * Base grid of picture paths that the explore, mystery, new arrivals and top lists extend. Each
 * bound row shows its loading view, starts the artwork load, and gives the container an
 * ItemClickListener built from this adapter, the path, the holder and 1. Subclasses call
 * super.convert first and then set their own tags.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ItemClickListener;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

/**
 * A list of picture paths: each cell loads its artwork and hands a click on its container to
 * clickListener.
 */
public class RecyclerBaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Public so that subclasses and their owners can set it; RecycleExploreNewSubAdapter fills it
     * from its section.
     */
    public ArtWorkItemClickListener clickListener;

    public RecyclerBaseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public RecyclerBaseAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String id) {
        ImageView loading = holder.getView(ViewIds.item_loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ImageView artwork = holder.getView(ViewIds.item_artwork);
        if (artwork != null) {
            BitmapUtils.loadArtwork(id, artwork, loading);
        }
        // The container id comes from an overridable method, so a subclass can move the click
        // target without rewriting convert.
        View container = holder.getView(getContainerViewId());
        if (container != null) {
            container.setOnClickListener(new ItemClickListener(this, id, holder, 1));
        }
    }

    public int getContainerViewId() {
        return ViewIds.item_container;
    }

    /* a picture is new until its first click is recorded */
    public boolean isNewTag(String path) {
        // Depends only on DataBean's click record, so the tag disappears once a click on that path
        // is recorded.
        return !DataBean.hasClicked(path);
    }
}
