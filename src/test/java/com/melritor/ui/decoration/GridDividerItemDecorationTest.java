/*
 * Lays out six items in a RecyclerView with GridDividerItemDecoration and checks the resulting
 * pixel positions. layOut builds the list from a given layout manager, decoration, list width and
 * item width, measures it exactly at that width and 1000 px high, and lays it out. One test checks
 * a three-column vertical grid, the other the gap between items in a horizontal row.
 */
package com.melritor.ui.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The grid spacing the Dagger modules ask for: gaps between items only, spans kept equal; a horizontal row lays out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridDividerItemDecorationTest {

    private static RecyclerView layOut(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration decoration, int width, int itemWidth) {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(manager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return 6; }
        });
        // A fixed height of 1000 px leaves room for every item, as two 50 px grid rows or as one
        // row, so all six children exist to be checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 1000);
        return list;
    }

    @Test
    public void threeColumnsShareTheWidthWithGapsOnlyBetweenItems() {
        // As TownActivityModule: vertical, 3 columns, 9 px between columns, 12 px between rows.
        RecyclerView list = layOut(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3), new GridDividerItemDecoration(1, 3, 9, 12), 309, ViewGroup.LayoutParams.MATCH_PARENT);
        assertEquals(6, list.getChildCount());
        // Each column is (309 - 2 × 9) / 3 = 97 px wide, so the lefts are 0, 97 + 9 = 106 and 106
        // + 97 + 9 = 212. The second row starts at 50 + 12 = 62.
        int[] lefts = {0, 106, 212};
        for (int i = 0; i < 6; i++) {
            View child = list.getChildAt(i);
            assertEquals(97, child.getWidth());
            assertEquals(lefts[i % 3], child.getLeft());
            assertEquals(i < 3 ? 0 : 62, child.getTop());
        }
    }

    @Test
    public void aHorizontalRowTakesOrientationFirst() {
        // As ExploreJigsawItem: horizontal, one row, 4 px spacing.
        RecyclerView list = layOut(new LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.HORIZONTAL, false),
                new GridDividerItemDecoration(0, 1, 4, 4, false), 1000, 50);
        // The first argument, 0, equals RecyclerView.HORIZONTAL. The space between neighbouring
        // items is the 4 px that was passed in.
        assertEquals(4, list.getChildAt(1).getLeft() - list.getChildAt(0).getRight());
    }
}
