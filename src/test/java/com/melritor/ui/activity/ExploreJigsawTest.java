package com.melritor.ui.activity;

import android.view.View;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jigsaw: the Explore tab's jigsaw entry opens the jigsaw list (which logs its entry with no picture), the jigsaw
 * header opens the drag screen, and its placement rule: the puzzle is sorted only when every slot holds its own piece.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ExploreJigsawTest {

    @Test
    public void theJigsawScreensOpenAndAPuzzleIsSortedWhenEachPieceIsInItsSlot() throws Exception {
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = ChallengeDetailTest.tab(main, 1, ExploreFragment.class);
        // the section's jigsaw entry (tag 4) opens the jigsaw list, which is set up and resumed
        View entry = new View(main);
        entry.setTag(4);
        explore.adapter.clickDispatcher.onClick(entry);
        ExploreJigsawActivity list = HomeWalk.open(HomeWalk.nextStarted());
        assertEquals(list.adapter, list.binding.jigsawRecycler.getAdapter());

        // the jigsaw header's click opens the drag screen
        ExploreJigsawItem.openJigsawActivity(null);
        DragJigsawActivity drag = HomeWalk.open(HomeWalk.nextStarted());
        DragJigsawPresenter presenter = drag.getPresenter();
        PinTuDb puzzle = new PinTuDb();
        presenter.current = puzzle;
        long finished = DataBaseManager.getInstance().getPinTuFinishCount();

        // two pieces swapped: not sorted
        presenter.sortData = new ArrayList<>();
        for (int i = 0; i < 16; i++) presenter.sortData.add(i);
        Collections.swap(presenter.sortData, 3, 4);
        presenter.onPlacementChanged(false);
        assertFalse(puzzle.getIsSortFinished());

        // every piece in its own slot: sorted, and counted once
        Collections.swap(presenter.sortData, 3, 4);
        presenter.onPlacementChanged(false);
        presenter.onPlacementChanged(false);
        assertTrue(puzzle.getIsSortFinished());
        assertEquals(finished + 1, DataBaseManager.getInstance().getPinTuFinishCount());
    }
}
