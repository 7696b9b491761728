/*
 * Dialog that previews a jigsaw artwork. initViews binds the layout, wires the four action
 * buttons, and builds a cover-flow pager. The pager's first page shows four piece thumbnails, and
 * pages 1 to 4 show each piece large. pathList holds the full artwork path at index 0 and the
 * piece paths at 1 to 4, so pager position and list index match. selectPage shows, hides and dims
 * the buttons for a page. It reads binding and analytics and updates currentPage, so it does
 * nothing until initViews has set binding.
 */
package com.gardebex.free_diy.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.melritor.ui.view.CoverFlowViewPager;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class JigsawArtworkPreviewDialog extends ArtWorkPreviewBase {
    /**
     * Filled by initViews with five entries. Entry n is the image shown on pager page n.
     */
    public final ArrayList<String> pathList;
    /**
     * Thumbnail ImageView ids on the overview page in piece order, so indicatorIds[n - 1] shows
     * piece n.
     */
    public final int[] indicatorIds;

    /**
     * Null until initViews binds the layout. selectPage returns early while it is null.
     */
    public JigsawArtworkPreviewDialogLayoutBinding binding;
    /**
     * Starts at 0, the overview page, and is updated on every selectPage call that gets past its
     * null checks.
     */
    public int currentPage;

    public JigsawArtworkPreviewDialog(String path, IAnalytics analytics) {
        super(path, analytics);
        this.pathList = new ArrayList<>();
        this.indicatorIds = new int[]{ViewIds.first, ViewIds.second, ViewIds.third, ViewIds.fourth};
    }

    @Override // com.melritor.ui.fragment.artwork.ArtWorkPreviewBase
    public int getDialogHeight(FragmentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDimensionPixelSize(DimenIds.jigsaw_pre_view_dialog_height);
    }

    @Override // com.melritor.ui.fragment.artwork.ArtWorkPreviewBase
    public int getLayoutId() {
        return LayoutResourceIds.jigsaw_artwork_preview_dialog_layout;
    }

    // 删除拼图作品
    public final void delete(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Nothing is deleted here: ArtworkDeleteListener gets this dialog and acts only after the
        // user confirms.
        showDeleteConfirm(new ArtworkDeleteListener(this));
    }

    @Override // com.melritor.ui.fragment.artwork.ArtWorkPreviewBase
    public void initViews(View view) {
        JigsawArtworkPreviewDialogLayoutBinding bind = JigsawArtworkPreviewDialogLayoutBinding.bind(view);
        this.binding = bind;
        if (bind != null) {
            bind.editorDelete.setOnClickListener(new ClickDispatcher3(this, 2));
            bind.editorPaint.setOnClickListener(new ViewClickListener(this, 0));
            bind.editorReset.setOnClickListener(new MultiActionClickListener3(this, 1));
            bind.editorShare.setOnClickListener(new ClickHandler5(this, 0));
            ArrayList arrayList = new ArrayList();
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.activity);
            View viewInflate;
            // In-progress artworks keep the three spacer lines in the thumbnail layout. All other
            // artworks hide them with GONE.
            if (this.analytics instanceof IAnalytics.InprogressDelegate) {
                int i = LayoutResourceIds.jigsaw_artwork_small_preview_layout;
                viewInflate = layoutInflaterFrom.inflate(i, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                arrayList.add(viewInflate);
            } else {
                int i2 = LayoutResourceIds.jigsaw_artwork_small_preview_layout;
                viewInflate = layoutInflaterFrom.inflate(i2, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                Space spaceLine1 = (Space)viewInflate.findViewById(ViewIds.spaceLine1);
                spaceLine1.setVisibility(View.GONE);
                Space spaceLine2 = (Space)viewInflate.findViewById(ViewIds.spaceLine2);
                spaceLine2.setVisibility(View.GONE);
                Space spaceLine3 = (Space)viewInflate.findViewById(ViewIds.spaceLine3);
                spaceLine3.setVisibility(View.GONE);
                arrayList.add(viewInflate);
            }
            // Order matters: index 0 is the full path, and pieces 0 to 3 follow at indexes 1 to 4.
            // The loop below and selectPage both rely on this.
            ArrayList arrayList2 = this.pathList;
            String str = this.editorPath;
            Intrinsics.checkNotNullExpressionValue(str, "mPath");
            arrayList2.add(str);
            DiyJigsawArtWork.Companion companion = DiyJigsawArtWork.Companion;
            arrayList2.add(companion.getSmallPathByBigPath(str, 0));
            arrayList2.add(companion.getSmallPathByBigPath(str, 1));
            arrayList2.add(companion.getSmallPathByBigPath(str, 2));
            arrayList2.add(companion.getSmallPathByBigPath(str, 3));
            // One large page per piece; each piece is also loaded into its thumbnail on the overview page.
            int i3 = 1;
            // Trace: i3 = 1 loads pathList[1] into a new large page and into thumbnail
            // indicatorIds[0]. The last pass, i3 = 4, loads pathList[4] into indicatorIds[3]. The
            // loop stops at 5, leaving pager pages 0 to 4.
            do {
                View viewInflate3 = layoutInflaterFrom.inflate(LayoutResourceIds.jigsaw_artwork_big_preview_layout, null);
                ImageView imageView = (ImageView)viewInflate3.findViewById(ViewIds.content);
                ImageView imageView2 = (ImageView)viewInflate.findViewById(this.indicatorIds[i3 - 1]);
                BitmapUtils.loadImageInto((String)arrayList2.get(i3), imageView, imageView2);
                arrayList.add(viewInflate3);
                i3++;
            } while (i3 < 5);
            CoverFlowViewPager coverFlowViewPager = bind.pager;
            coverFlowViewPager.setViewList(arrayList);
            coverFlowViewPager.setOnPageSelectListener(new MultiCallbackHandler2(this));
            // Sets button state for the page shown when the dialog opens, 0 unless currentPage was
            // set before.
            selectPage(this.currentPage);
        }
    }

    /**
     * Needs a non-null binding and analytics, and returns without changes otherwise. Index 0 is
     * the overview page. Any other index is read from pathList, so it must be 1 to 4, or get
     * throws IndexOutOfBoundsException.
     */
    public final void selectPage(int index) {
        JigsawArtworkPreviewDialogLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        IAnalytics analytics = this.analytics;
        if (analytics == null) {
            return;
        }
        this.currentPage = index;
        Space spaceTowItem = binding.spaceTowItem;
        Space spaceFive = binding.spaceFive;
        Space spaceFour = binding.spaceFour;
        Space spaceThree = binding.spaceThree;
        Space spaceTwo = binding.spaceTwo;
        Space spaceOne = binding.spaceOne;
        LinearLayout editorDelete = binding.editorDelete;
        LinearLayout editorPaint = binding.editorPaint;
        final LinearLayout editorReset = binding.editorReset;
        final LinearLayout editorShare = binding.editorShare;
        if (index == 0) {
            // Visibility 8 is View.GONE. On the overview page, paint is hidden while delete and
            // reset stay available.
            editorPaint.setVisibility(8);
            editorDelete.setVisibility(View.VISIBLE);
            editorReset.setVisibility(View.VISIBLE);
            editorReset.setAlpha(1.0F);
            editorReset.setSelected(true);
            // In-progress overview: share is hidden and spacers one, five and spaceTowItem are
            // shown. Otherwise share is shown and spacers three and four are used.
            if (analytics instanceof IAnalytics.InprogressDelegate) {
                editorShare.setVisibility(8);
                spaceOne.setVisibility(View.VISIBLE);
                spaceTwo.setVisibility(8);
                spaceThree.setVisibility(8);
                spaceFour.setVisibility(8);
                spaceFive.setVisibility(View.VISIBLE);
                spaceTowItem.setVisibility(View.VISIBLE);
                return;
            }
            editorShare.setVisibility(View.VISIBLE);
            editorShare.setAlpha(1.0F);
            editorShare.setSelected(true);
            spaceOne.setVisibility(8);
            spaceTwo.setVisibility(8);
            spaceThree.setVisibility(View.VISIBLE);
            spaceFour.setVisibility(View.VISIBLE);
            spaceFive.setVisibility(8);
            spaceTowItem.setVisibility(8);
            return;
        }
        // An empty pathList means the pages were never built, and the buttons are left as they
        // are.
        if (this.pathList == null || this.pathList.size() == 0) {
            return;
        }
        final String str = this.pathList.get(index);
        editorShare.setVisibility(View.VISIBLE);
        editorReset.setVisibility(View.VISIBLE);
        // Artworks that are not in progress get paint, share and reset all selected at full
        // opacity, with delete hidden.
        if (!(analytics instanceof IAnalytics.InprogressDelegate)) {
            editorPaint.setVisibility(View.VISIBLE);
            editorDelete.setVisibility(8);
            editorPaint.setAlpha(1.0F);
            editorPaint.setSelected(true);
            editorShare.setAlpha(1.0F);
            editorShare.setSelected(true);
            editorReset.setAlpha(1.0F);
            editorReset.setSelected(true);
        } else {
            editorPaint.setVisibility(View.VISIBLE);
            editorDelete.setVisibility(8);
            DataBaseManager dataBaseManager = DataBaseManager.getInstance();
            // In progress: the state depends on whether a saved file exists for this piece. If
            // saved, paint and reset are active, and share is active only when the piece is
            // finished. If not saved, only paint is active. Example: saved but unfinished gives
            // paint 1.0, reset 1.0, share 0.5 and unselected.
            if (FileUtils.hasFileContent(this.activity, dataBaseManager.getSavedArtworkName(str))) {
                editorPaint.setSelected(true);
                editorPaint.setAlpha(1.0F);
                DataBaseManager dataBaseManager2 = DataBaseManager.getInstance();
                if (dataBaseManager2.isArtworkFinished(str)) {
                    editorShare.setSelected(true);
                    editorShare.setAlpha(1.0F);
                } else {
                    editorShare.setSelected(false);
                    editorShare.setAlpha(0.5F);
                }
                editorReset.setSelected(true);
                editorReset.setAlpha(1.0F);
            } else {
                editorPaint.setSelected(true);
                editorPaint.setAlpha(1.0F);
                editorShare.setSelected(false);
                editorShare.setAlpha(0.5F);
                editorReset.setSelected(false);
                editorReset.setAlpha(0.5F);
            }
        }
        // Every piece page uses the same spacers whatever the analytics type: two and three shown,
        // the rest gone.
        spaceOne.setVisibility(8);
        spaceTwo.setVisibility(View.VISIBLE);
        spaceThree.setVisibility(View.VISIBLE);
        spaceFour.setVisibility(8);
        spaceFive.setVisibility(8);
        spaceTowItem.setVisibility(8);
    }
}
