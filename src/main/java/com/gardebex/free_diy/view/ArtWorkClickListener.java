/*
 * Routes a click on an artwork list item to one of two static handlers, chosen by the kind fixed
 * at construction. The handler gets the artwork, the item listener, the view holder and the
 * clicked view.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.CollectArtWork;

public final class ArtWorkClickListener implements View.OnClickListener {
    public final int kind;
    public final ArtWork artWork;
    public final ArtWorkItemClickListener listener;
    public final BaseViewHolder holder;

    public ArtWorkClickListener(ArtWork artWork, ArtWorkItemClickListener artWorkClickListener, BaseViewHolder baseViewHolder, int kind) {
        this.kind = kind;
        this.artWork = artWork;
        this.listener = artWorkClickListener;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 takes the plain artwork handler. Any other kind casts the artwork to
        // CollectArtWork, so callers using a nonzero kind must pass a CollectArtWork.
        switch (this.kind) {
            case 0:
                ArtWork.onNormalClick(this.artWork, this.listener, this.holder, view);
                return;
            default:
                CollectArtWork.onConvertClick((CollectArtWork) this.artWork, this.listener, this.holder, view);
                return;
        }
    }
}
