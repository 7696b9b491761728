package com.melritor.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;

import java.util.List;

/**
 * Outer list of the achievement screen: one row per badge section, each hosting a nested,
 * non-scrolling grid of that section's badges (see AchieveWallAdapter). The row binding is the
 * subclass's VB type argument; the nested adapter comes from createSubAdapter.
 */
public abstract class BaseBadgesAdapter<VB extends ViewBinding> extends BaseVbAdapter<Object, VB> {
    public static final int SPAN_COUNT = 3;

    public BaseBadgesAdapter(List data) {
        super(0, data);
    }

    public abstract RecyclerView.Adapter createSubAdapter(List data);

    public final void bindBadgeList(RecyclerView recyclerView, List badges) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(createSubAdapter(badges));
    }
}
