/*
 * Binds the board cards of the drag-jigsaw screen, one PinTuDb per card. convert picks one of four
 * layouts: locked (indexLock -1), finished (indexLock 15 with sort finished), the presenter's
 * current item, or the rest. Only the current card gets a nested 4-column sort grid over
 * presenter.sortData, with an ItemTouchHelper driven by DragContentTouchHelper. The adapter keeps
 * only the latest helper and detaches the previous one, so drags are wired to one grid at a time.
 * Payload updates either refresh the delete preview ("notify") or run the fade from card to
 * finished picture ("finish_animation").
 */
package com.melritor.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.AdapterContentItemLayoutBinding;
import com.melritor.databinding.AdapterContentSortItemLayoutBinding;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.free_diy.view.ArtworkModel;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.HideCardOnAnimationEndListener;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiCallbackHandler2;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.NonScrollGridLayoutManager;
import com.gardebex.free_diy.view.TouchConsumer;
import com.gardebex.free_diy.view.ViewIds;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class DragContentItemAdapter extends BaseVbAdapter<Object, AdapterContentItemLayoutBinding> {
    /**
     * Supplies current, which is compared to items by reference, and sortData, which feeds the
     * nested sort grid.
     */
    public DragJigsawPresenter presenter;
    /**
     * Read only by the "notify" payload; when true, contentPrevious shows the item image and
     * swallows touches instead of being hidden.
     */
    public boolean showDelete;
    /**
     * The helper attached to the most recently bound current sort grid; it is replaced on every
     * bind of the current item.
     */
    private ItemTouchHelper currentTouchHelper;
    /**
     * One decoration instance is shared by every sort grid this adapter creates.
     */
    public final GridDividerItemDecoration itemDecoration;

    /**
     * Half a dp rounded to pixels: density 3.0 gives 1.5 + 0.5 = 2 px, and density 1.0 gives 1 px.
     */
    public final static int dividerSize = (int) (DisplayUtils.defaultDisplayMetrics("context").density * 0.5f + 0.5f);

    public DragContentItemAdapter() {
        super();
        itemDecoration = new GridDividerItemDecoration(1, 4, dividerSize, dividerSize, dividerSize, dividerSize);
    }

    @Override
    public final void convert(@NonNull BaseVbHolder viewHolder, Object o) {
        BaseVbHolder holder = (BaseVbHolder) viewHolder;
        PinTuDb item = (PinTuDb) o;
        // Alpha and scale are reset first because "finish_animation" leaves cardContainer at scale
        // 0.8 and alpha 0, and recycled holders would otherwise keep that state.
        if (holder.binding != null) {
            ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setAlpha(1);
            ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setScaleX(1);
            ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setScaleY(1);

            ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousBg.setAlpha(1);
            ((AdapterContentItemLayoutBinding) holder.binding).contentFinishImg.setScaleX(1);
            ((AdapterContentItemLayoutBinding) holder.binding).contentFinishImg.setScaleY(1);
            AndroidLogger.i("zjx", "DragContentItemAdapter refresh item = " + item.getPath());

            // A lock index of -1 shows the card with the lock overlay and no sort grid or finished
            // picture.
            if (item.getIndexLock() == -1) {
                ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).sortRecycleView.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.GONE);

                ((AdapterContentItemLayoutBinding) holder.binding).lockContainer.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setVisibility(View.GONE);
            } else if (item.getIndexLock() == 15 && item.getIsSortFinished()) {
//                sort finish
                ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).sortRecycleView.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.GONE);

                ((AdapterContentItemLayoutBinding) holder.binding).lockContainer.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setVisibility(View.VISIBLE);

                // Finished cards load the picture as a bitmap: straight from the path when that
                // file exists, otherwise through an ArtworkModel carrying the same path, so Glide
                // picks its loader by model type.
                ImageViewTarget target = new ImageViewTarget(((AdapterContentItemLayoutBinding) holder.binding).contentFinishImg);
                if (new File(item.getPath()).exists()) {
                    ((GlideRequestManager) Glide.with(holder.itemView)).asBitmapTyped().load(item.getPath()).dontTransform().into(target);
                } else {
                    ArtworkModel model = new ArtworkModel();
                    model.path = item.getPath();
                    ((GlideRequestManager) Glide.with(holder.itemView)).asBitmapTyped().dontTransform().load(model).into(target);
                }
            } else if (item == presenter.current) {
                ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).sortRecycleView.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.GONE);

                ((AdapterContentItemLayoutBinding) holder.binding).lockContainer.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setVisibility(View.GONE);

//                current sort item
                BaseDragAdapter adapter = new DragContentSortItemAdapter(item.getPath(), presenter.sortData);
                // Every bind of the current item builds a fresh sort adapter and layout manager,
                // so the grid always reflects the present sortData list.
                RecyclerView recyclerView = ((AdapterContentItemLayoutBinding) holder.binding).sortRecycleView;
                recyclerView.setAdapter(adapter);
                NonScrollGridLayoutManager layoutManager = new NonScrollGridLayoutManager(PremiumState.getContext(), 4);
                recyclerView.setLayoutManager(layoutManager);
                // Removing before adding keeps repeated binds from stacking the shared decoration
                // on the same RecyclerView.
                recyclerView.removeItemDecoration(itemDecoration);
                recyclerView.addItemDecoration(itemDecoration);
                DragContentTouchHelper callBack = new DragContentTouchHelper(holder.itemView.getContext(), presenter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callBack);
                // The previous helper is detached before the new one attaches, so an old grid or a
                // recycled one never keeps a second drag handler.
                if (currentTouchHelper != null) {
                    currentTouchHelper.attachToRecyclerView(null);
                }
                currentTouchHelper = itemTouchHelper;
                itemTouchHelper.attachToRecyclerView(recyclerView);
                // The sort adapter gets the new helper through MultiCallbackHandler2, which ties
                // the drags its cells start to this grid's ItemTouchHelper.
                adapter.dragStartListener = new MultiCallbackHandler2(itemTouchHelper);
            } else {
                ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).sortRecycleView.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.GONE);

                ((AdapterContentItemLayoutBinding) holder.binding).lockContainer.setVisibility(View.GONE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void convertPayloads(@NonNull BaseVbHolder viewHolder, Object o, @NonNull List payloads) {
        BaseVbHolder holder = (BaseVbHolder) viewHolder;
        PinTuDb item = (PinTuDb) o;
        if (holder.binding == null) {
            return;
        }
        // Only the first payload is read, and payloads other than the two strings below do
        // nothing.
        String payload = payloads.get(0).toString();
        if ("notify".equals(payload)) {
            ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setAlpha(1);
            ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setAlpha(1);
            // The early return keeps the delete preview visible; without showDelete the preview is
            // hidden at the end of this branch.
            if (showDelete) {
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.VISIBLE);
                ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setOnTouchListener(new TouchConsumer());
                ImageViewTarget target = new ImageViewTarget(((AdapterContentItemLayoutBinding) holder.binding).contentPrevious);
                ((GlideRequestManager) Glide.with(holder.itemView)).asBitmapTyped().dontTransform().load(item.getPath()).into(target);
                return;
            }
            ((AdapterContentItemLayoutBinding) holder.binding).contentPrevious.setVisibility(View.GONE);
        } else if ("finish_animation".equals(payload)) {
//            show animation
            ObjectAnimator animator = ObjectAnimator.ofFloat(((AdapterContentItemLayoutBinding) holder.binding).cardContainer, "scaleX", 1f, 0.8f);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(((AdapterContentItemLayoutBinding) holder.binding).cardContainer, "scaleY", 1f, 0.8f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(((AdapterContentItemLayoutBinding) holder.binding).cardContainer, "alpha", 1f, 0f);

            // The card shrinks to 0.8 scale and fades to transparent, with setDuration making all
            // three animators run 1000 ms. HideCardOnAnimationEndListener receives the holder and
            // runs when the set ends.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator, animator1, animator2);
            set.setDuration(1000);
            set.addListener(new HideCardOnAnimationEndListener(holder));


            ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousContainer.setVisibility(View.VISIBLE);
            ((AdapterContentItemLayoutBinding) holder.binding).contentPreviousBg.setAlpha(0f);
            // Meanwhile the finished container appears, its background fades in from 0 over the
            // same 1000 ms, and the finished image loads into it.
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(((AdapterContentItemLayoutBinding) holder.binding).contentPreviousBg, "alpha", 0f, 1f).setDuration(1000);
            ImageViewTarget target_ = new ImageViewTarget(((AdapterContentItemLayoutBinding) holder.binding).contentFinishImg);
            ((GlideRequestManager) Glide.with(holder.itemView)).asBitmapTyped().dontTransform().load(item.getPath()).into(target_);

            // Only the outer set is started, so the card fade and the background fade run at the
            // same time.
            AnimatorSet set_ = new AnimatorSet();
            set_.playTogether(set, animator3);
            set_.start();
        }
    }

    /**
     * Glide target that holds its ImageView weakly, so a pending load does not keep a recycled or
     * detached view alive.
     */
    public static final class ImageViewTarget extends CustomTarget<Bitmap> {
        public final WeakReference<ImageView> viewRef;

        public ImageViewTarget(ImageView view) {
            super();
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            ImageView view = viewRef.get();
            if (view != null) {
                view.setImageDrawable(placeholder);
            }
            // After clearing, the reference is dropped, so a result that arrives later finds no
            // view and is ignored.
            viewRef.clear();
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            ImageView view = viewRef.get();
            if (view != null) {
                view.setImageBitmap(resource);
                // Bitmap filtering is turned off so scaled pixel art keeps hard pixel edges
                // instead of being smoothed.
                view.getDrawable().setFilterBitmap(false);
            }
        }
    }


    /**
     * Nested grid of sort slots, where each item is an Integer: -1 is an empty slot, and any other
     * value is a piece number. Its image path comes from DragJigsawModel.getPiecePath with
     * pathKey, the file name taken from the puzzle path.
     */
    public static class DragContentSortItemAdapter extends BaseDragAdapter<AdapterContentSortItemLayoutBinding> {
        public final String pathKey;

        public DragContentSortItemAdapter(String path, List<Integer> data) {
            super();
            pathKey = Analytics.extractFileName(path);
            AndroidLogger.i("zjx", "DragContentSortItemAdapter data = " + data);
            setNewData((List) data);
        }

        @Override
        public final void convert(@NonNull BaseVbHolder viewHolder, Object o) {
            BaseVbHolder holder = (BaseVbHolder) viewHolder;
            Integer item = (Integer) o;
            AdapterContentSortItemLayoutBinding viewBinding = (AdapterContentSortItemLayoutBinding) holder.binding;
            if (viewBinding != null) {
                // contentTop is reset on every bind because holders are recycled between empty and
                // filled slots.
                holder.setGone(ViewIds.contentTop, false);
                holder.itemView.setOnTouchListener(null);
                holder.itemView.setVisibility(View.VISIBLE);
                // An empty slot only clears its image; its touch listener was already removed
                // above and its click listener is left untouched.
                if (item == -1) {
                    viewBinding.contentItem.setImageBitmap(null);
                } else {
                    DragBottomAdapter.loadArtwork(viewBinding.contentItem, DragJigsawModel.getPiecePath(item, pathKey));
                    holder.setGone(ViewIds.contentTop, true);
                    holder.itemView.setOnClickListener(null);
//                    touch listener
                    if (item != holder.getAdapterPosition()) {
                        bindTouchListener(holder);
                    }
                }
            }
        }
    }
}
