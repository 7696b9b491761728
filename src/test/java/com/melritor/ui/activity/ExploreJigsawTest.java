package com.melritor.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.DragJigsawBottomTouchHelper;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.ExploreTest;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jigsaw: the Explore tab's jigsaw head opens the jigsaw list, where a piece of the CDN's jigsaw picture opens to
 * colour; the jigsaw card opens the drag screen, where the CDN's jigsaw is solved by dragging its pieces into their
 * slots; and its placement rules: a piece drops only into an empty slot, and the puzzle is sorted only when every slot
 * holds its own piece. A piece in progress is listed in My artworks as its jigsaw's row, beside the other pictures, and
 * its preview continues the piece.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ExploreJigsawTest {

    @Test
    public void theJigsawHeadOpensItsListWhereAPieceOpensToColour() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = ChallengeDetailTest.tab(main, 1, ExploreFragment.class);
        ExploreJigsawActivity list = ExploreTest.openSection(explore, 4);
        // the CDN's jigsaw picture, fetched and cut into its four pieces, each a picture to colour
        String picture = DownloadPaths.baseDir + "/jigsaw/jigsaw_garden.png";
        assertEquals(Collections.singletonList(picture), list.adapter.jigsawItem.mItemData);
        View first = null;
        for (int s = 0; s < 10 && (first == null || !first.hasOnClickListeners()); s++) {
            HomeWalk.settle(1);
            first = ExploreTest.cell(list.binding.jigsawRecycler, 0).findViewById(R.id.first_container);
        }
        Intent colour = ExploreTest.colour(first);
        assertEquals(DownloadPaths.baseDir + "/jigsaw/jigsaw_garden_index_1.png", colour.getStringExtra("mOriginalPath"));
    }

    @Test
    public void aJigsawIsSolvedByDraggingItsPieces() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ChallengeDetailTest.tab(main, 1, ExploreFragment.class);
        // the jigsaw section's card (which a new user's section shows only after the finish guide) opens the drag
        // screen, which loads the CDN's jigsaw: its picture cut into 16 pieces, all in the bottom strip, the board's
        // 16 slots measured
        ExploreJigsawItem.openJigsawActivity(null);
        DragJigsawActivity drag = HomeWalk.open(HomeWalk.nextStarted());
        DragJigsawPresenter presenter = drag.getPresenter();
        CommunityFromStart.until(() -> presenter.getDragPositions().size() >= 16);
        assertEquals(16, drag.bottomAdapter.getData().size());
        assertEquals(16, presenter.getDragPositions().size());
        long finished = DataBaseManager.getInstance().getPinTuFinishCount();

        // each piece is dragged from the strip and dropped over its own slot, through the strip's drop handler (the
        // dragged copy's rectangle over a slot); the puzzle is sorted with the last piece
        RecyclerView strip = drag.binding.dragRecycleView;
        DragJigsawBottomTouchHelper drop = new DragJigsawBottomTouchHelper(drag, presenter);
        while (!drag.bottomAdapter.getData().isEmpty()) {
            assertFalse(presenter.current.getIsSortFinished());
            RecyclerView.ViewHolder piece = strip.findViewHolderForAdapterPosition(0);
            int index = DragJigsawPresenter.parsePlaceIndex((String) drag.bottomAdapter.getItem(0));
            RectF slot = presenter.getDragPositions().get(index).rectF;
            if (index > 0) {
                // a piece dropped over a slot that already holds one is refused
                RectF full = presenter.getDragPositions().get(0).rectF;
                assertFalse(drop.onDragOver(full.left, full.top, full.right, full.bottom, strip, piece));
            }
            assertTrue(drop.onDragOver(slot.left, slot.top, slot.right, slot.bottom, strip, piece));
            drop.onDragEnd(strip, piece);
            HomeWalk.settle(1);
        }
        assertTrue(presenter.current.getIsSortFinished());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), presenter.sortData);

        // the placement rule: two pieces swapped is not sorted; each piece in its own slot is, counted once
        PinTuDb puzzle = new PinTuDb();
        presenter.current = puzzle;
        Collections.swap(presenter.sortData, 3, 4);
        presenter.onPlacementChanged(false);
        assertFalse(puzzle.getIsSortFinished());
        Collections.swap(presenter.sortData, 3, 4);
        presenter.onPlacementChanged(false);
        presenter.onPlacementChanged(false);
        assertTrue(puzzle.getIsSortFinished());
        assertEquals(finished + 2, DataBaseManager.getInstance().getPinTuFinishCount());
    }

    @Test
    public void aPieceInProgressIsListedInMyArtworksBesideAPictureAndContinues() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        // the Explore tab's jigsaw list fetches the CDN's jigsaw picture and cuts it into its pieces
        ExploreFragment explore = ChallengeDetailTest.tab(main, 1, ExploreFragment.class);
        ExploreJigsawActivity list = ExploreTest.openSection(explore, 4);
        String jigsaw = DownloadPaths.baseDir + "/jigsaw/jigsaw_garden";
        for (int s = 0; s < 10 && !new File(jigsaw + "_index_1.png").exists(); s++) HomeWalk.settle(1);
        list.finish();
        // its first piece and the cat, saved half done by the colouring page
        String picture = DownloadPaths.cachePath("animals/cat.png");
        DataBaseManager db = DataBaseManager.getInstance();
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[0]", picture, 1, 10, null, null, 0, 5, System.currentTimeMillis(), 0));
        db.insertUserPageByDrawWorkProperty(new DrawWorkProperty("[0]", jigsaw + "_index_1.png", 1, 10, null, null, 0, 5, System.currentTimeMillis(), 0));

        // the Artworks tab's in-progress page lists both: the jigsaw as its picture's row, drawn with its pieces
        MineFragment mine = ChallengeDetailTest.tab(main, 4, MineFragment.class);
        ArtWorkInProgressFragment page = (ArtWorkInProgressFragment) mine.artWorkFragments.get(0);
        assertEquals(2, page.artWorks.size());
        assertTrue(page.artWorks.get(0) instanceof JigsawArtWork);
        assertEquals(jigsaw + ".png", page.artWorks.get(0).path);
        assertEquals(picture, page.artWorks.get(1).path);

        // continue: the jigsaw's preview, turned to its first piece, whose paint button opens the piece to colour
        ExploreTest.cell(page.binding.recyclerView, 0).findViewById(R.id.item_container).performClick();
        HomeWalk.settle(1);
        ArtWorkPreViewDialogFragment dialog = (ArtWorkPreViewDialogFragment) page.getChildFragmentManager().findFragmentByTag("my_work");
        JigsawArtWorkPreview preview = (JigsawArtWorkPreview) dialog.artWorkPreviewBase;
        preview.binding.pager.viewPager.setCurrentItem(1);
        HomeWalk.settle(1);
        Rect shown = new Rect();
        assertTrue(preview.binding.editorPaint.getGlobalVisibleRect(shown) && shown.height() == preview.binding.editorPaint.getHeight());
        preview.binding.editorPaint.performClick();
        Intent colour = HomeWalk.nextStarted();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(jigsaw + "_index_1.png", colour.getStringExtra("mOriginalPath"));
    }
}
