/*
 * Builds the jigsaw preview as a pager: page 0 is a small overview with four thumbnail slots, and
 * pages 1 to 4 each show one piece image, possibly covered by a lock or ad badge. initViews wires
 * the action buttons, reads lock data from the cached jigsaw detail file, derives the four piece
 * paths from editorPath and hands the pages to the pager. updateIndicator runs on every page
 * change and once at the end of initViews to decide which action buttons show and how bright they
 * are. It relies on previewImagePaths and the pager using the same index for each page.
 */
package com.melritor.ui.fragment.artwork;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.JigsawDeleteCallback;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PreviewDeleteListener;
import com.gardebex.free_diy.view.PreviewPaintListener;
import com.gardebex.free_diy.view.PreviewResetListener;
import com.gardebex.free_diy.view.PreviewShareListener;
import com.gardebex.free_diy.view.ViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class JigsawArtWorkPreview extends ArtWorkPreviewBase {

    /**
     * Set only in initViews; updateIndicator uses it after its null-analytics check, so it must
     * not run before initViews.
     */
    public JigsawArtworkPreviewDialogLayoutBinding binding;
    /**
     * Index 0 holds editorPath and indices 1 to 4 the piece images, matching pager pages 0 to 4.
     */
    public ArrayList<String> previewImagePaths;

    /**
     * Thumbnail slot ids in the small preview; entry i-1 receives piece i.
     */
    public final int[] pageIndicatorIds = new int[]{ViewIds.first, ViewIds.second, ViewIds.third, ViewIds.fourth};

    /**
     * Last page given to updateIndicator; 0 selects the overview page.
     */
    public int currentPage = 0;

    public JigsawArtWorkPreview( String artWorkPath,  IAnalytics analytics) {
        super(artWorkPath, analytics);
    }

    @Override
    public int getDialogHeight(FragmentActivity activity) {
        return activity.getResources().getDimensionPixelSize(DimenIds.jigsaw_pre_view_dialog_height);
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.jigsaw_artwork_preview_dialog_layout;
    }

    @Override
    public void initViews(View root) {
        binding = JigsawArtworkPreviewDialogLayoutBinding.bind(root);
        binding.editorDelete.setOnClickListener(new PreviewDeleteListener(this, 2));
        binding.editorPaint.setOnClickListener(new PreviewPaintListener(this, 2));
        binding.editorReset.setOnClickListener(new PreviewResetListener(this, 3));
        binding.editorShare.setOnClickListener(new PreviewShareListener(this, 4));

        // A missing or unreadable cache yields an empty bean, so the lock map lookups below never
        // dereference null.
        JigsawBean jigsaw = JsonFileUtils.readJsonFile(new File(DownloadPaths.cachePath("jigsaw/detail_v2")),
                JigsawBean.class);
        if (jigsaw == null) {
            jigsaw = new JigsawBean();
        }
        // Called on loaded and fresh beans alike, before mInvitedLockIdsMap and mLockIdsMap are
        // read.
        jigsaw.disposeData();
        ArrayList<View> list = new ArrayList<>();
        // Requires the activity field to be set beforehand, since the inflater comes from it.
        LayoutInflater inflater = LayoutInflater.from(activity);

        View smallPreview;

        // Both branches inflate the same overview layout; only the in-progress case keeps the
        // three spacer lines and is tracked as "analytics_ji7".
        if (analytics instanceof IAnalytics.InprogressDelegate) {
            Analytics.trackJigsawEvent("analytics_ji7");
            smallPreview = inflater.inflate(LayoutResourceIds.jigsaw_artwork_small_preview_layout, null);
        } else {
            Analytics.trackJigsawEvent("analytics_ji8");
            smallPreview = inflater.inflate(LayoutResourceIds.jigsaw_artwork_small_preview_layout, null);
            smallPreview.findViewById(ViewIds.spaceLine1).setVisibility(View.GONE);
            smallPreview.findViewById(ViewIds.spaceLine2).setVisibility(View.GONE);
            smallPreview.findViewById(ViewIds.spaceLine3).setVisibility(View.GONE);
        }
        list.add(smallPreview);
        //获取缩略图的路径
        String bigImagePath = editorPath;
        // Piece paths are the prefix plus a suffix: with prefix "abc", piece 2 is
        // "abc_index_2.png".
        String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(bigImagePath);
        previewImagePaths = new ArrayList<>();
        previewImagePaths.add(bigImagePath);

        String firstImagePath = prefix + "_index_1.png";
        String secondImagePath = prefix + "_index_2.png";
        String thirdImagePath = prefix + "_index_3.png";
        String forthImagePath = prefix + "_index_4.png";
        previewImagePaths.add(firstImagePath);
        previewImagePaths.add(secondImagePath);
        previewImagePaths.add(thirdImagePath);
        previewImagePaths.add(forthImagePath);

        View bigPreview;
        // For i from 1 to 4, the pager page, the previewImagePaths index and the piece number are
        // all i, while the thumbnail slot and the lock index are i-1.
        for (int i = 1; i < 5; i++) {
            bigPreview = inflater.inflate(LayoutResourceIds.jigsaw_artwork_big_preview_layout, null);
            String imagePath = previewImagePaths.get(i);
            // Loads the piece into the big page and into its thumbnail slot; the returned flag is
            // passed on to the lock checks as originalIconExist.
            boolean originalIconExist = BitmapUtils.loadImageInto(imagePath, bigPreview.findViewById(ViewIds.content),
                    smallPreview.findViewById(pageIndicatorIds[i - 1]));

            ImageView adView = bigPreview.findViewById(ViewIds.jigsaw_preview_ad);
            // Looked up by the big image path, so every piece reads the same invited list.
            List<Integer> invited = jigsaw.mInvitedLockIdsMap.get(bigImagePath);
            // A tag of true marks the invited-lock badge; every other outcome leaves it null.
            adView.setTag(null);
            // An invited list takes precedence: when it is present, ad-free state and mLockIdsMap
            // are not consulted.
            if (invited != null) {
                if (ExploreAtyJigsawItem.isInvitedNeedUnLock(invited, imagePath, originalIconExist, i - 1)) {
                    adView.setVisibility(View.GONE);
                } else {
                    adView.setImageResource(DrawableIds.explore_invited_lock);
                    adView.setTag(true);
                    adView.setVisibility(View.VISIBLE);
                }
            } else if (!PremiumState.isAdFree() && !ExploreAtyJigsawItem.isNeedUnLock(jigsaw.mLockIdsMap.get(bigImagePath), imagePath, originalIconExist, i - 1)) {
                adView.setVisibility(View.VISIBLE);
            }
            list.add(bigPreview);
        }
        // Page order is the overview first, then pieces 1 to 4, matching previewImagePaths.
        binding.pager.setViewList(list);
        binding.pager.setOnPageSelectListener(this::updateIndicator);
        // Sets the initial button state, which is the overview layout unless currentPage was
        // already changed.
        updateIndicator(currentPage);
    }

    public void delete(View view) {
        // Only opens the confirmation; the actual deletion is left to JigsawDeleteCallback.
        showDeleteConfirm(new JigsawDeleteCallback(this));
    }

    /**
     * Returns without touching currentPage or any view when analytics is null. On page 0, paint is
     * hidden and delete and reset are shown; share appears only when the delegate is not in
     * progress.
     */
    public final void updateIndicator(int page) {
        if (analytics == null) {
            return;
        }
        currentPage = page;
        if (page == 0) {
            binding.editorPaint.setVisibility(View.GONE);
            binding.editorDelete.setVisibility(View.VISIBLE);
            binding.editorReset.setVisibility(View.VISIBLE);
            binding.editorReset.setSelected(true);
            binding.editorReset.setAlpha(1.0f);
            if (analytics instanceof IAnalytics.InprogressDelegate) {
                binding.editorShare.setVisibility(View.GONE);
                binding.spaceOne.setVisibility(View.VISIBLE);
                binding.spaceTwo.setVisibility(View.GONE);
                binding.spaceThree.setVisibility(View.GONE);
                binding.spaceFour.setVisibility(View.GONE);
                binding.spaceFive.setVisibility(View.VISIBLE);
                binding.spaceTowItem.setVisibility(View.VISIBLE);
            } else {
                binding.editorShare.setVisibility(View.VISIBLE);
                binding.editorShare.setSelected(true);
                binding.editorShare.setAlpha(1.0f);
                binding.spaceOne.setVisibility(View.GONE);
                binding.spaceTwo.setVisibility(View.GONE);
                binding.spaceThree.setVisibility(View.VISIBLE);
                binding.spaceFour.setVisibility(View.VISIBLE);
                binding.spaceFive.setVisibility(View.GONE);
                binding.spaceTowItem.setVisibility(View.GONE);
            }

        } else {
            // Guards the lookup below; page 3, for example, resolves to the prefix plus
            // "_index_3.png".
            if (previewImagePaths == null || previewImagePaths.size() == 0) {
                return;
            }
            String path = previewImagePaths.get(page);
            binding.editorShare.setVisibility(View.VISIBLE);
            binding.editorReset.setVisibility(View.VISIBLE);
            if (analytics instanceof IAnalytics.InprogressDelegate) {
                binding.editorPaint.setVisibility(View.VISIBLE);
                binding.editorDelete.setVisibility(View.GONE);
                // In progress: if the saved file for this piece has no content, only paint is at
                // full brightness. Once it has content, reset is enabled too, and share is enabled
                // only when the database marks the piece as finished.
                if (!FileUtils.hasFileContent(activity, DataBaseManager.getInstance().getSavedArtworkName(path))) {
                    binding.editorPaint.setSelected(true);
                    binding.editorPaint.setAlpha(1.0f);
                    binding.editorShare.setSelected(false);
                    binding.editorShare.setAlpha(0.5f);
                    binding.editorReset.setSelected(false);
                    binding.editorReset.setAlpha(0.5f);

                } else {
                    binding.editorPaint.setSelected(true);
                    binding.editorPaint.setAlpha(1.0f);
                    binding.editorReset.setSelected(true);
                    binding.editorReset.setAlpha(1.0f);
                    if (DataBaseManager.getInstance().isArtworkFinished(path)) {
                        binding.editorShare.setSelected(true);
                        binding.editorShare.setAlpha(1.0f);
                    } else {
                        binding.editorShare.setSelected(false);
                        binding.editorShare.setAlpha(0.5f);
                    }

                }
            } else {
                // For other delegates, piece pages always show paint, share and reset fully
                // enabled, with delete hidden.
                binding.editorPaint.setVisibility(View.VISIBLE);
                binding.editorDelete.setVisibility(View.GONE);

                binding.editorPaint.setSelected(true);
                binding.editorPaint.setAlpha(1.0f);
                binding.editorShare.setSelected(true);
                binding.editorShare.setAlpha(1.0f);
                binding.editorReset.setSelected(true);
                binding.editorReset.setAlpha(1.0f);
            }
            // All piece pages use this spacer pattern, whatever the delegate.
            binding.spaceOne.setVisibility(View.GONE);
            binding.spaceTwo.setVisibility(View.VISIBLE);
            binding.spaceThree.setVisibility(View.VISIBLE);
            binding.spaceFour.setVisibility(View.GONE);
            binding.spaceFive.setVisibility(View.GONE);
            binding.spaceTowItem.setVisibility(View.GONE);
        }
    }

}
