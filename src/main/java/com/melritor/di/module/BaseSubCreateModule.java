/*
 * Builds the parts of a two-column grid backed by CreateAdapter: an empty ArtWork list typed as
 * List, the adapter over a given list, a GridLayoutManager and a divider decoration. It follows
 * the same shape as BaseArtWorkModule, but uses different spacing values.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;

import java.util.ArrayList;
import java.util.List;

public class BaseSubCreateModule {

    public List<ArtWork> provideData() {
        return new ArrayList<>();
    }

    public CreateAdapter provideAdapter(List<ArtWork> data) {
        // The adapter is built on whatever list the caller passes; with provideData that list
        // starts empty.
        return new CreateAdapter(data);
    }

    public GridLayoutManager provideGridLayoutManager(Application context) {
        return new GridLayoutManager(context, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application context){
        // innerHori comes from dp2px(context, 4.5f) and innerVerti from dp2px(context, 9f).
        // innerVerti goes in as the fifth argument, the sixth is 0, and the last two are 0.
        int innerHori = UiUtils.INSTANCE.dp2px(context, 4.5f);
        int innerVerti = UiUtils.INSTANCE.dp2px(context, 9f);
        return new GridDividerItemDecoration(1,
                2,
                innerHori,
                innerHori,
                innerVerti,
                0,
                innerHori,
                innerHori,
                0,
                0);
    }

}
