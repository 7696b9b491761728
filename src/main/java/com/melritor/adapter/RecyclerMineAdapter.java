/*
 * Lists the user's completed artworks with two cell layouts, picking layout b for JigsawArtWork
 * items and layout a for all other ArtWork items through the view type. Each item binds itself
 * through ArtWork.convert and receives the adapter's listener.
 */
package com.melritor.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.LayoutResourceIds;

import java.util.List;

public class RecyclerMineAdapter extends BaseQuickAdapter {
    public interface ArtWorkCallback extends ArtWorkItemClickListener {
        void onArtworkAction(int position, String paintOrArtworkImageUrl);

        void loadArtwork(String paintOrArtworkImageUrl, int position, ImageView imageView);
    }

    /**
     * Passed to each item's convert and read at bind time, so setting it later only affects cells
     * bound afterwards.
     */
    public ArtWorkItemClickListener listener;

    public RecyclerMineAdapter() {
        super(0);
        // Always fails; instances are created through the list constructor
        throw null;
    }

    public RecyclerMineAdapter(List data) {
        super(data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        ArtWork artWork = (ArtWork) o;
        artWork.convert(baseViewHolder, listener);
    }

    @Override
    public final int getItemViewType(int position) {
        ArtWork artWork = (ArtWork) getItem(position);
        if (artWork instanceof JigsawArtWork) {
            return 2;
        }
        return 1;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return createBaseViewHolder(parent, LayoutResourceIds.mine_compelete_artwork_a);
        }
        return createBaseViewHolder(parent, LayoutResourceIds.mine_compelete_artwork_b);
    }
}
