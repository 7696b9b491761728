/*
 * Base screen for picking a filter from a list. setupRecycler binds whatever the adapter, divider
 * and layout manager fields hold at that moment, and wires the back and save buttons. refreshList
 * swaps in new items and scrolls to the selected one, and subclasses react to a choice through
 * onFilterSelected.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ColorFilterShapeAdapter;
import com.melritor.databinding.FilterLayoutBinding;
import com.gardebex.free_diy.view.FilterBackClickListener;
import com.gardebex.free_diy.view.FilterSaveClickListener;
import com.gardebex.free_diy.view.PresenterHolder;
import com.gardebex.free_diy.view.KeyValueStore2;
import com.gardebex.free_diy.view.PatternConfig;
import com.gardebex.free_diy.view.TouchEffects;

import java.util.List;

public abstract class BaseFilterActivity<P extends PresenterHolder, V extends ViewBinding> extends BaseVbActivity<P,V> {

    public GridDividerItemDecoration dividerDecoration;
    public KeyValueStore2<String, Object> filterExtras;
    public LinearLayoutManager layoutManager;

    public ColorFilterShapeAdapter filterAdapter;

    public void refreshList(List<PatternConfig> filterItems, FilterLayoutBinding binding) {
        if (filterAdapter != null) {
            filterAdapter.setNewData(filterItems);
            // Stops at the first selected item and scrolls only when that item lies past the last
            // visible row: with rows 0 to 5 visible, selected item 8 scrolls the list, while item
            // 3 does not.
            for (int i = 0; i < filterAdapter.getData().size(); i++) {
                PatternConfig filterItem = filterAdapter.getItem(i);
                if (filterItem != null && filterItem.getSelectedState().getValue()) {
                    if (i > layoutManager.findLastVisibleItemPosition())
                        binding.colorShapeFilterRecycleView.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupRecycler(FilterLayoutBinding binding) {
        if (binding == null) {
            return;
        }
        binding.colorShapeFilterRecycleView.setAdapter(filterAdapter);
        binding.colorShapeFilterRecycleView.addItemDecoration(dividerDecoration);
        binding.colorShapeFilterRecycleView.setLayoutManager(layoutManager);
        binding.colorFilterBack.setOnClickListener(new FilterBackClickListener(this));
        // The save button shrinks to 96% on press through a touch listener, alongside its click
        // listener.
        binding.colorFilterSave.setOnTouchListener(new TouchEffects.PressScaleListener(0.96f));
        binding.colorFilterSave.setOnClickListener(new FilterSaveClickListener(this));
    }

    /**
     * Called with the chosen item; each subclass decides what selecting it does.
     */
    public abstract void onFilterSelected(PatternConfig item);
}
