/*
 * Binds the strip of puzzle pieces shown under the board, where each item is a piece path string.
 * Each cell is sized to itemSize and then shown in one of three ways: as a select-mode lock, as a
 * locked piece, or as loaded artwork. Each way gets its own touch and click handlers. Whether a
 * piece is unlocked comes from the presenter's unlockPaths, and whether it is finished comes from
 * presenter.isFinished. The static loadArtwork is also what the sort grid in
 * DragContentItemAdapter uses to draw its pieces.
 */
package com.melritor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AdapterDragBottomItemLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawUnlockHelper;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.PixelArtTransformation;
import com.gardebex.free_diy.view.ClickDispatcher6;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.DragItemClickAction;

import java.io.File;
import java.util.List;

public class DragBottomAdapter extends BaseDragAdapter<AdapterDragBottomItemLayoutBinding> {

    /**
     * When true, convert shows only the all-lock view and skips the unlock, finish and red-dot
     * logic entirely.
     */
    public boolean selectMode;
    public DragJigsawUnlockHelper clickState = null;
    public int itemSize;
    /**
     * Must be set before binding: convert returns early while it is null, and convertPayloads
     * calls isFinished on it with no check.
     */
    public DragJigsawPresenter presenter;

    public DragBottomAdapter() {
        super();
        DisplayMetrics displayMetrics = DisplayUtils.defaultDisplayMetrics("context");
        // The board is 80% of the screen width, capped by the board max-size dimen. For example, a
        // 1080 px screen with a larger cap gives 864, and round(864 * 0.95714283 / 4) =
        // round(206.74) = 207 px per cell; the max with 1 keeps at least one pixel.
        int itemWidth = Math.round(displayMetrics.widthPixels * 0.8f);
        int boardMaxSize = PremiumState.getContext().getResources().getDimensionPixelSize(DimenIds.drag_jigsaw_board_max_size);
        itemWidth = Math.min(itemWidth, boardMaxSize);
        itemSize = Math.max(1, Math.round(itemWidth * 0.95714283f / 4.0f));
    }

    @Override
    public final void convertPayloads(@NonNull BaseVbHolder viewHolder, Object o, @NonNull List payloads) {
        BaseVbHolder holder = (BaseVbHolder) viewHolder;
        String item = (String) o;
        // Only the first payload is checked; a "notify" update reloads the artwork but leaves
        // visibility and click listeners as the last full bind set them.
        if (holder.binding != null && "notify".equals(payloads.get(0).toString())) {
            AndroidLogger.log("DragBottomAdapter convertPayloads " + item);
            AdapterDragBottomItemLayoutBinding viewBinding = (AdapterDragBottomItemLayoutBinding) holder.binding;
            BitmapUtils.loadArtwork(item, viewBinding.content, null);
            if (presenter.isFinished(item)) {
                AndroidLogger.i("zjx", "finish bind TouchListener");
                bindTouchListener(holder);
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseVbHolder viewHolder, Object o) {
        BaseVbHolder holder = (BaseVbHolder) viewHolder;
        String item = (String) o;
        AdapterDragBottomItemLayoutBinding viewBinding = (AdapterDragBottomItemLayoutBinding) holder.binding;
        if (viewBinding == null || presenter == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = viewBinding.content.getLayoutParams();
        // Width and height are written into the existing params object, so each cell's image stays
        // square at itemSize.
        layoutParams.width = layoutParams.height = itemSize;
        // Holders are recycled, so the old listeners are cleared and visibility restored before
        // each branch below installs its own.
        holder.itemView.setOnTouchListener(null);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setVisibility(View.VISIBLE);


        ImageView contentIvBg = viewBinding.content;
        View contentIvLock = viewBinding.contentLock;
        ImageView contentIvReddot = viewBinding.contentRedPoint;
        ImageView selectLock = viewBinding.allLock;

        if (selectMode) {
            contentIvLock.setVisibility(View.GONE);
            contentIvReddot.setVisibility(View.GONE);
            contentIvBg.setVisibility(View.GONE);
            selectLock.setVisibility(View.VISIBLE);
            return;
        }
        selectLock.setVisibility(View.GONE);

        boolean isUnlock = false;
        // Unlocking is a substring test: the item counts as unlocked if its path contains any
        // entry of unlockPaths, so an empty list leaves every piece locked.
        for (String unlockPath : presenter.unlockPaths) {
            if (item.contains(unlockPath)) {
                isUnlock = true;
                break;
            }
        }
        if (!isUnlock) {
            contentIvBg.setVisibility(View.GONE);
            contentIvReddot.setVisibility(View.GONE);
            contentIvLock.setVisibility(View.VISIBLE);
            ScreenUtils.PressScaleListener lockedPressListener = new ScreenUtils.PressScaleListener();
            lockedPressListener.scale = 0.96f;
            holder.itemView.setOnTouchListener(lockedPressListener);
            holder.itemView.setOnClickListener(new MultiActionClickListener2(new ClickDispatcher6(this, 0), 5));
            return;
        }
        loadArtwork(contentIvBg, item);

        boolean isFinished = presenter.isFinished(item);
        boolean shouldShowRedPoint = false;
        // Finished pieces hide the red dot and become draggable through bindTouchListener instead
        // of getting a click action.
        if (isFinished) {
            contentIvReddot.setVisibility(View.GONE);
            bindTouchListener(holder);
        } else {
            // The red dot shows only for a place index in 0..15 whose bit in current's
            // getIndexClick is clear. With index 3 and indexClick 5 (binary 0101), 5 >> 3 is 0, so
            // the dot shows; with index 2, 5 >> 2 & 1 is 1, so it does not. A null current shows
            // no dot.
            int widget = DragJigsawPresenter.parsePlaceIndex(item);
            if (widget >= 0 && widget <= 15) {
                if (presenter.current != null && (presenter.current.getIndexClick() >> widget & 1) != 1) {
                    shouldShowRedPoint = true;
                }
            }
            contentIvReddot.setVisibility(shouldShowRedPoint ? View.VISIBLE : View.GONE);
            ScreenUtils.PressScaleListener pressListener = new ScreenUtils.PressScaleListener();
            pressListener.scale = 0.96f;
            holder.itemView.setOnTouchListener(pressListener);
            holder.itemView.setOnClickListener(new MultiActionClickListener2(new DragItemClickAction(this, holder, item, viewBinding), 5));
        }
        contentIvLock.setVisibility(View.GONE);

    }

    /**
     * Prefers the saved artwork file that DataBaseManager names for this item in the app's files
     * directory. If that file has no content, it loads the item path itself when that file exists.
     * If neither applies, the view is left visible with its previous image, and any exception is
     * printed and swallowed.
     */
    public static void loadArtwork(ImageView view, String item) {
        try {
            // Visibility is set before either source is checked, so the view becomes visible even
            // when nothing is loaded.
            view.setVisibility(View.VISIBLE);
            Context context = view.getContext();
            String name = DataBaseManager.getInstance().getSavedArtworkName(item);
            if (FileUtils.hasFileContent(context, name)) {
                String path = context.getFilesDir().getAbsolutePath() + "/" + name;
                GlideRequestManager instance = (GlideRequestManager) Glide.with(context);
                RequestBuilder requestBuilder = instance
                        .loadPath(path).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE);
                requestBuilder.into(view);
            } else if (new File(item).exists()) {
                GlideRequestManager r = (GlideRequestManager) Glide.with(context);
                // disallowHardwareConfig keeps the decoded bitmap in a software config so the
                // transformation can read its pixels, and disk caching is off in both branches.
                RequestBuilder w = r.loadPath(item)
                        .disallowHardwareConfig()
                        .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new PixelArtTransformation(item, false));

                w.into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
