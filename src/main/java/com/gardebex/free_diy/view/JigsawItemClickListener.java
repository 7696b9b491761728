package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;

/**
 * Opens the jigsaw activity from whatever view was clicked.
 */
public final class JigsawItemClickListener implements View.OnClickListener {
    public JigsawItemClickListener() {

    }

    @Override
    public final void onClick(View view) {
        ExploreJigsawItem.openJigsawActivity(view);
    }
}
