/*
 * Builds the parts of a two-column art work grid: an empty ArtWork list, a RecyclerMineAdapter
 * over a given list, a GridLayoutManager and a divider decoration. The list from providerData is
 * the kind of value the adapter factory passes to provideRecycleAdapter, so the adapter starts
 * with no items.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;

import java.util.ArrayList;

public class BaseArtWorkModule {

    public ArrayList<ArtWork> providerData(){
        return new ArrayList<>();
    }

    public RecyclerMineAdapter provideRecycleAdapter(ArrayList<ArtWork> data) {
        return new RecyclerMineAdapter(data);
    }

    public GridLayoutManager provideGridLayoutManager(Application context) {
        // The 2 is the span count, so items are laid out in two columns.
        return new GridLayoutManager(context, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application context){
        // innerHori, from dp2px(context, 6f), fills six of the ten decoration arguments, after the
        // leading 1 and 2; the last two arguments are 0.
        int innerHori = UiUtils.INSTANCE.dp2px(context, 6f);
        int innerVerti = UiUtils.INSTANCE.dp2px(context, 8f);
        return new GridDividerItemDecoration(1,
                2,
                innerHori,
                innerHori,
                innerHori,
                innerHori,
                innerHori,
                innerHori,
                0,
                0);
    }

}
