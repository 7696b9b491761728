/*
 * Lists ArtWork items and lets each item bind its own row through its convert method, passing the
 * fragment field along. A DiyJigsawArtWork gets view type 2 and layout b; any other item gets type
 * 1 and layout a.
 */
package com.melritor.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.ui.fragment.BaseSubCreateFragment;
import com.gardebex.free_diy.view.LayoutResourceIds;

import java.util.List;

public class CreateAdapter extends BaseQuickAdapter<ArtWork, BaseViewHolder> {

    /**
     * Passed unchanged to each item's convert, so it should be set before rows are bound; until
     * then items receive null.
     */
    public BaseSubCreateFragment fragment;

    // Always fails; not meant to be called.
    public CreateAdapter() {
        super(0);
        throw null;
    }

    public CreateAdapter(List<ArtWork> datas){
        super(datas);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ArtWork item) {
        item.convert(helper, fragment);
    }

    @Override
    public final int getItemViewType(int position) {
        ArtWork item = getItem(position);
        // A null item from an out-of-range position fails the instanceof check and gets type 1.
        return item instanceof DiyJigsawArtWork ? 2 : 1;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 uses layout a; type 2 and any other type use layout b.
        if(viewType == 1) {
            return createBaseViewHolder(parent, LayoutResourceIds.mine_compelete_artwork_a);
        } else {
            return createBaseViewHolder(parent, LayoutResourceIds.mine_compelete_artwork_b);
        }
    }
}
