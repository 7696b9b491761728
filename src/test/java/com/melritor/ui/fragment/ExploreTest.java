package com.melritor.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.DownloadPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;


import static com.melritor.ui.fragment.MineArtworksTest.run;
import static com.melritor.ui.fragment.MineArtworksTest.startMain;
import static com.melritor.ui.fragment.MineArtworksTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Explore tab: its new-arrivals section lists the CDN's pictures, its list screen shows them and opens one to colour. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ExploreTest {

    @Test
    public void theNewArrivalsListShowsPicturesAndOpensOneToColour() throws Exception {
        MainActivity main = startMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        run(3);
        ExploreNewArrivalsItem section = null;
        for (ExploreItem item : explore.exploreItems) {
            if (item.getClass() == ExploreNewArrivalsItem.class) {
                section = (ExploreNewArrivalsItem) item;
            }
        }
        String base = DownloadPaths.baseDir + "/";
        assertTrue(section.mItemData.containsAll(Arrays.asList(base + "animals/cat.png", base + "flowers/tulip.png")));

        // the section's "more" (tag 2) opens the new arrivals list
        View more = new View(main);
        more.setTag(2);
        explore.adapter.clickDispatcher.onClick(more);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ExploreNewArrivalsActivity.class.getName(), list.getComponent().getClassName());
        ExploreNewArrivalsActivity screen = Robolectric.buildActivity(ExploreNewArrivalsActivity.class, list).setup().get();
        run(2);
        RecyclerNewArrivalsAdapter adapter = screen.adapter;
        assertEquals(section.mItemData.size(), adapter.getData().size());

        // a picture of the list, once downloaded, opens the colouring page on it
        String picture = adapter.getData().get(0);
        File file = new File(picture);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            Files.copy(new File("stubs/server/data/cdn", picture.substring(base.length())).toPath(), file.toPath());
        }
        RecyclerView recycler = screen.binding.newArrivalsRecycler;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(com.no.color.cn.R.id.item_container).performClick();
        run(2);
        Intent colour = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(picture, colour.getStringExtra("mOriginalPath"));
    }
}
