/*
 * Shows an artwork split into four image tiles, each loaded either from a separately attached part
 * or from a path derived from this artwork's own path. setArtWork files parts into four slots by
 * path suffix; convert then sizes the tile containers via changeUI, shows a loading GIF per tile,
 * loads the four images and wires container touch and click handlers. isFinished needs all four
 * parts present and finished.
 */
package com.melritor.dao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.ui.view.ArtWorkClickListener;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.Logger;

public class JigsawArtWork extends ArtWork {
    /**
     * Resized together by changeUI, in first to fourth tile order.
     */
    public int[] containerIds = new int[]{R.id.first_container, R.id.second_container, R.id.third_container, R.id.fourth_container};

    public ArtWork mArtWorkIndex1;
    public ArtWork mArtWorkIndex2;
    public ArtWork mArtWorkIndex3;
    public ArtWork mArtWorkIndex4;

    @Override
    public void convert(BaseViewHolder helper, ArtWorkClickListener artWorkClickListener) {
        if (path == null || helper == null) {
            return;
        }
        changeUI(helper);
        ImageLoader.loadImage(getString(mArtWorkIndex1, "_index_1.png"), (ImageView) helper.getView(R.id.first), showLoading(R.id.item_loading1, helper));
        ImageLoader.loadImage(getString(mArtWorkIndex2, "_index_2.png"), (ImageView) helper.getView(R.id.second), showLoading(R.id.item_loading2, helper));
        ImageLoader.loadImage(getString(mArtWorkIndex3, "_index_3.png"), (ImageView) helper.getView(R.id.third), showLoading(R.id.item_loading3, helper));
        ImageLoader.loadImage(getString(mArtWorkIndex4, "_index_4.png"), (ImageView) helper.getView(R.id.fourth), showLoading(R.id.item_loading4, helper));
        helper.getView(R.id.artwork_container).setOnTouchListener(new ArtWorkTouchListener());
        // The click reports this artwork's own path, not a part's, with the holder's current
        // adapter position.
        helper.getView(R.id.artwork_container).setOnClickListener(v -> {
            if (artWorkClickListener != null) {
                artWorkClickListener.onArtWorkClick(path, null, helper.getAdapterPosition(), true);
            }
        });
    }

    /**
     * Starts the loading GIF in that view and hands the view to loadImage; yields null when the
     * holder lacks the view.
     */
    private View showLoading(int id, BaseViewHolder helper) {
        ImageView imageView = helper.getView(id);
        if (imageView == null) {
            return null;
        }
        ImageLoader.with(helper.itemView.getContext()).asGif().load(R.drawable.loading).into(imageView);
        return imageView;
    }

    private String getString(ArtWork artWork, String name) {
        String imageName = path;
        // Runs before the part check, so path needs a '.' even when a part is attached; e.g.
        // "pic.png" trims to "pic", which is combined with a suffix like "_index_1.png" when no
        // part exists.
        String nameRemovePng = imageName.substring(0, imageName.lastIndexOf("."));
        if (artWork != null) {
            return artWork.path;
        }
        return Logger.concat(nameRemovePng, name);
    }

    @Override
    public int changeUI(BaseViewHolder helper) {
        int size = super.changeUI(helper);
        // Two tiles per row share the cell minus a 0.8 dp gap: a 400 px cell with a 2 px gap gives
        // (400 - 2) / 2 = 199, with any fraction truncated.
        int imageViewSize = (int)((size - ImageLoader.dpToPx(MyApp.context, 0.8F)) / 2);
        for (int id: containerIds) {
            ViewGroup.LayoutParams params = helper.getView(id).getLayoutParams();
            params.width = imageViewSize;
            params.height = imageViewSize;
        }
        return imageViewSize;
    }

    public void setArtWork(ArtWork artWork) {
        if (artWork == null) {
            return;
        }
        // Unmatched suffixes are ignored; a later part with the same suffix replaces the earlier
        // one.
        if (artWork.path.endsWith("_index_1.png")) {
            mArtWorkIndex1 = artWork;
        } else if (artWork.path.endsWith("_index_2.png")) {
            mArtWorkIndex2 = artWork;
        } else if (artWork.path.endsWith("_index_3.png")) {
            mArtWorkIndex3 = artWork;
        } else if (artWork.path.endsWith("_index_4.png")) {
            mArtWorkIndex4 = artWork;
        }
    }

    @Override
    public boolean isFinished() {
        if (mArtWorkIndex1 == null || mArtWorkIndex2 == null || mArtWorkIndex3 == null || mArtWorkIndex4 == null) {
            return false;
        }
        return mArtWorkIndex1.isFinished && mArtWorkIndex2.isFinished && mArtWorkIndex3.isFinished && mArtWorkIndex4.isFinished;
    }

}
