/*
 * Builds the daily list: an adapter filled from the cached "data_bean" entry, a two-column
 * GridLayoutManager whose span sizes come from that adapter's view types, and a divider with 12 dp
 * vertical spacing. The layout manager takes the adapter as an argument, so the adapter is created
 * first.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.DataBean;

import java.util.ArrayList;

public class ExploreDailyModule {

    public RecyclerDailyNewAdapter provideDailyNewAdapter(Cache<String, Object> cache) {
        Object bean = cache.get("data_bean");
        // A missing entry or any other type fails instanceof, and the adapter then starts with an
        // empty list instead of throwing.
        if(bean instanceof DataBean){
            return new RecyclerDailyNewAdapter(((DataBean) bean).mDailyNewBean.otherDataList);
        }
        return new RecyclerDailyNewAdapter(new ArrayList<>());
    }

    public GridLayoutManager provideDailyGridLayoutManager(RecyclerDailyNewAdapter adapter,Application application) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(application,2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(adapter != null){
                    int type = adapter.getItemViewType(position);
                    // View type 2 takes one of the two spans, so two such items share a row. Any
                    // other type, or any position when adapter is null, fills the whole row.
                    if(type == 2){
                        return 1;
                    }
                }
                return 2;
            }
        });
        return gridLayoutManager;
    }


    public GridDividerItemDecoration provideDividerDecoration(Application application){
        int verticalSpaceHeight = UiUtils.INSTANCE.dp2px(application,12f);
        return new GridDividerItemDecoration(1,1,0,0,0,0,verticalSpaceHeight);
    }
}
