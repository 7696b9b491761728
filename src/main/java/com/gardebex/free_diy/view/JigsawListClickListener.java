package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.kt_activity.MainActivity;

/**
 * Picture clicks of the jigsaw list screen: the list item (ExploreAtyJigsawItem) has already logged
 * its jigsaw event, so the click goes straight to the global handler with the screen's cache, as
 * the other explore list screens hand theirs on.
 */
public final class JigsawListClickListener implements ArtWorkItemClickListener {
    public final ExploreJigsawActivity activity;

    public JigsawListClickListener(ExploreJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(String path, RecyclerView.Adapter adapter, int position, boolean flag) {
        return MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, activity.cache, adapter, position, flag);
    }
}
