/*
 * Binds feedback picture thumbnails into a grid whose final row is an add-picture slot. convert
 * compares the holder's adapter position with getItemCount() to pick one of two layouts, so the
 * last list element's own filePath is never shown. Every earlier element loads its filePath
 * through Glide with a center crop and shows a close control, whose listener receives both the
 * adapter and the holder.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.bean.FeedBackPicture;
import com.melritor.databinding.AdapterFeedbackPictureItemLalyoutBinding;
import com.gardebex.free_diy.view.AddPictureClickListener;
import com.gardebex.free_diy.view.DataEmitter;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.MultiClickListener;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

public class FeedbackUsagePictureAdapter extends BaseVbAdapter<FeedBackPicture, AdapterFeedbackPictureItemLalyoutBinding> {

    public View.OnClickListener clickListener;

    public FeedbackUsagePictureAdapter() {
        super();
        throw null;
    }

    public FeedbackUsagePictureAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterFeedbackPictureItemLalyoutBinding> baseVbHolder, FeedBackPicture data) {
        // With three items, position 2 becomes the add slot and positions 0 and 1 load pictures.
        int position = baseVbHolder.getAdapterPosition();
        if (baseVbHolder.binding == null) {
            return;
        }

        // the last item is the "add picture" entry
        if (position == getItemCount() - 1) {
            // The close control is set here and in the picture branch, each to the opposite state,
            // so a recycled row never keeps the other branch's close state.
            baseVbHolder.setGone(ViewIds.feedback_picture_close, false);
            baseVbHolder.binding.feedbackPicture.setImageResource(DrawableIds.feedback_pic_add);
            baseVbHolder.binding.feedbackPicture.setOnClickListener(new AddPictureClickListener(this, 0));
            baseVbHolder.binding.rootView.setBackground(null);
        } else {
            ImageView picture = baseVbHolder.binding.feedbackPicture;
            ((GlideRequestManager) Glide.with(baseVbHolder.itemView.getContext())).loadPath(data.filePath).centerCropTyped().into(picture);
            baseVbHolder.setGone(ViewIds.feedback_picture_close, true);
            baseVbHolder.getView(ViewIds.feedback_picture_close).setOnClickListener(new MultiClickListener(1, this, baseVbHolder));
            // Clearing the picture's listener keeps a recycled former add slot from still starting
            // the add action.
            baseVbHolder.binding.feedbackPicture.setOnClickListener(null);
        }
    }
}
